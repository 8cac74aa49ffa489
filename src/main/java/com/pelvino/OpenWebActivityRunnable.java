/*
 * Starts WebActivity for a result, which returns to the activity's onActivityResult tagged with
 * request code 155.
 */
package com.pelvino;

import android.content.Intent;

class OpenWebActivityRunnable implements Runnable{
	OpenWebActivityRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent intent=new Intent(activity, WebActivity.class);
    	activity.startActivityForResult(intent, 155);
	}

	final MainActivity activity;
}
