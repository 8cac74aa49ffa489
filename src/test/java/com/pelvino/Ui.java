package com.pelvino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;

/** Test helpers: drive the UI the way a user meets it, and let frames and animations finish. */
final class Ui {
	private Ui() {
	}

	/** Advances the clock in small steps and draws every frame, so the drawer and fragments settle. */
	static void settle(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()),
				Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		for (int i = 0; i < 60; i++) {
			decor.draw(new Canvas(bitmap));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	/** Clicks the custom action bar's control: 0 openDrawer, 1 bookMyAppointment, 2 contactUs, 3 likeFacebook. */
	static void clickActionBar(MainActivity activity, int index) {
		((ViewGroup) activity.getActionBar().getCustomView()).getChildAt(index).performClick();
		settle(activity);
	}

	static Fragment shown(Activity activity) {
		return activity.getFragmentManager().findFragmentById(R.id.container);
	}
}
