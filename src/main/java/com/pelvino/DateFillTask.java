/*
 * A Runnable that refills the calendar fragment's selectedDays and hands them to its adapter.
 */
package com.pelvino;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class DateFillTask implements Runnable {
    final CalendarFragment owner;
    DateFillTask(CalendarFragment owner) {
        super();
        this.owner = owner;
    }

    public void run() {
        owner.selectedDays.clear();
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // Each of the seven passes formats the current day into unusedLabel, advances
        // todayCalendar by one day in place, and adds the same six fixed date strings.
        for (int k = 0; k < 7; k++) {
            owner.unusedLabel = dateFormat.format(owner.todayCalendar.getTime());
            owner.todayCalendar.add(Calendar.DATE, 1);
            owner.selectedDays.add("2012-09-12");
            owner.selectedDays.add("2012-10-07");
            owner.selectedDays.add("2012-10-15");
            owner.selectedDays.add("2012-10-20");
            owner.selectedDays.add("2012-11-30");
            owner.selectedDays.add("2012-11-28");
        }
        // The adapter takes the refilled collection, and notifyDataSetChanged makes its views
        // redraw.
        owner.adapter.setDates(owner.selectedDays);
        owner.adapter.notifyDataSetChanged();
    }
}
