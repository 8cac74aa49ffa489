/*
 * Runnable that dismisses MainActivity's progressDialog. The field must hold a dialog by the time
 * run executes.
 */
package com.pelvino;

class DismissProgressDialogRunnable implements Runnable{

	DismissProgressDialogRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressDialog.dismiss();
	}
	final MainActivity activity;
}
