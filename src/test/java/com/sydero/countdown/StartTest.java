/*
 * Drives the app's launch under Robolectric with native graphics, starting from Splash. Whether
 * CountService already runs decides if Splash hands over to CountDown at once or after a wait. The
 * first test builds CountDown from the intent Splash started and creates the service CountDown
 * asked for. It then checks the screen's views and the ongoing notification, and prints the
 * visible texts and saves a PNG of the window. The second test relies on Host.createCountService
 * running before Splash is built.
 */
package com.sydero.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as the launcher runs it: Splash, then CountDown with its rings, bars and icons.
 * Run alone, it prints the main screen's texts and saves its picture to target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends Host {

	@Test
	public void splashOpensCountDownWhichShowsTheMainScreen() throws Exception {
		final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// Without CountService running, SplashThread opens CountDown after a short wait.
		assertTrue(shadowOf(splash).getNextStartedActivity() == null);
		// Splash finishes itself when it hands over, so waiting up to 5000 ms for isFinishing
		// waits out its delay; only after that is the next started activity the CountDown intent.
		assertTrue(Host.waitFor(() -> splash.isFinishing(), 5000));
		Intent opened = shadowOf(splash).getNextStartedActivity();
		assertEquals(CountDown.class.getName(), opened.getComponent().getClassName());

		// Building CountDown from the intent Splash actually started runs it the way the launcher
		// path does.
		CountDown countDown = Robolectric.buildActivity(CountDown.class, opened).setup().get();
		// CountDown started CountService; Android creates it.
		assertEquals(CountService.class.getName(), app.getNextStartedService().getComponent().getClassName());
		// Robolectric records the start but does not create the service, so it is created here
		// before the checks that follow.
		Host.createCountService();

		assertNotNull(countDown.leftArc);
		// Seven is the number of children the slide layout holds; adding or removing a view there
		// changes this count.
		assertEquals(7, countDown.slideLayout.getChildCount());
		for (int id : new int[] {R.id.skin, R.id.feedback, R.id.share, R.id.sound}) {
			assertEquals(View.VISIBLE, countDown.findViewById(id).getVisibility());
		}
		NotificationManager notifications = (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
		// 101 is the id the ongoing notification is posted under; its content intent must lead
		// back to CountDown.
		Notification ongoing = shadowOf(notifications).getNotification(101);
		Intent tap = shadowOf(ongoing.contentIntent).getSavedIntent();
		assertEquals(CountDown.class.getName(), tap.getComponent().getClassName());

		View screen = countDown.getWindow().getDecorView();
		System.out.println("Main screen texts:");
		printTexts(screen);
		System.out.println("left ring: " + countDown.leftArc.getTime() + " s");
		// The bitmap takes the decor view's laid-out size, which setup() has produced by measuring
		// and laying out the window.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The relative path resolves against the working directory of the test run, and the target
		// folder must already exist for the stream to open.
		File file = new File("target/main-screen.png");
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Main screen picture: " + file.getAbsolutePath());
	}

	@Test
	public void splashOpensCountDownAtOnceWhenTheServiceRuns() {
		// Created first so that Splash finds the service running during setup and hands over with
		// no wait.
		Host.createCountService();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		assertTrue(splash.isFinishing());
		assertEquals(CountDown.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Depth-first walk that prints each visible TextView; only a TextView's own visibility is
	 * tested, so the texts of children under a hidden parent are still printed.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				printTexts(group.getChildAt(i));
			}
		}
	}
}
