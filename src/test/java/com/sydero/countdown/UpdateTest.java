/*
 * Runs the update flow end to end against a local HTTP server. serve points the app's update
 * setting at that server, and CountDown's launch or its menu item fetches the version JSON. The
 * answer given in the offer dialog decides whether a download starts. Dialogs are found by polling
 * the latest AlertDialog's title. connectDownload plays Android's part by creating DownloadService
 * and connecting the app's binding, which setUp declared unbindable so no binding is made
 * automatically. tearDown stops any server still held, and tests that stop it early clear the
 * field so it is not stopped twice.
 */
package com.sydero.countdown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.sydero.core.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import updateserver.UpdateServer;

/** The update check and download against the local update server. */
@Config(application = UpdateTest.MountedStorageApp.class)
public class UpdateTest extends Host {
	/** The device has its storage mounted when the app's process starts. */
	public static class MountedStorageApp extends EbApplication {
		@Override
		public void onCreate() {
			// Set before super.onCreate so that the application's start-up already sees external
			// storage as mounted.
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			super.onCreate();
		}
	}

	private UpdateServer server;
	private ShadowApplication app;

	@Before
	public void setUp() throws Exception {
		app = shadowOf(RuntimeEnvironment.getApplication());
		// The host binds DownloadService itself once it has created it (see connectDownload).
		app.declareComponentUnbindable(new ComponentName(Host.context(), DownloadService.class));
	}

	@After
	public void tearDown() {
		// Null when no server was started or a test already stopped it.
		if (server != null) {
			server.stop();
		}
	}

	private void serve(String version, int pauseMillis) throws Exception {
		// Port 0 lets the system choose a free port, which url() then reports; the served apk
		// comes from the stubs/update folder.
		server = new UpdateServer(0, new File("stubs/update"), version, "countdown.apk", pauseMillis);
		// Must run before CountDown launches, since the check reads this URL.
		AppPreferences.getInstance(Host.context()).setUpdateUrl(server.url());
	}

	private static boolean dialogShows(final int title) throws Exception {
		return Host.waitFor(() -> {
			// Only the latest dialog is examined, so an earlier dialog with the right title stops
			// counting once another is shown.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			return dialog != null && dialog.isShowing()
					&& Host.context().getString(title).equals(shadowOf(dialog).getTitle().toString());
		}, 5000);
	}

	/** A newer version is served; CountDown's launch offers it and the user answers with button. */
	private void answerUpdateOffer(int pauseMillis, int button) throws Exception {
		serve("2.0", pauseMillis);
		Host.launchCountDown();
		assertTrue(dialogShows(R.string.soft_update_title));
		press(ShadowAlertDialog.getLatestAlertDialog(), button);
	}

	/** Android creates the started DownloadService and connects the app's binding to it. */
	private DownloadService connectDownload() {
		Intent intent = new Intent(Host.context(), DownloadService.class);
		Intent started = app.getNextStartedService();
		// Skips other starts recorded earlier, such as CountService from CountDown's launch, until
		// DownloadService's start comes up.
		while (!started.getComponent().equals(intent.getComponent())) {
			started = app.getNextStartedService();
		}
		DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().get();
		List<ServiceConnection> bound = app.getBoundServiceConnections();
		// The newest recorded connection is taken as the app's binding to DownloadService; handing
		// it the service's binder completes the connection the app waits on.
		bound.get(bound.size() - 1).onServiceConnected(intent.getComponent(), service.onBind(intent));
		return service;
	}

	private static Notification download() {
		NotificationManager manager = (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
		// The download notification is posted under id 0; null means it was cancelled or never
		// posted.
		return shadowOf(manager).getNotification(0);
	}

	@Test
	public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
		// A 20 ms pause per 1 KB chunk keeps the download going until the progress dialog and the
		// binding are in place.
		answerUpdateOffer(20, DialogInterface.BUTTON_POSITIVE);
		assertTrue(dialogShows(R.string.soft_updating));
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		final DownloadService service = connectDownload();
		assertTrue(download().contentView != null);
		// The install intent marks the end of the download, so the apk is read only after waiting
		// for it.
		assertTrue(Host.waitFor(() -> app.peekNextStartedActivity() != null, 5000));

		File apk = new File(EbApplication.rootDir, "updateApk/countdown.apk");
		// Byte-for-byte equality shows the saved file is the whole served apk.
		assertArrayEquals(Files.readAllBytes(new File("stubs/update/countdown.apk").toPath()), Files.readAllBytes(apk.toPath()));
		Intent install = app.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("file://" + apk.getPath(), install.getData().toString());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The progress dialog's position text shows its final 100% value.
		assertEquals("当前进度 > 100%", ((TextView) progress.findViewById(R.id.currentPos)).getText().toString());
		// The notification turned into the finished one, then went with the install.
		assertEquals(Notification.FLAG_AUTO_CANCEL, service.notification.flags);
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertNull(download());
	}

	@Test
	public void versionsCompareAsNumbersAndAFailedDownloadTakesItsNotificationAway() throws Exception {
		// Installed 1.9 against served 1.10: compared as strings 1.10 sorts lower, so an offer
		// appearing shows the parts are compared as numbers, 10 above 9.
		shadowOf(Host.context().getPackageManager()).getInternalMutablePackageInfo(Host.context().getPackageName()).versionName = "1.9";
		serve("1.10", 0);
		Host.launchCountDown();
		assertTrue(dialogShows(R.string.soft_update_title));
		// Stopping the server after the offer is shown makes the download itself fail.
		server.stop();
		server = null;
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		connectDownload();
		assertTrue(Host.waitFor(() -> download() == null, 5000));
		assertFalse(EbApplication.running);
	}

	@Test
	public void laterTurnsTipsOffAfterWhichOnlySomeLaunchesCheck() throws Exception {
		answerUpdateOffer(0, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(AppPreferences.getInstance(Host.context()).isUpdateTip());
		// Counts the launches that show a new dialog within 400 ms, and takes those as the
		// launches that checked.
		int checks = 0;
		for (int i = 0; i < 14; i++) {
			final int shown = ShadowDialog.getShownDialogs().size();
			Host.launchCountDown();
			if (Host.waitFor(() -> ShadowDialog.getShownDialogs().size() > shown, 400)) {
				checks++;
			}
		}
		// With tips off, some launches check but not all, so the count must fall strictly between
		// 0 and 14.
		assertTrue("checks: " + checks, checks > 0 && checks < 14);
	}

	@Test
	public void theMenuSaysNoUpdateForTheSameVersionAndWhenTheServerIsDown() throws Exception {
		// The served 1.0 is not newer than the installed version, so the menu check reports no
		// update.
		serve("1.0", 0);
		CountDown countDown = Host.launchCountDown().get();
		shadowOf(countDown).clickMenuItem(R.id.action_update);
		final String noUpdate = countDown.getString(R.string.soft_update_no);
		assertTrue(Host.waitFor(() -> noUpdate.equals(ShadowToast.getTextOfLatestToast()), 5000));

		server.stop();
		server = null;
		// Clearing the toast record means the next match must come from the second check and not
		// the first.
		ShadowToast.reset();
		int dialogs = ShadowDialog.getShownDialogs().size();
		shadowOf(countDown).clickMenuItem(R.id.action_update);
		assertTrue(Host.waitFor(() -> noUpdate.equals(ShadowToast.getTextOfLatestToast()), 5000));
		// An unreachable server gives the same toast and shows no extra dialog.
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void theDownloadNotificationReopensTheProgressAndCancelStopsIt() throws Exception {
		// 150 ms per chunk keeps the download running while the dialog is hidden, reopened and
		// cancelled.
		answerUpdateOffer(150, DialogInterface.BUTTON_POSITIVE);
		final Dialog progress = ShadowAlertDialog.getLatestAlertDialog();
		final DownloadService service = connectDownload();
		assertTrue(Host.waitFor(() -> service.progress > 0, 3000));
		// The positive button of the progress dialog hides it while the download goes on.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertFalse(progress.isShowing());

		Intent tap = shadowOf(download().contentIntent).getSavedIntent();
		assertEquals("countdownmainupdate", tap.getAction());
		// The broadcast is delivered on the main looper, so idling it runs the receiver that
		// starts CountDown and shows the dialog again.
		Host.context().sendBroadcast(tap);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(CountDown.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
		assertTrue(progress.isShowing());

		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(service.cancelled);
		assertEquals(DownloadService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
		assertNull(download());
		// A fixed 500 ms wait on a condition that never holds gives the cancelled download time to
		// post a notification or start the installer, so the checks below can show that neither
		// happened.
		Host.waitFor(() -> false, 500);
		assertNull(download());
		assertNull(app.peekNextStartedActivity());
		// A file shorter than the served apk shows that the download stopped partway.
		assertTrue(new File(EbApplication.rootDir, "updateApk/countdown.apk").length() < new File("stubs/update/countdown.apk").length());
	}
}
