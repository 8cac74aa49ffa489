package com.pelvino;

import android.content.Intent;

class SplashNavigationRunnable implements Runnable{

	SplashNavigationRunnable(SplashScreen splashScreen) {
		this.splashScreen = splashScreen;
	}

	@Override
	public void run() {
		// Intent to load Main page
		Intent menuIntent = new Intent(splashScreen,MainActivity.class);
		splashScreen.startActivity(menuIntent);
		
		// Close the splash screen
		splashScreen.finish();
	}

	final SplashScreen splashScreen;

}
