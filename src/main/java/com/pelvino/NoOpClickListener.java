/*
 * Dialog button handler that does nothing itself; the dialog still dismisses on the button press
 * as usual.
 */
package com.pelvino;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener{
	NoOpClickListener(MainActivity act){
		this.activity = act;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	final MainActivity activity;
}
