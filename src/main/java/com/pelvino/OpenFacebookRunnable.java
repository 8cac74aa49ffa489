/*
 * Opens a custom-scheme page URI with ACTION_VIEW for a result under request code 156. An
 * installed app must handle that scheme.
 */
package com.pelvino;

import android.content.Intent;
import android.net.Uri;

class OpenFacebookRunnable implements Runnable{

	OpenFacebookRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
   	 	Uri uri = Uri.parse("fb://page/123456789012345");
	    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    activity.startActivityForResult(intent, 156);
	}

	final MainActivity activity;
}
