/*
 * Supplies the date cells of a month grid to a GridView. refreshDates starts at the Sunday on or
 * before the month's first day and writes one yyyy-MM-dd string per cell into the static
 * dateStrings list. getView, highlightDay and DateItemClickListener all read that list by
 * position. The calendar passed to the constructor is kept by reference and moved to day 1, so
 * when CalendarFragment changes that same object and calls refreshDates, the grid follows. getView
 * hides spill-over days from the neighbouring months, marks past dates and today with their own
 * icons, and highlights the date the adapter was created with.
 */
package com.pelvino;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends BaseAdapter {

	private Context context;
	private Calendar month;
	public GregorianCalendar monthCalendar;
	private ArrayList dates;

	public GregorianCalendar gridCalendar;
	/**
	 * Static, so DateItemClickListener can read it without the adapter; each new adapter replaces
	 * the list, and refreshDates rebuilds it in place.
	 */
	public static List dateStrings;
	int firstDayOfWeek;
	int weekCount;
	int cellCount;
	int previousMonthDays;
	int leadingDays;
	String lastDate;
	DateFormat dateFormat;
	private View selectedView;
	private View highlightedView;
	private GregorianCalendar initialDate;
	String todayDate = null;
	String initialDateText;

	public CalendarAdapter(Context context, GregorianCalendar month) {
		dateStrings = new ArrayList();

		Locale.setDefault(Locale.US);

		this.month = month;
		// Cloned before the day is reset, so initialDate keeps the original day that
		// initialDateText and todayDate are formatted from.
		this.initialDate = (GregorianCalendar) month.clone();
		this.context = context;
		this.month.set(GregorianCalendar.DAY_OF_MONTH, 1);

		this.dates = new ArrayList();

		dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		initialDateText = dateFormat.format(initialDate.getTime());
		if (todayDate == null)
			todayDate = initialDateText;
		refreshDates();

	}

	/**
	 * Must run after refreshDates has cloned month into monthCalendar; it moves that clone back
	 * one month and returns that month's length. For March 2024 it returns 29. For January the
	 * clone goes to December of the previous year, giving 31.
	 */
	private int getPreviousMonthMaxDay() {
		if (month.get(GregorianCalendar.MONTH) == month
				.getActualMinimum(GregorianCalendar.MONTH)) {
			monthCalendar
					.set((month.get(GregorianCalendar.YEAR) - 1),
							month.getActualMaximum(GregorianCalendar.MONTH), 1);
		} else {
			monthCalendar.set(GregorianCalendar.MONTH,
					month.get(GregorianCalendar.MONTH) - 1);
		}
		return monthCalendar.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
	}

	public View highlightDay(View view, int position) {
		if (selectedView != null && selectedView != highlightedView) {
			((ImageView) selectedView.findViewById(R.id.date_icon))
					.setImageResource(R.drawable.available);
		}

		((ImageView) view.findViewById(R.id.date_icon))
				.setImageResource(R.drawable.selected);
		String newDate = (String) dateStrings.get(position);
		if (newDate.equals(todayDate)) {
			((ImageView) view.findViewById(R.id.date_icon))
					.setImageResource(R.drawable.today);
		} else {
			selectedView = view;
		}
		return view;
	}

	public void refreshDates() {

		dates.clear();
		dateStrings.clear();
		Locale.setDefault(Locale.US);
		monthCalendar = (GregorianCalendar) month.clone();

		firstDayOfWeek = (month.get(GregorianCalendar.DAY_OF_WEEK));
		weekCount = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
		cellCount = weekCount * 7;
		previousMonthDays = getPreviousMonthMaxDay();
		// The grid starts on day leadingDays + 1 of the previous month. For March 2024 the 1st is
		// a Friday (6) and February has 29 days, so leadingDays is 24 and the grid starts on
		// February 25; with weekCount 6 it fills 42 cells, up to April 6. When the 1st is a
		// Sunday, day prevMax+1 rolls over to the 1st of the month itself.
		leadingDays = previousMonthDays - (firstDayOfWeek - 1);

		gridCalendar = (GregorianCalendar) monthCalendar.clone();

		gridCalendar.set(GregorianCalendar.DAY_OF_MONTH, leadingDays + 1);

		for (int i = 0; i < cellCount; i++) {
			lastDate = dateFormat.format(gridCalendar.getTime());

			gridCalendar.add(GregorianCalendar.DATE, 1);

			dateStrings.add(lastDate);
		}

	}

	public void setDates(ArrayList dates) {
		for (int i = 0; i != dates.size(); i++) {
			// Pads single-character entries with a zero, so 5 becomes 05; the caller's list is
			// changed in place and then kept.
			if (((String) dates.get(i)).length() == 1) {
				dates.set(i, "0" + (String) dates.get(i));
			}
		}
		this.dates = dates;
	}

	public int getCount() {
		return dateStrings.size();
	}

	public Object getItem(int position) {
		return dateStrings.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(R.layout.calendar_item, null);
		}

		((ImageView) convertView.findViewById(R.id.date_icon))
				.setImageResource(R.drawable.blank);
		RelativeLayout linear_custom = (RelativeLayout) convertView
				.findViewById(R.id.linear_custom);
		TextView dayView = (TextView) convertView.findViewById(R.id.date);

		String date = dateStrings.get(position)
				.toString();
		String[] dateArray = date.split("-");
		String day = dateArray[2];

		day = day.replaceFirst("^0*", "");

		// Leading cells before the 1st have a day above 1 at positions below firstDayOfWeek. For
		// March 2024 these are February 25 to 29 at positions 0 to 4, and their text is made
		// transparent.
		if (Integer.parseInt(day) > 1 && position < firstDayOfWeek) {
			dayView.setTextColor(Color.TRANSPARENT);

			dayView.setClickable(false);
			dayView.setFocusable(false);
			linear_custom.setClickable(true);

		} else if (Integer.parseInt(day) < 7 && position > 28) {
			dayView.setTextColor(Color.TRANSPARENT);
			dayView.setClickable(false);
			dayView.setFocusable(false);
			linear_custom.setClickable(true);
		} else {
			Calendar calDate = Calendar.getInstance();
			String[] dateParts = dateStrings.get(position)
					.toString().split("-");
			int dayPart = Integer.parseInt(dateParts[2]);
			int monthPart = Integer.parseInt(dateParts[1]);
			int yearPart = Integer.parseInt(dateParts[0]);
			
			calDate.set(yearPart, monthPart-1, dayPart);
			
			// calDate carries the current time of day, so only later dates count as after now.
			// Today falls to the else branch and gets its today icon further down.
			Calendar cal = Calendar.getInstance();
			if(cal.before(calDate)){
				((ImageView) convertView.findViewById(R.id.date_icon))
				.setImageResource(R.drawable.available);
				linear_custom.setClickable(false);
			}else{
				((ImageView) convertView.findViewById(R.id.date_icon))
				.setImageResource(R.drawable.not);
				linear_custom.setClickable(true);	
			}
			dayView.setTextColor(Color.WHITE);
		}
		if (dateStrings.get(position).equals(initialDateText)) {
			highlightDay(convertView, position);
			selectedView = convertView;
			highlightedView = convertView;
		}

		if (dateStrings.get(position).equals(todayDate)) {
			((ImageView) convertView.findViewById(R.id.date_icon))
					.setImageResource(R.drawable.today);
			linear_custom.setClickable(false);
		}

		//Set date in the block..
		dayView.setText(day);

		return convertView;
	}

}
