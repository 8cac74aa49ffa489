/*
 * Collects a booking form (name, gender, address, contact, email, comment and a preferred time)
 * and sends it as an email through one of the device's mail apps. Each text field has a watcher
 * that shows or hides that field's icon as the text changes. The icons double as pass flags:
 * BookAppointmentClickListener reads their visibility and calls sendEnquiryEmail only when all
 * five are visible. The email body also carries the date that NextButtonClickListener stored in
 * CalendarFragment.selectedDateText before switching to this fragment. onCreateView must run
 * before any listener fires, because it fills every view field the listeners read.
 */
package com.pelvino;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

public class AppointmentFragment extends Fragment {

	/**
	 * Package-private so that EmailTextWatcher and BookAppointmentClickListener can read the
	 * fields and icons directly; all of them are assigned in onCreateView.
	 */
	EditText nameField;
	RadioButton maleRadio;
	RadioButton femaleRadio;
	EditText addressField;
	EditText contactField;
	EditText emailField;
	EditText commentField;

	/**
	 * An icon is VISIBLE when its field's last text check passed and INVISIBLE otherwise; no other
	 * state in this code records whether a field is valid.
	 */
	ImageView nameIcon;
	ImageView genderIcon;
	ImageView addressIcon;
	ImageView contactIcon;
	ImageView emailIcon;
	ImageView commentIcon;

	Spinner timingSpinner;
	Button bookButton;
	View rootView;

	String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

	/**
	 * Falls back to Male when neither radio button is checked, so the email always carries a
	 * gender.
	 */
	private String getGender() {
		if (maleRadio.isChecked())
			return "Male";
		if (femaleRadio.isChecked())
			return "Female";
		return "Male";
	}

	protected void sendEnquiryEmail() {

		// Builds one "Label : value" line per field in a fixed order, each ending with a newline.
		String body = "";

		// Holds day-monthName-year text such as 22-March-2024, written by NextButtonClickListener.
		// It stays null if that listener never ran, and the line then reads "Date : null".
		body += "Date : " + CalendarFragment.selectedDateText;
		body += "\n";
		body += "Name : " + nameField.getText().toString();
		body += "\n";
		body += "Gender : " + getGender();
		body += "\n";
		body += "Address : " + addressField.getText().toString();
		body += "\n";
		body += "Contact : " + contactField.getText().toString();
		body += "\n";
		// Reads the entry chosen from the prefered_time array that onCreateView attaches to the
		// spinner.
		body += "Timing : " + timingSpinner.getSelectedItem().toString();
		body += "\n";
		body += "Email : " + emailField.getText().toString();
		body += "\n";
		body += "Comment : " + commentField.getText().toString();
		body += "\n";
		Log.e(body, body);
		String subject = getString(R.string.email_subject);

		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		// The message/rfc822 type narrows the chooser toward apps that handle email.
		intent.setType("message/rfc822");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "appointments@clinic.example" });
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);

		try {
			// createChooser lets the user pick the mail app. If no activity can take the intent,
			// startActivity throws ActivityNotFoundException and a toast reports it instead.
			startActivity(Intent.createChooser(intent, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(getActivity(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle state) {

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.appointment, container, false);

		bookButton = (Button) rootView.findViewById(R.id.book_appointment_now);

		nameField = (EditText) rootView.findViewById(R.id.editTextName);
		nameIcon = (ImageView) rootView.findViewById(R.id.imageViewName);

		maleRadio = (RadioButton) rootView.findViewById(R.id.radioM);
		femaleRadio = (RadioButton) rootView.findViewById(R.id.radioF);
		genderIcon = (ImageView) rootView.findViewById(R.id.imageViewGender);

		addressField = (EditText) rootView.findViewById(R.id.editTextAddress);
		addressIcon = (ImageView) rootView.findViewById(R.id.imageViewAddress);

		contactField = (EditText) rootView.findViewById(R.id.editTextContact);
		contactIcon = (ImageView) rootView.findViewById(R.id.imageViewContact);

		emailField = (EditText) rootView.findViewById(R.id.editTextMail);
		emailIcon = (ImageView) rootView.findViewById(R.id.imageViewMail);

		commentField = (EditText) rootView.findViewById(R.id.editTextComment);
		commentIcon = (ImageView) rootView.findViewById(R.id.imageViewComment);

		timingSpinner = (Spinner) rootView.findViewById(R.id.spinnerTiming);

		// Each spinner row inflates item_spinner and puts its string into the TextView textView1
		// inside that layout.
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(
				getActivity(), R.layout.item_spinner, R.id.textView1,
				getResources().getStringArray(R.array.prefered_time));
		timingSpinner.setAdapter(spinnerAdapter);

		// Name check: letters, spaces and any character not in the switch show the icon, and an
		// empty field hides it.
		nameField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A listed character anywhere hides the icon and ends the check, so "Ann1" and
				// "1Ann" both leave it hidden.
				if (s.length() > 0) {
					for (int j = 0; j < s.length(); j++) {
						switch (s.charAt(j)) {
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
						case '0':
						case ',':
						case '.':
						case ':':
						case ';':
						case '<':
						case '>':
						case '/':
						case '?':
						case '}':
						case '{':
						case '[':
						case ']':
						case '=':
						case '+':
						case '-':
						case '_':
						case '*':
						case '&':
						case '^':
						case '%':
						case '$':
						case '#':
						case '!':
						case '`':
						case '~':
						case '@':
							nameIcon.setVisibility(View.INVISIBLE);
							return;
						default:
							// Reached for each unlisted character; the icon ends up visible only
							// if the loop finishes without meeting a listed one.
							nameIcon.setVisibility(View.VISIBLE);
						}
					}

				} else {
					nameIcon.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Address check: uses the same scheme as the name field with a shorter list, so "12,
		// Main-Road" shows the icon while "12/B" hides it.
		addressField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Unlike the name field, digits, comma, hyphen and underscore are accepted. As
				// with the name field, any listed character hides the icon.
				if (s.length() > 0) {
					for (int j = 0; j < s.length(); j++) {
						switch (s.charAt(j)) {
						case '.':
						case ':':
						case ';':
						case '<':
						case '>':
						case '/':
						case '?':
						case '}':
						case '{':
						case '[':
						case ']':
						case '=':
						case '+':
						case '*':
						case '&':
						case '^':
						case '%':
						case '$':
						case '#':
						case '!':
						case '`':
						case '~':
						case '@':
							addressIcon.setVisibility(View.INVISIBLE);
							return;
						default:
							addressIcon.setVisibility(View.VISIBLE);
						}
					}
				} else {
					addressIcon.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the field leaves it empty, and both this method and onTextChanged then
				// hide the icon.
				if (s.toString().length() < 1) {
					addressIcon.setVisibility(View.INVISIBLE);
				}
			}
		});
		// Contact check: digits and spaces pass, so "12 34" shows the icon, while "+12" hides it
		// because + is listed.
		contactField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Letters and the listed symbols hide the icon wherever they stand, while digits,
				// spaces and any other characters show it.
				if (s.length() > 0) {
					for (int j = 0; j < s.length(); j++) {

						switch (s.charAt(j)) {
						case ',':
						case '.':
						case ';':
						case ':':
						case '&':
						case '%':
						case '!':
						case '@':
						case '=':
						case '+':
						case '*':
						case '?':
						case '/':
						case '^':
						case '$':
						case '#':
						case '`':
						case '~':
						case '(':
						case ')':
						case '[':
						case ']':
						case '{':
						case '<':
						case '-':
						case '|':
						case '>':
						case 'A':
						case 'B':
						case 'C':
						case 'D':
						case 'E':
						case 'F':
						case 'G':
						case 'H':
						case 'I':
						case 'J':
						case 'K':
						case 'L':
						case 'M':
						case 'N':
						case 'O':
						case 'P':
						case 'Q':
						case 'R':
						case 'S':
						case 'T':
						case 'U':
						case 'V':
						case 'W':
						case 'X':
						case 'Y':
						case 'Z':
						case 'a':
						case 'b':
						case 'c':
						case 'd':
						case 'e':
						case 'f':
						case 'g':
						case 'h':
						case 'i':
						case 'j':
						case 'k':
						case 'l':
						case 'm':
						case 'n':
						case 'o':
						case 'p':
						case 'q':
						case 'r':
						case 's':
						case 't':
						case 'u':
						case 'v':
						case 'w':
						case 'x':
						case 'y':
						case 'z':
							contactIcon.setVisibility(View.INVISIBLE);
							return;
						default:
							contactIcon.setVisibility(View.VISIBLE);
							break;
						}
					}

				} else {
					contactIcon.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The email check lives in EmailTextWatcher, which matches the whole field against
		// emailPattern.
		emailField.addTextChangedListener(new EmailTextWatcher(this));

		commentField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Needs at least two characters, so a one-letter comment leaves the icon hidden
				// and blocks booking.
				if (s.length() > 1) {
					commentIcon.setVisibility(View.VISIBLE);
				} else {
					commentIcon.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		// A click on the book button checks the five icons and either sends the email or shows a
		// toast.
		bookButton.setOnClickListener(new BookAppointmentClickListener(this));

		return rootView;
	}
}
