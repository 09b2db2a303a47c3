/*
 * Covers the settings reachable from CountDown: adding and editing custom time bars through a
 * dialog with minute and second wheels, the skin icon, the sound dialog's volume bar and ringtone
 * picker, the fallback when a saved ringtone cannot load, and the first-launch guide. Wheels are
 * turned with synthetic touch events, and dialog buttons are pressed through Host.press.
 * Persistence is checked by launching a second CountDown, which reads AppPreferences again.
 */
package com.sydero.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sydero.core.AppPreferences;
import com.sydero.countdown.wheelview.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

/** Custom times, skins, sound settings and the first-launch guide. */
public class SettingsTest extends Host {

	private static void turn(WheelView wheel, int steps) {
		long now = SystemClock.uptimeMillis();
		float step = wheel.getHeight() / 3f;
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0);
		// The up event lies the given number of item heights above the down event (below it for
		// negative steps), plus one pixel further in the same direction so that float rounding
		// cannot fall short of a whole step. With height 300, steps = 2 puts the up event at 100 -
		// 200 - 1 = -101, and WheelView then reads 201 / 100 as 2 steps.
		MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 100 - steps * step - Math.signum(steps), 0);
		wheel.dispatchTouchEvent(down);
		wheel.dispatchTouchEvent(up);
	}

	private static AlertDialog setTime(int minutes, int seconds) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Runs pending main-thread work before the wheels' heights are used for a step.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		turn((WheelView) dialog.findViewById(R.id.min), minutes);
		turn((WheelView) dialog.findViewById(R.id.sec), seconds);
		return dialog;
	}

	private static View clickArea(CountDown countDown, int index) {
		return countDown.slideLayout.getChildAt(index).findViewById(R.id.clickarea);
	}

	private static String label(CountDown countDown, int index) {
		return ((TextView) countDown.slideLayout.getChildAt(index).findViewById(R.id.textView1)).getText().toString();
	}

	@Test
	public void addedTimesBecomeBarsThatStartThemAndComeBackAtTheNextLaunch() {
		CountDown countDown = Host.launchCountDown().get();
		// Index 6 is the add bar until a time is added; the new bar takes its place and the add
		// bar moves to the end.
		clickArea(countDown, 6).performClick();
		press(setTime(2, 3), DialogInterface.BUTTON_POSITIVE);
		assertEquals(2, countDown.minutes);
		assertEquals(3, countDown.seconds);
		// Eight children: six presets, the new time and the add bar.
		assertEquals(8, countDown.slideLayout.getChildCount());
		assertEquals("2:3", label(countDown, 6));
		assertTrue(countDown.slideLayout.getChildAt(7) == countDown.addBar);
		clickArea(countDown, 6).performClick();
		// 2:3 starts the ring at 2 × 60 + 3 = 123 s.
		assertEquals(123, countDown.leftArc.getTime());

		// 0:00 adds nothing.
		clickArea(countDown, 7).performClick();
		// The dialog starts from 2:03, so turning back two minutes and three seconds gives 0:00.
		press(setTime(-2, -3), DialogInterface.BUTTON_POSITIVE);
		assertEquals(8, countDown.slideLayout.getChildCount());
		clickArea(countDown, 7).performClick();
		// One step back from 0 on the seconds wheel shows 59, so that wheel wraps.
		press(setTime(0, -1), DialogInterface.BUTTON_POSITIVE);
		assertEquals("0:59", label(countDown, 7));

		// A second launch builds the bars again from the saved preferences.
		CountDown next = Host.launchCountDown().get();
		assertEquals(9, next.slideLayout.getChildCount());
		assertEquals("2:3", label(next, 6));
		assertEquals("0:59", label(next, 7));
		clickArea(next, 7).performClick();
		assertEquals(59, next.leftArc.getTime());
	}

	@Test
	public void longPressingACustomBarAltersDeletesOrCancels() {
		AppPreferences prefs = AppPreferences.getInstance(Host.context());
		// Two saved custom times become bars 6 and 7.
		prefs.saveNum(2);
		prefs.saveTime(0, "1", "30");
		prefs.saveTime(1, "0", "45");
		CountDown countDown = Host.launchCountDown().get();
		clickArea(countDown, 6).performLongClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(countDown.getString(R.string.settime), shadowOf(dialog).getTitle().toString());
		// A long press loads the bar's time into the fields the dialog starts from.
		assertEquals(1, countDown.minutes);
		assertEquals(30, countDown.seconds);
		// Cancel leaves the label unchanged.
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1:30", label(countDown, 6));

		clickArea(countDown, 6).performLongClick();
		// From 1:30, one minute up and ten seconds down gives 2:20.
		press(setTime(1, -10), DialogInterface.BUTTON_POSITIVE);
		assertEquals("2:20", label(countDown, 6));
		assertEquals("2:20", prefs.getTime(0));
		clickArea(countDown, 6).performClick();
		// 140 = 2 × 60 + 20.
		assertEquals(140, countDown.leftArc.getTime());

		clickArea(countDown, 7).performLongClick();
		// The neutral button deletes the bar; its saved slot reads 0:0, and the next launch does
		// not show it.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
		assertEquals(8, countDown.slideLayout.getChildCount());
		assertEquals("0:0", prefs.getTime(1));
		CountDown next = Host.launchCountDown().get();
		assertEquals(8, next.slideLayout.getChildCount());
		assertEquals("2:20", label(next, 6));
	}

	@Test
	public void theSkinIconCyclesFourBackgroundsAndTheNextLaunchKeepsTheChoice() {
		CountDown countDown = Host.launchCountDown().get();
		int[] backgrounds = {R.drawable.bg2, R.drawable.bg3, R.drawable.bg12, R.drawable.bg_countdown};
		// Four clicks walk the whole cycle; after each click a new launch shows the same
		// background, so the choice is saved at once.
		for (int background : backgrounds) {
			countDown.findViewById(R.id.skin).performClick();
			assertEquals(background, shadowOf(countDown.findViewById(R.id.main_layout).getBackground()).getCreatedFromResId());
			CountDown next = Host.launchCountDown().get();
			assertEquals(background, shadowOf(next.findViewById(R.id.main_layout).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void theSoundDialogSetsTheAlarmVolumeAndPicksTheRingtone() throws Exception {
		CountDown countDown = Host.launchCountDown().get();
		// The created service fills in CountService.maxVolume, which the seek bar's maximum must
		// match.
		Host.createCountService();
		AudioManager audio = (AudioManager) countDown.getSystemService(Context.AUDIO_SERVICE);
		countDown.findViewById(R.id.sound).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.sound_seekbar);
		assertEquals(CountService.maxVolume, seekBar.getMax());
		assertEquals(audio.getStreamVolume(AudioManager.STREAM_ALARM), seekBar.getProgress());
		// Moving the bar sets the alarm stream and both volume statics together.
		seekBar.setProgress(3);
		assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		assertEquals(3, CountService.currentVolume);
		assertEquals(3, CountService.savedVolume);

		((Button) dialog.findViewById(R.id.ringset)).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(countDown).getNextStartedActivityForResult();
		assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
		assertEquals(3, picker.requestCode);
		TextView ringName = (TextView) dialog.findViewById(R.id.tvring);
		// A result with no data changes nothing.
		shadowOf(countDown).receiveResult(picker.intent, Activity.RESULT_OK, null);
		// The label keeps the bundled sound's name.
		assertEquals("warn", ringName.getText().toString());

		Uri picked = Uri.parse("android.resource://com.sydero.countdown/raw/warn");
		// The picked uri is made playable and ringtoneUri is cleared, so the check below sees the
		// pick set it again.
		Host.playable(picked);
		CountService.ringtoneUri = null;
		shadowOf(countDown).receiveResult(picker.intent, Activity.RESULT_OK,
				new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
		// The expected title comes from RingtoneManager itself, not from a fixed string.
		String title = RingtoneManager.getRingtone(countDown, picked).getTitle(countDown);
		assertEquals(title, ringName.getText().toString());
		assertEquals(title, AppPreferences.getInstance(countDown).getRingName());
		assertEquals(picked.toString(), AppPreferences.getInstance(countDown).getRing());
		assertEquals(picked, CountService.ringtoneUri);
	}

	@Test
	public void aSavedRingtoneThatCannotBeLoadedGivesWayToTheBundledSound() throws Exception {
		// Host makes only the bundled sound playable, so this saved uri cannot be loaded.
		AppPreferences.getInstance(Host.context()).setRing("content://media/internal/audio/media/404");
		Host.createCountService();
		Host.context().sendBroadcast(new Intent("playleft"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Field player = CountService.class.getDeclaredField("leftPlayer");
		player.setAccessible(true);
		android.media.MediaPlayer left = (android.media.MediaPlayer) player.get(null);
		// The left player falls back to the bundled sound and plays it.
		assertEquals(DataSource.toDataSource(Host.context(), Uri.parse("android.resource://com.sydero.countdown/raw/warn")),
				shadowOf(left).getDataSource());
		assertTrue(left.isPlaying());
	}

	@Test
	public void theGuideCoversTheFirstScreenOnlyUntilTapped() {
		CountDown countDown = Host.launchCountDown().get();
		ViewGroup content = (ViewGroup) countDown.findViewById(android.R.id.content);
		// The content frame holds two children: the screen layout and the guide image over it.
		assertEquals(2, content.getChildCount());
		ImageView guide = (ImageView) content.getChildAt(1);
		assertEquals(R.drawable.count_tip, shadowOf(guide.getDrawable()).getCreatedFromResId());
		// A tap removes the guide and marks the first launch as done, so the next CountDown adds
		// no guide.
		guide.performClick();
		assertEquals(1, content.getChildCount());
		CountDown next = Host.launchCountDown().get();
		assertNotSame(countDown, next);
		assertEquals(1, ((ViewGroup) next.findViewById(android.R.id.content)).getChildCount());
		assertFalse(AppPreferences.getInstance(next).isFirstLaunchFor("Count"));
	}
}
