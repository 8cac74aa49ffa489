/*
 * Shows the splash layout and posts SplashNavigationRunnable to run after 2000 ms. A back press
 * removes that pending runnable so it does not fire after the splash closes.
 */
package com.pelvino;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashScreen extends Activity {
	Handler handler;
	Runnable splashRunnable = new SplashNavigationRunnable(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The handler is created in onCreate, so it is always set by the time back can be pressed.
		handler.removeCallbacks(splashRunnable);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		handler = new Handler();
		handler.postDelayed(splashRunnable, 2000);
	}

}
