/*
 * Handler for the OK button of the error dialog that DialogWebViewClient shows; its onClick does
 * nothing.
 */
package com.pelvino;

import android.content.DialogInterface;

class ErrorDialogOkListener implements DialogInterface.OnClickListener {
	final DialogWebViewClient owner;

	ErrorDialogOkListener(DialogWebViewClient owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
