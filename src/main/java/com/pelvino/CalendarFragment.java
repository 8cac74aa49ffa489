/*
 * Shows a month grid through CalendarAdapter with previous and next controls, plus day, month and
 * year text views that start at today and follow the date the user taps. displayedCalendar is the
 * same object the adapter holds. advanceMonth and retreatMonth change it in place, and
 * refreshCalendar then rebuilds the adapter's dates and the title. NextButtonClickListener later
 * reads the chosen date's text views and stores them in the static selectedDateText for
 * AppointmentFragment. onCreateView must run first, since it creates the adapter, handler and
 * views that the other methods use.
 */
package com.pelvino;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarFragment extends Fragment {

	public GregorianCalendar todayCalendar;
	public GregorianCalendar displayedCalendar;
	public CalendarAdapter adapter;
	public Handler handler;
    public ArrayList selectedDays;
	public Runnable refreshRunnable = new DateFillTask(this);
	TextView dayText,monthText,yearText;
	String prompt;
	/** Written by DateFillTask with each day it walks through; nothing reads it. */
	String unusedLabel;
	Button nextButton;
	TextView selectionPrompt;
	/**
	 * Static so AppointmentFragment can read it after this fragment is replaced; holds text such
	 * as 22-March-2024.
	 */
	static String selectedDateText;
	View rootView;
	
	//method to make st,nd,rd,th : January 22nd
		final String ordinalSuffix(int date){
			// 22 gives "nd". 11 to 13 fall through to "th".
			String postfix;
			switch(date){
				case 1: postfix = "st";
						break;
				case 2: postfix = "nd";
						break;
				case 3: postfix = "rd";
						break;
				case 21: postfix = "st";
						break;
				case 22: postfix = "nd";
						break;
				case 23: postfix = "rd";
						break;
				case 31: postfix = "st";
						break;
				default : postfix = "th";
			}
			return postfix;
		}
		/**
		 * Takes a one-based month, so 3 gives March; any value outside 1 to 12 returns null.
		 */
		final String monthName(int month){
			String monthName = null;
			switch(month){
				case 1 : monthName = "January";
						 break;
				case 2 : monthName = "February";
						 break;
				case 3 : monthName = "March";
						 break;
				case 4 : monthName = "April";
						 break;
				case 5 : monthName = "May";
						 break;
				case 6 : monthName = "June";
						 break;
				case 7 : monthName = "July";
						 break;
				case 8 : monthName = "August";
						 break;
				case 9 : monthName = "September";	
						 break;
				case 10 : monthName = "October";
						  break;
				case 11 : monthName = "November";
						  break;
				case 12 : monthName = "December";
						  break;		 
			}
			return monthName;
		}

		protected void advanceMonth() {

			// In December the year is incremented and the date set to January 1. Otherwise only
			// the month moves. The adapter has already set this shared calendar to day 1, so the
			// move never spills past the next month.
			if (displayedCalendar.get(GregorianCalendar.MONTH) == displayedCalendar
					.getActualMaximum(GregorianCalendar.MONTH)) {
				displayedCalendar.set(
						(displayedCalendar.get(GregorianCalendar.YEAR) + 1),
						displayedCalendar
								.getActualMinimum(GregorianCalendar.MONTH), 1);
			} else {
				displayedCalendar.set(GregorianCalendar.MONTH,
						displayedCalendar.get(GregorianCalendar.MONTH) + 1);
			}

		}

		protected void retreatMonth() {

			// Mirror of advanceMonth: January goes to December of the previous year.
			if (displayedCalendar.get(GregorianCalendar.MONTH) == displayedCalendar
					.getActualMinimum(GregorianCalendar.MONTH)) {
				displayedCalendar.set(
						(displayedCalendar.get(GregorianCalendar.YEAR) - 1),
						displayedCalendar
								.getActualMaximum(GregorianCalendar.MONTH), 1);
			} else {
				displayedCalendar.set(GregorianCalendar.MONTH,
						displayedCalendar.get(GregorianCalendar.MONTH) - 1);
			}

		}

		/**
		 * Order matters: refreshDates rebuilds the strings from the already-moved calendar before
		 * notifyDataSetChanged redraws the grid. refreshRunnable is then posted and runs after
		 * this call returns.
		 */
		public void refreshCalendar() {
			TextView title = (TextView) rootView.findViewById(R.id.title);

			adapter.refreshDates();
			adapter.notifyDataSetChanged();
			handler.post(refreshRunnable);

			title.setText(android.text.format.DateFormat.format("MMMM yyyy",
					displayedCalendar));
		}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.calendar,
				container, false);


		Locale.setDefault(Locale.US);

		// todayCalendar is cloned before CalendarAdapter resets displayedCalendar to day 1, so it
		// keeps today's day.
		displayedCalendar = (GregorianCalendar) GregorianCalendar.getInstance();
		todayCalendar = (GregorianCalendar) displayedCalendar.clone();
		nextButton = (Button)rootView.findViewById(R.id.buttonNext);
		dayText = (TextView)rootView.findViewById(R.id.textviewDay);
		monthText = (TextView)rootView.findViewById(R.id.textviewMonth);
		yearText = (TextView)rootView.findViewById(R.id.textviewYear);
		
		//text in textviews
		Calendar c = Calendar.getInstance();
		int y = c.get(Calendar.YEAR);
		int m = c.get(Calendar.MONTH);
		int d = c.get(Calendar.DATE);
		dayText.setText(""+d);
		// Calendar.MONTH is zero-based, monthName expects 1..12
		monthText.setText(monthName(m + 1));
		yearText.setText(""+y);
		  
		selectionPrompt = (TextView) rootView.findViewById(R.id.textViewDateSetter);
		// NextButtonClickListener compares against this exact text to tell that no date has been
		// picked yet, so both strings must change together.
		selectionPrompt.setText("Please Select a date");
		
		selectedDays = new ArrayList();

		// Passed without a copy, so the adapter and this fragment share displayedCalendar.
		adapter = new CalendarAdapter(
				getActivity(), displayedCalendar);
		
		GridView calendarView = (GridView) rootView.findViewById(R.id.gridview);
		calendarView.setAdapter(adapter);

		handler = new Handler();
		// Posts refreshRunnable to this thread's queue, so it runs after onCreateView returns.
		handler.post(refreshRunnable);
        
		TextView title = (TextView) rootView.findViewById(R.id.title);

		title.setText(android.text.format.DateFormat.format("MMMM yyyy",
				displayedCalendar));

		RelativeLayout previous = (RelativeLayout) rootView.findViewById(R.id.previous);

		previous.setOnClickListener(new PreviousMonthClickListener(this));

		RelativeLayout next = (RelativeLayout) rootView.findViewById(R.id.next);
		next.setOnClickListener(new NextMonthClickListener(this));

		calendarView.setOnItemClickListener(new DateItemClickListener(this));
		
		nextButton.setOnClickListener(new NextButtonClickListener(this));
		return rootView;
	}

}
