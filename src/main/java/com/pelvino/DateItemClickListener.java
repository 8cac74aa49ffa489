/*
 * Handles a tap on a calendar cell. It highlights the cell, turns the month if the cell belongs to
 * a neighbouring month, and shows the tapped date in the day, month and year views and in the
 * prompt.
 */
package com.pelvino;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

class DateItemClickListener implements AdapterView.OnItemClickListener {
	final CalendarFragment owner;

	DateItemClickListener(CalendarFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		((CalendarAdapter) parent.getAdapter()).highlightDay(v, position);

		String dateString = (String) CalendarAdapter.dateStrings.get(position);

		int tempDay = Integer.parseInt(dateString.split("-")[2]
				.replaceFirst("^0*", ""));

		// A day above 10 in the first row must be from the previous month, and a day below 7 after
		// position 28 must be from the next. For example, tapping February 27 at position 2 of the
		// March 2024 grid goes back to February.
		if (tempDay > 10 && position < 8) {
			owner.retreatMonth();
			owner.refreshCalendar();
		} else if (tempDay < 7 && position > 28) {
			owner.advanceMonth();
			owner.refreshCalendar();
		}
		((CalendarAdapter) parent.getAdapter()).highlightDay(v, position);

		// dateString was read before any month change, so the views show the tapped date even
		// after the grid moves.
		String[] parts = dateString.split("-");
		int day = Integer.parseInt(parts[parts.length - 1]);
		owner.dayText.setText(""+day);
		int month = Integer.parseInt(parts[parts.length - 2]);
		owner.monthText.setText(owner.monthName(month));
		int year = Integer.parseInt(parts[parts.length - 3].trim());
		owner.yearText.setText(""+year);
		
		//changing textview selectionPrompt text below;
		 String prompt = owner.getResources().getString(R.string.chosen)+" <font COLOR=\"#76CF66\"><b>"+day+owner.ordinalSuffix(day)+" of "+owner.monthName(month)+"</b></font>, "+owner.getResources().getString(R.string.carry_on);
		// fromHtml renders the coloured bold date, for example "22nd of March".
		owner.selectionPrompt.setText(Html.fromHtml(prompt));
		
		
	}
}
