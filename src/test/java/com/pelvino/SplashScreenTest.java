/*
 * Robolectric tests for the launcher activity. They find it through the package's launch intent,
 * run the main looper's fake clock and check that MainActivity starts after two seconds, or never
 * starts when back is pressed first.
 */
package com.pelvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 1, and the app's start: the launcher activity leads into MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	/**
	 * Resolves the launcher class from the manifest's launch intent, so the test follows whatever
	 * activity starts the app.
	 */
	@SuppressWarnings("unchecked")
	private ActivityController<? extends Activity> launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelvino");
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class
				.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(launcher, intent).setup();
	}

	@Test
	public void splashStartsMainActivityAfterTwoSecondsAndFinishes() throws Exception {
		Activity splash = launch().get();
		assertEquals(SplashScreen.class, splash.getClass());
		// At 1800 ms nothing has started; peek leaves the queue untouched for the next check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
		assertNull(shadowOf(splash).peekNextStartedActivity());

		// At 2000 ms MainActivity is started and the splash is finishing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Building MainActivity from that intent shows About Us once the looper is idle.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.getFragmentManager().findFragmentByTag("about_us").isVisible());
	}

	@Test
	public void backDuringSplashCancelsTheStart() throws Exception {
		// Back before the delay finishes the splash, and 3 s later nothing has been started.
		Activity splash = launch().get();
		splash.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}
}
