/*
 * Closes WebActivity's progress dialog, checking isShowing first so that a later repeated run does
 * nothing.
 */
package com.pelvino;

class DismissDialogTask implements Runnable {
	final DialogWebViewClient owner;

	DismissDialogTask(DialogWebViewClient owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.activity.progressDialog.isShowing()) {
			owner.activity.progressDialog.dismiss();
		}
	}
}
