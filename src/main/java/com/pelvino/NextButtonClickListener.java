/*
 * Moves from the calendar to the booking form once a date is chosen. It refuses while the prompt
 * still shows its initial text. Otherwise it stores the picked date as day-monthName-year text and
 * replaces the container's fragment with an AppointmentFragment.
 */
package com.pelvino;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

class NextButtonClickListener implements View.OnClickListener {
	final CalendarFragment owner;

	Fragment fragment;
	FragmentTransaction transaction;
	NextButtonClickListener(CalendarFragment owner) {
		this.owner = owner;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		// Check the selection prompt
		if(owner.selectionPrompt.getText().toString().equals("Please Select a date")){
			Toast.makeText(owner.getActivity(), "Please choose a date first", Toast.LENGTH_SHORT).show();
		}else{
			// From views showing 22, March and 2024, this stores 22-March-2024.
			CalendarFragment.selectedDateText = owner.dayText.getText().toString()+"-"
			+ owner.monthText.getText().toString()+"-"
			+ owner.yearText.getText().toString();
			 
			  fragment = new AppointmentFragment();
			 transaction = owner.getFragmentManager().beginTransaction();  
			  transaction.setCustomAnimations(R.anim.enter, R.anim.exit);
			  transaction.replace(R.id.container, fragment, "book_appointment");
			  transaction.commit(); 
		}
	}

	
}
