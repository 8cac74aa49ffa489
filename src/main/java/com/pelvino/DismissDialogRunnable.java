/*
 * Dismisses MainActivity's progressDialog, reading that field when run executes rather than at
 * construction.
 */
package com.pelvino;

class DismissDialogRunnable implements Runnable{
	DismissDialogRunnable(MainActivity activity) {
	this.activity = activity;
}

	@Override
	public void run() {
		activity.progressDialog.dismiss();
	}

	final MainActivity activity;
}
