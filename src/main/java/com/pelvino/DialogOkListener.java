/*
 * OK-button handler attached by DialogHelper.showDialog; onClick does not read the helper
 * reference it stores.
 */
package com.pelvino;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {
	final DialogHelper owner;

	DialogOkListener(DialogHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// Do nothing, just close the dialog
	}
}
