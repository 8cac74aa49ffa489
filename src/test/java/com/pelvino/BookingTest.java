/*
 * Robolectric tests that open the booking screen through the action bar and drive its calendar
 * grid, date choice, appointment form checks and e-mail intent. Each test builds a fresh
 * MainActivity. `root` always holds the view of the fragment in the container, so it must be
 * reloaded whenever that fragment changes. Dates are computed from today's date, pinned to the
 * 15th, and every text is formatted in US English so the assertions hold on any machine.
 */
package com.pelvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: the calendar, the appointment form and its e-mail. */
@RunWith(RobolectricTestRunner.class)
public class BookingTest {
	private MainActivity activity;
	private View root;

	@Before
	public void start() {
		// setup() takes the activity through create, start, resume and visible before any UI is
		// touched.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Ui.settle(activity);
		// Control 1 of the custom action bar opens the calendar screen.
		Ui.clickActionBar(activity, 1);
		root = Ui.shown(activity).getView();
	}

	/**
	 * Locale.US keeps month names in English, matching the English texts the app builds.
	 */
	private static String format(String pattern, Calendar day) {
		return new SimpleDateFormat(pattern, Locale.US).format(day.getTime());
	}

	/**
	 * Fixing the day before moving months keeps the target month: on 31 January, adding a month
	 * first would give the end of February, while fixing the 15th first gives 15 February.
	 */
	private static Calendar fifteenth(int monthsAhead) {
		Calendar day = Calendar.getInstance();
		day.set(Calendar.DAY_OF_MONTH, 15);
		day.add(Calendar.MONTH, monthsAhead);
		return day;
	}

	/**
	 * Looks up the grid position through the static dateStrings list of CalendarAdapter; indexOf
	 * gives -1 for a date outside the shown month, so the caller must show that month first.
	 */
	private View cell(Calendar day) {
		GridView grid = (GridView) root.findViewById(R.id.gridview);
		int position = CalendarAdapter.dateStrings.indexOf(format("yyyy-MM-dd", day));
		return grid.getAdapter().getView(position, null, grid);
	}

	/**
	 * Returns the resource id that the day's icon drawable was created from, read through its
	 * Robolectric shadow.
	 */
	private int icon(Calendar day) {
		return shadowOf(((ImageView) cell(day).findViewById(R.id.date_icon)).getDrawable())
				.getCreatedFromResId();
	}

	/**
	 * All clicks go through before a single settle, so the month-change clicks are counted before
	 * any frame runs.
	 */
	private void click(int id, int times) {
		for (int i = 0; i < times; i++) {
			root.findViewById(id).performClick();
		}
		Ui.settle(activity);
	}

	private String text(int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Passes the cell view, its grid position and an id of 0, as a real tap on that day would.
	 */
	private void choose(Calendar day) {
		GridView grid = (GridView) root.findViewById(R.id.gridview);
		int position = CalendarAdapter.dateStrings.indexOf(format("yyyy-MM-dd", day));
		grid.performItemClick(cell(day), position, 0);
	}

	/** Chooses the 15th of next month and goes on to the form. */
	private void chooseAndGoOn() {
		// Moves to next month first, because the 15th of next month is only in that month's grid.
		click(R.id.next, 1);
		choose(fifteenth(1));
		click(R.id.buttonNext, 1);
		// The form replaced the calendar in the container, so `root` must point at the new view.
		root = Ui.shown(activity).getView();
	}

	@Test
	public void calendarChangesMonthsAndChoosingADayLeadsToTheForm() {
		// The tag is spelled as the app registers it.
		assertEquals("calender_view", Ui.shown(activity).getTag());
		assertEquals(format("MMMM yyyy", fifteenth(0)), text(R.id.title));
		assertEquals(R.drawable.today, icon(Calendar.getInstance()));
		click(R.id.previous, 1);
		assertEquals(format("MMMM yyyy", fifteenth(-1)), text(R.id.title));
		// A past day gets the "not" icon.
		assertEquals(R.drawable.not, icon(fifteenth(-1)));
		// Thirteen clicks from last month land twelve months ahead.
		click(R.id.next, 13);
		assertEquals(format("MMMM yyyy", fifteenth(12)), text(R.id.title));
		// Eleven clicks back from twelve months ahead show next month, whose 15th is still
		// bookable.
		click(R.id.previous, 11);
		assertEquals(R.drawable.available, icon(fifteenth(1)));
		// Back to the current month with no day chosen yet, ready for the empty-choice check.
		click(R.id.previous, 1);

		// With no date chosen, Next must only show a toast and leave the calendar in place.
		click(R.id.buttonNext, 1);
		assertEquals("Please choose a date first", ShadowToast.getTextOfLatestToast());
		assertEquals("calender_view", Ui.shown(activity).getTag());

		// Starts from the current month, so this chooses the 15th of next month.
		chooseAndGoOn();
		Calendar day = fifteenth(1);
		String month = format("MMMM", day);
		assertEquals("book_appointment", Ui.shown(activity).getTag());
		// The chosen date is stored day-month-year with dashes, using the full month name.
		assertEquals("15-" + month + "-" + format("yyyy", day), CalendarFragment.selectedDateText);
		// selectedDateText is a static field, so it is cleared here rather than carried into later
		// tests.
		CalendarFragment.selectedDateText = null;

		// Back from the form returns to the calendar, which again shows the current month, so the
		// test moves ahead one month before choosing.
		activity.onBackPressed();
		Ui.settle(activity);
		assertEquals("calender_view", Ui.shown(activity).getTag());
		root = Ui.shown(activity).getView();
		click(R.id.next, 1);
		choose(day);
		// Choosing a day fills the separate day, month and year fields and a sentence that uses
		// the ordinal form "15th".
		assertEquals("15", text(R.id.textviewDay));
		assertEquals(month, text(R.id.textviewMonth));
		assertEquals(format("yyyy", day), text(R.id.textviewYear));
		assertEquals(activity.getString(R.string.chosen) + " 15th of " + month + ", "
				+ activity.getString(R.string.carry_on), text(R.id.textViewDateSetter));
	}

	/**
	 * Sets the text directly, as typing would, so the field's checks react to the change.
	 */
	private void type(int field, String value) {
		((TextView) root.findViewById(field)).setText(value);
	}

	/**
	 * A field's tick is its icon being visible.
	 */
	private boolean tick(int icon) {
		return root.findViewById(icon).getVisibility() == View.VISIBLE;
	}

	/**
	 * Fills every field with valid input, expects an e-mail chooser, then checks the no-client and
	 * invalid-contact paths.
	 */
	@Test
	public void bookSendsTheEnquiryOnlyWhenEveryFieldIsValid() {
		chooseAndGoOn();
		type(R.id.editTextName, "Ann Lee");
		((RadioButton) root.findViewById(R.id.radioF)).setChecked(true);
		type(R.id.editTextAddress, "12, Main Street");
		type(R.id.editTextContact, "555 1234");
		((Spinner) root.findViewById(R.id.spinnerTiming)).setSelection(2);
		type(R.id.editTextMail, "ann@mail.com");
		type(R.id.editTextComment, "Knee scan");
		click(R.id.book_appointment_now, 1);

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real mail intent in its EXTRA_INTENT extra.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("message/rfc822", mail.getType());
		assertEquals("appointments@clinic.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals(activity.getString(R.string.email_subject),
				mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body lists the fields in a fixed order, one "Label : value" line each.
		assertEquals("Date : " + CalendarFragment.selectedDateText + "\nName : Ann Lee\n"
				+ "Gender : Female\nAddress : 12, Main Street\nContact : 555 1234\n"
				+ "Timing : Evening\nEmail : ann@mail.com\nComment : Knee scan\n",
				mail.getStringExtra(Intent.EXTRA_TEXT));

		// With activity checks on, Robolectric throws ActivityNotFoundException when no activity
		// matches, which the app reports as a missing e-mail client.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(R.id.book_appointment_now, 1);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());

		// A hyphen makes the contact number invalid, so booking stops at the validation toast.
		type(R.id.editTextContact, "555-1234");
		click(R.id.book_appointment_now, 1);
		assertEquals("Please fill your details properly...", ShadowToast.getTextOfLatestToast());
		// Nothing was started, because booking stopped at validation.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void eachTickShowsOnlyForValidInput() {
		chooseAndGoOn();
		// Each row holds the field id, its tick icon id, one valid value and then invalid ones: a
		// name with a digit, an address with '#' or a trailing '.', a contact number with a
		// letter, a mail address with no dot in the domain or with a space, and a one-letter or
		// empty comment.
		Object[][] rules = {
				{ R.id.editTextName, R.id.imageViewName, "Ann Lee", "1Ann", "Ann1", "" },
				{ R.id.editTextAddress, R.id.imageViewAddress, "12, Main St", "#12 Main St", "Main St.", "" },
				{ R.id.editTextContact, R.id.imageViewContact, "555 1234", "12a4", "1234a", "" },
				{ R.id.editTextMail, R.id.imageViewMail, "ann.lee@mail.com", "ann@mail", "ann mail.com", "" },
				{ R.id.editTextComment, R.id.imageViewComment, "ok", "k", "", "" } };
		for (Object[] rule : rules) {
			for (int i = 2; i < rule.length; i++) {
				type((Integer) rule[0], (String) rule[i]);
				// Only index 2, the valid value, may show the tick; the value itself is the
				// failure message.
				assertEquals(rule[i].toString(), i == 2, tick((Integer) rule[1]));
			}
		}
	}
}
