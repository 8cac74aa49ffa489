/*
 * Dialog button handler that finishes the given MainActivity, whichever button was reported.
 */
package com.pelvino;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
	ExitClickListener(MainActivity act){
		this.activity = act;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
	final MainActivity activity;
}
