/*
 * Drives the share, feedback, about and exit actions of the main CountDown screen under
 * Robolectric. Toasts, started activities, notifications and stopped services are checked through
 * shadows. Each test launches its own CountDown through Host. The exit test also destroys a
 * CountService under a temporary SecurityManager, which records the exit status and throws instead
 * of letting the JVM end. It then checks that the alarm volume went back to its saved level.
 */
package com.sydero.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** Share, feedback, about and exit. */
public class MenuTest extends Host {

	@Test
	public void sharingOnAPlatformReportsItsFailureAndClosesThePopup() {
		CountDown countDown = Host.launchCountDown().get();
		countDown.findViewById(R.id.share).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// The other share targets in the popup must be visible before one of them is tried.
		for (int id : new int[] {R.id.wechat, R.id.wechat_circle, R.id.qq, R.id.qzone}) {
			assertTrue(popup.getContentView().findViewById(id).isShown());
		}
		popup.getContentView().findViewById(R.id.sina).performClick();
		assertTrue(ShadowToast.showedToast("正在分享"));
		assertEquals("SINA平台分享失败", ShadowToast.getTextOfLatestToast());
		assertFalse(popup.isShowing());
		// Results go to the share service first; one it does not wait for changes nothing.
		countDown.onActivityResult(1001, Activity.RESULT_OK, null);
		// An unrelated request code with an empty intent must not throw.
		countDown.onActivityResult(7, Activity.RESULT_OK, new Intent());
	}

	@Test
	public void feedbackOpensTheFeedbackPageFromTheIconAndTheMenu() {
		CountDown countDown = Host.launchCountDown().get();
		countDown.findViewById(R.id.feedback).performClick();
		Intent fromIcon = shadowOf(countDown).getNextStartedActivity();
		assertEquals(FeedBack2.class.getName(), fromIcon.getComponent().getClassName());
		// The options menu item must open the same activity as the toolbar icon.
		shadowOf(countDown).clickMenuItem(R.id.action_feedback);
		Intent fromMenu = shadowOf(countDown).getNextStartedActivity();
		assertEquals(FeedBack2.class.getName(), fromMenu.getComponent().getClassName());
		FeedBack2 feedback = Robolectric.buildActivity(FeedBack2.class, fromMenu).setup().get();
		// The feedback page is the first child of the activity's content frame.
		WebView page = (WebView) ((android.view.ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://feedback.example/feedback?src=countdown", shadowOf(page).getLastLoadedUrl());
	}

	@Test
	public void aboutShowsTheVersion() {
		CountDown countDown = Host.launchCountDown().get();
		shadowOf(countDown).clickMenuItem(R.id.action_about);
		Intent intent = shadowOf(countDown).getNextStartedActivity();
		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		assertEquals(about.getString(R.string.version) + " 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
	}

	@Test
	public void exitStopsTheServiceWhichRestoresTheVolumeAndEndsTheProcess() {
		CountDown countDown = Host.launchCountDown().get();
		AudioManager audio = (AudioManager) countDown.getSystemService(Context.AUDIO_SERVICE);
		// Volume 2 is the level the exit path must restore at the end.
		audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0);
		ServiceController<CountService> service = Robolectric.buildService(CountService.class).create();
		// A ring has sounded: the service ramps the volume up from the saved level.
		countDown.sendBroadcast(new Intent("playleft"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// The volume is raised after the ring starts, so the final check can tell a restore from a
		// volume that was never changed.
		audio.setStreamVolume(AudioManager.STREAM_ALARM, 6, 0);
		NotificationManager notifications = (NotificationManager) countDown.getSystemService(Context.NOTIFICATION_SERVICE);
		// The ring has posted notification 101, which exit must remove.
		assertTrue(shadowOf(notifications).getNotification(101) != null);

		shadowOf(countDown).clickMenuItem(R.id.action_exit);
		// Exit stops the service through the application and finishes the activity.
		assertEquals(CountService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
		assertNull(shadowOf(notifications).getNotification(101));
		assertTrue(countDown.isFinishing());

		// A one-element array lets the anonymous SecurityManager pass the status back out.
		final int[] exitStatus = {-1};
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				exitStatus[0] = status;
				throw new SecurityException("exit");
			}

			// Every other permission check is allowed, so installing and removing this manager
			// does not fail.
			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			// The destroy is expected to ask for exit with status 0. The finally block removes the
			// manager so that later tests run without it.
			service.destroy();
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(0, exitStatus[0]);
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
	}
}
