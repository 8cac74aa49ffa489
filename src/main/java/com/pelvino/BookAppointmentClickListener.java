/*
 * Handles AppointmentFragment's book button. It logs the chosen timing, then sends the enquiry
 * email only if every field icon is visible; otherwise it shows a toast.
 */
package com.pelvino;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class BookAppointmentClickListener implements View.OnClickListener {
	final AppointmentFragment owner;

	BookAppointmentClickListener(AppointmentFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Log.e("Spinner Check", ""
				+ owner.timingSpinner.getSelectedItem().toString());

		// Gender has no icon to check, since getGender always yields a value.
		if (owner.commentIcon.getVisibility() == View.VISIBLE
				&& owner.emailIcon.getVisibility() == View.VISIBLE
				&& owner.contactIcon.getVisibility() == View.VISIBLE
				&& owner.addressIcon.getVisibility() == View.VISIBLE
				&& owner.nameIcon.getVisibility() == View.VISIBLE) {
			owner.sendEnquiryEmail();
		} else {
			Toast.makeText(owner.getActivity(),
					"Please fill your details properly...", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
