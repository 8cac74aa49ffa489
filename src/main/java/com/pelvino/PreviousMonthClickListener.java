/*
 * Previous-month control: moves the shared displayed calendar back one month, rebuilds the grid
 * and notifies the adapter.
 */
package com.pelvino;

import android.view.View;

class PreviousMonthClickListener implements View.OnClickListener {
	final CalendarFragment owner;

	PreviousMonthClickListener(CalendarFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.retreatMonth();
		owner.refreshCalendar();
		owner.adapter.notifyDataSetChanged();
	}
}
