/*
 * Next-month control: moves the shared displayed calendar forward one month, rebuilds the grid and
 * notifies the adapter.
 */
package com.pelvino;

import android.view.View;

class NextMonthClickListener implements View.OnClickListener {
	final CalendarFragment owner;

	NextMonthClickListener(CalendarFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.advanceMonth();
		owner.refreshCalendar();
		owner.adapter.notifyDataSetChanged();
	}
}
