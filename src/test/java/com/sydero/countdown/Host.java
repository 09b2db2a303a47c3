package com.sydero.countdown;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.sydero.core.AppPreferences;
import com.sydero.core.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Does what Android itself would do around the app (create started services, play the alarm
 * file), and gives every test a fresh start: statics live across the tests of one run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class Host {
	@Before
	public void freshStartForTest() throws Exception {
		freshStart();
	}

	@After
	public void stopRingsAfterTest() {
		stopRings();
	}

	/** The update server's port on this machine; nothing listens on 1 unless -Dupdate.port says otherwise. */
	public static int updatePort = Integer.getInteger("update.port", 1);

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Fresh statics; the update check is pointed at this machine; the alarm files can be played. */
	public static void freshStart() throws Exception {
		setStatic(AppPreferences.class, "instance", null);
		setStatic(com.sydero.core.ToastUtil.class, "toast", null);
		UpdateManager.instance = null;
		CountDown.instance = null;
		CountService.leftState = CountService.rightState = 0;
		CountService.leftRunning = CountService.rightRunning = false;
		CountService.leftStarted = CountService.rightStarted = false;
		CountService.leftFlashing = CountService.rightFlashing = false;
		CountService.leftTime = CountService.rightTime = 60;
		CountService.maxVolume = CountService.currentVolume = CountService.savedVolume = 0;
		AppPreferences.getInstance(context()).setUpdateUrl("http://127.0.0.1:" + updatePort + "/webEdit/app/upgrade/");
		playable(Uri.parse("android.resource://com.sydero.countdown/raw/warn"));
	}

	/** The device can play this sound file. */
	public static void playable(Uri uri) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context(), uri), new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/** Android creates the service that the app started, and lists it as running. */
	public static CountService createCountService() {
		CountService service = Robolectric.buildService(CountService.class).create().get();
		ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
		info.service = new ComponentName(context(), CountService.class);
		List<ActivityManager.RunningServiceInfo> running = new ArrayList<ActivityManager.RunningServiceInfo>();
		running.add(info);
		shadowOf((ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
		return service;
	}

	public static ActivityController<CountDown> launchCountDown() {
		return Robolectric.buildActivity(CountDown.class, new Intent(context(), CountDown.class)).setup();
	}

	/** Runs what the main thread has been handed, until cond holds or the time is up. */
	public static boolean waitFor(java.util.concurrent.Callable<Boolean> cond, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.call()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}

	/** Presses a dialog button; the dialog hands the click on through the main thread. */
	public static void press(android.app.AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Stops the rings' counting threads, which would otherwise run on into the next test. */
	public static void stopRings() {
		CountDown countDown = CountDown.instance;
		if (countDown != null) {
			for (CountdownView2 arc : new CountdownView2[] {countDown.leftArc, countDown.rightArc}) {
				if (arc != null) {
					arc.countView.running = false;
				}
			}
		}
		CountService.leftRunning = CountService.rightRunning = false;
	}
}
