package com.pelvino;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class DateFillTask implements Runnable {
    final CalendarFragment state;   
    DateFillTask(CalendarFragment calendarfrag) {
        super();
        this.state = calendarfrag;
    }

    /**
     * Clears the list first so repeated runs replace the entries instead of adding to them.
     */
    public void run() {
        state.selectedDays.clear();
        final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (int k = 0; k < 7; k++) {
            state.unusedLabel = dateFormat.format(state.todayCalendar.getTime());
            // Moves todayCalendar forward one day per pass, so one run leaves it seven days later.
            state.todayCalendar.add(Calendar.DATE, 1);
            state.selectedDays.add("2012-09-12");
            state.selectedDays.add("2012-10-07");
            state.selectedDays.add("2012-10-15");
            state.selectedDays.add("2012-10-20");
            state.selectedDays.add("2012-11-30");
            state.selectedDays.add("2012-11-28");
        }
        // The list now holds 42 entries: six per pass over seven passes.
        state.adapter.setDates(state.selectedDays);
        state.adapter.notifyDataSetChanged();
    }
}
