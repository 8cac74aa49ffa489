/*
 * Shows AppointmentFragment's email icon only while the email field's whole text matches
 * emailPattern, and hides it when the field is empty.
 */
package com.pelvino;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class EmailTextWatcher implements TextWatcher {
	final AppointmentFragment owner;

	EmailTextWatcher(AppointmentFragment owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() > 0) {
			// matches needs the whole text to fit, so an otherwise valid address followed by a
			// trailing space hides the icon.
			if (owner.emailField.getText().toString().matches(owner.emailPattern))
			{
				// Display tick
				owner.emailIcon.setVisibility(View.VISIBLE);
			} else {
				// Do not show
				owner.emailIcon.setVisibility(View.INVISIBLE);
			}
		} else {
			owner.emailIcon.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
