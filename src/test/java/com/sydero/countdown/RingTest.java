/*
 * Exercises the two countdown rings on CountDown: presets from the slide bar, counting, ringing
 * and overtime, play, pause and reset, the plus and minus buttons, dragging the ring, handing
 * counting rings to CountService and back, the exit broadcast and the light sensor. Real counting
 * threads run here, so the tests poll with Host.waitFor, which idles the main looper between
 * checks. Timeouts are set a little above the expected seconds. Private fields of the ring and the
 * service are read by reflection.
 */
package com.sydero.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sydero.core.AppPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The two rings, run from the main screen. */
public class RingTest extends Host {
	/**
	 * Created by the first launch of a test, so later launches in the same test share this
	 * service.
	 */
	CountService service;

	private CountDown launch() {
		CountDown countDown = Host.launchCountDown().get();
		if (service == null) {
			service = Host.createCountService();
		}
		return countDown;
	}

	private static void tapBar(CountDown countDown, int index) {
		// Bars 0 to 5 are presets; index 6 is the first bar after them, which is a custom time
		// when the test has saved one.
		countDown.slideLayout.getChildAt(index).findViewById(R.id.clickarea).performClick();
	}

	private static String shownTime(CountdownView view) throws Exception {
		Field field = CountdownView.class.getDeclaredField("timeText");
		field.setAccessible(true);
		// timeText is private, so the string on screen is read through reflection.
		return (String) field.get(view);
	}

	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The same helper drives press-and-hold on the buttons and dragging on the ring.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void presetsFillTheLeftRingThenTheRightThenToastNoFree() {
		CountDown countDown = launch();
		int[] seconds = {60, 300, 600, 900, 1800, 3600};
		// A paused left ring takes the next preset. Pressing play after each preset pauses the
		// ring again.
		for (int i = 0; i < seconds.length; i++) {
			tapBar(countDown, i);
			assertEquals(seconds[i], countDown.leftArc.getTime());
			assertTrue(countDown.leftArc.isRunning());
			assertNull(countDown.rightArc);
			countDown.leftArc.playLayout.performClick();
		}
		// This resumes the left ring, so the next preset has to go to the right ring.
		countDown.leftArc.playLayout.performClick();
		tapBar(countDown, 1);
		assertNotNull(countDown.rightArc);
		assertEquals(300, countDown.rightArc.getTime());
		assertTrue(countDown.rightArc.isRunning());
		assertEquals(3600, countDown.leftArc.getTime());
		// Both rings are running, so no ring is free and the bar only shows a toast.
		tapBar(countDown, 2);
		assertEquals(countDown.getString(R.string.nofree), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRingCountsDownRingsAtZeroAndShowsOvertimeInRed() throws Exception {
		// One saved custom time of 0:02 puts a bar at index 6.
		AppPreferences.getInstance(Host.context()).saveNum(1);
		AppPreferences.getInstance(Host.context()).saveTime(0, "0", "2");
		final CountDown countDown = launch();
		tapBar(countDown, 6);
		final CountdownView ring = countDown.leftArc.countView;
		// Minutes and seconds are shown without zero padding.
		assertEquals("0:2", shownTime(ring));
		// Each one-second tick is given 1.8 s.
		assertTrue(Host.waitFor(() -> ring.getTime() == 1, 1800));
		assertTrue(Host.waitFor(() -> ring.getTime() == 0, 1800));
		// At 0 the service plays the alarm and ramps the volume; Receiver brings CountDown up.
		assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 2000));
		Intent up = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CountDown.class.getName(), up.getComponent().getClassName());
		assertTrue(CountService.leftStarted);
		// The player and the volume timer are private; reflection shows that the alarm is playing
		// and the volume ramp has begun.
		Field player = CountService.class.getDeclaredField("leftPlayer");
		player.setAccessible(true);
		assertTrue(((android.media.MediaPlayer) player.get(null)).isPlaying());
		Field timer = CountService.class.getDeclaredField("volumeTimer");
		timer.setAccessible(true);
		assertNotNull(timer.get(service));
		// Counting goes on past zero as negative overtime, drawn in red with a leading minus.
		assertTrue(Host.waitFor(() -> ring.getTime() == -1, 1800));
		assertEquals("-0:1", shownTime(ring));
		assertEquals(ring.colorRed, ring.textPaint.getColor());
		assertTrue(Host.waitFor(() -> ring.getTime() == -2, 1800));
		assertEquals("-0:2", shownTime(ring));
	}

	@Test
	public void playPausesAndResumesResetRestartsAndPausingTheRightRingRemovesIt() throws Exception {
		final CountDown countDown = launch();
		CountdownView2 left = countDown.leftArc;
		// Reset before any start only shows a toast.
		left.resetLayout.performClick();
		assertEquals(countDown.getString(R.string.not_start), ShadowToast.getTextOfLatestToast());
		tapBar(countDown, 0);
		// Reset while counting shows a toast and does not reset.
		left.resetLayout.performClick();
		assertEquals(countDown.getString(R.string.timing), ShadowToast.getTextOfLatestToast());
		assertTrue(Host.waitFor(() -> countDown.leftArc.getTime() < 60, 2000));
		left.playLayout.performClick();
		assertFalse(left.isRunning());
		// Reset on a paused ring puts the preset back and starts the ring again.
		left.resetLayout.performClick();
		assertTrue(left.isRunning());
		assertEquals(60, left.getTime());
		// Two clicks pause and then resume.
		left.playLayout.performClick();
		left.playLayout.performClick();
		assertTrue(left.isRunning());

		tapBar(countDown, 1);
		CountdownView2 right = countDown.rightArc;
		// Pausing the right ring removes it from the layout, and the left ring widens back to 90%
		// of the screen width.
		right.playLayout.performClick();
		assertNull(countDown.rightArc);
		assertNull(right.getParent());
		assertEquals(60, countDown.leftArc.getTime());
		assertTrue(countDown.leftArc.isRunning());
		assertEquals((int) (countDown.screenWidth * 0.9), countDown.leftArc.getLayoutParams().width);
	}

	@Test
	public void plusAndMinusOneStepAMinuteAndKeepSteppingWhileHeld() throws Exception {
		CountDown countDown = launch();
		tapBar(countDown, 1);
		CountdownView2 arc = countDown.leftArc;
		// A press and release without holding adds one minute: 300 becomes 360.
		touch(arc.addButton, MotionEvent.ACTION_DOWN, 1, 1);
		touch(arc.addButton, MotionEvent.ACTION_UP, 1, 1);
		assertEquals(360, arc.getTime());
		touch(arc.subButton, MotionEvent.ACTION_DOWN, 1, 1);
		touch(arc.subButton, MotionEvent.ACTION_UP, 1, 1);
		assertEquals(300, arc.getTime());
		// The ring is paused first, so its own counting cannot lower the total reached by holding.
		arc.playLayout.performClick();
		touch(arc.addButton, MotionEvent.ACTION_DOWN, 1, 1);
		// 1.9 s covers the repeats counted below, with some spare time.
		Thread.sleep(1900);
		touch(arc.addButton, MotionEvent.ACTION_UP, 1, 1);
		int held = arc.getTime();
		// 60 at the press, then 60 and 120 more after one second and 600 ms.
		assertTrue("held to " + held, held >= 300 + 60 + 60 + 120);
		// A further 1.3 s with no change shows that repeating stops when the finger is lifted.
		Thread.sleep(1300);
		assertEquals(held, arc.getTime());
	}

	@Test
	public void draggingTheRingStepsASecondAndSavesTheLastTime() throws Exception {
		CountDown countDown = launch();
		CountdownView ring = countDown.leftArc.countView;
		int start = ring.getTime();
		float cx = ring.centerX, cy = ring.centerY, r = ring.radius;
		// The drag starts at the top of the ring.
		touch(ring, MotionEvent.ACTION_DOWN, cx, cy - r);
		// Clockwise along the ring: three steps.
		for (int deg = 10; deg <= 30; deg += 10) {
			double a = Math.toRadians(deg);
			touch(ring, MotionEvent.ACTION_MOVE, (float) (cx + r * Math.sin(a)), (float) (cy - r * Math.cos(a)));
		}
		assertEquals(start + 3, ring.getTime());
		// Back, anticlockwise: one step down.
		double a = Math.toRadians(15);
		touch(ring, MotionEvent.ACTION_MOVE, (float) (cx + r * Math.sin(a)), (float) (cy - r * Math.cos(a)));
		assertEquals(start + 2, ring.getTime());
		touch(ring, MotionEvent.ACTION_UP, (float) (cx + r * Math.sin(a)), (float) (cy - r * Math.cos(a)));
		// The last time is saved after release on another path, so the test polls the preference.
		assertTrue(Host.waitFor(() -> AppPreferences.getInstance(Host.context()).getLast(true) == start + 2, 2000));
	}

	@Test
	public void aCountingRingIsHandedToTheServiceAndBack() throws Exception {
		AppPreferences.getInstance(Host.context()).saveNum(1);
		// Saves 0:03 as the bar at index 6.
		AppPreferences.getInstance(Host.context()).saveTime(0, "0", "3");
		ActivityController<CountDown> first = Host.launchCountDown();
		service = Host.createCountService();
		// Two taps fill the left ring and then the right ring with 3 s each.
		tapBar(first.get(), 6);
		tapBar(first.get(), 6);
		// Tearing down the activity hands both counting rings to the service, which starts its own
		// threads.
		first.pause().stop().destroy();
		assertTrue(Host.waitFor(() -> service.leftThread != null && service.rightThread != null, 2000));
		// The service counts on and rings at 0.
		assertTrue(Host.waitFor(() -> CountService.leftStarted && CountService.rightStarted, 5000));
		// Both copies in the service have reached zero and rung.
		assertTrue(CountService.leftTime <= 0 && CountService.rightTime <= 0);
		final CountDown again = launch();
		assertTrue(again.leftArc.isRunning() && again.rightArc.isRunning());
		assertTrue(again.leftArc.getTime() <= 0 && again.rightArc.getTime() <= 0);
		// Allows one second of drift between the service's count and the relaunched ring.
		assertEquals(CountService.rightTime, again.rightArc.getTime(), 1);
		// The new CountDown told the service to stop its copies.
		assertTrue(Host.waitFor(() -> service.leftThread == null && service.rightThread == null, 2000));
	}

	@Test
	public void aServiceRingPausedAtZeroRingsOnlyOnce() throws Exception {
		service = Host.createCountService();
		CountService.rightState = 1;
		// A count of 1 s reaches zero well within the 3 s wait.
		Host.context().sendBroadcast(new Intent("startright").putExtra("time", 1));
		assertTrue(Host.waitFor(() -> CountService.rightStarted, 3000));
		Host.context().sendBroadcast(new Intent("pauserightring"));
		// Past the second that the service's count was sleeping when the pause came.
		Host.waitFor(() -> false, 1300);
		Field player = CountService.class.getDeclaredField("rightPlayer");
		player.setAccessible(true);
		// After the pause the alarm must not sound again, and the time stays at 0 instead of going
		// negative.
		assertFalse(((android.media.MediaPlayer) player.get(null)).isPlaying());
		assertEquals(0, CountService.rightTime);
	}

	@Test
	public void exitBroadcastRestoresTheAlarmVolumeOnlyWhenTheServiceIsGone() {
		AudioManager audio = (AudioManager) Host.context().getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0);
		Intent exit = new Intent("countdown.exit").putExtra("volume", 5);
		// With no service listed as running, the broadcast's volume extra is applied.
		Host.context().sendBroadcast(exit);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		// Once the service is listed as running, the same broadcast leaves the volume unchanged.
		Host.createCountService();
		Host.context().sendBroadcast(exit.putExtra("volume", 2));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM));
	}

	@Test
	public void anOvertimeRingStopsByTheLightSensorOrOnComingBack() throws Exception {
		SensorManager sensors = (SensorManager) Host.context().getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadowSensors = shadowOf(sensors);
		Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
		// A light sensor must exist before the ring can register for readings.
		shadowSensors.addSensor(light);
		AppPreferences.getInstance(Host.context()).saveNum(1);
		AppPreferences.getInstance(Host.context()).saveTime(0, "0", "1");
		ActivityController<CountDown> controller = Host.launchCountDown();
		CountDown countDown = controller.get();
		service = Host.createCountService();
		tapBar(countDown, 6);
		final CountdownView ring = countDown.leftArc.countView;
		assertTrue(shadowSensors.hasListener(ring));
		// A bright reading comes first, then a dark one.
		shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {300}).build());
		// Not overtime yet: a dark reading changes nothing.
		shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {10}).build());
		assertTrue(countDown.leftArc.isRunning());
		assertTrue(Host.waitFor(() -> ring.getTime() < 0, 3000));
		// In overtime this reading stops the ring and unregisters its sensor listener.
		shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {120}).build());
		assertFalse(countDown.leftArc.isRunning());
		assertFalse(shadowSensors.hasListener(ring));

		// Back to CountDown while overtime: stopped after a second.
		countDown.leftArc.playLayout.performClick();
		assertTrue(Host.waitFor(() -> ring.getTime() < 0, 3000));
		// Pausing and resuming the activity stands in for coming back to CountDown.
		controller.pause().resume();
		assertTrue(countDown.leftArc.isOvertime());
		// The ring must end not running and with state 2.
		assertTrue(Host.waitFor(() -> !ring.running && ring.state == 2, 3000));
	}
}
