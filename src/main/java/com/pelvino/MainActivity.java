/*
 * Hosts the navigation drawer and swaps content screens in the container view. Drawer selections
 * arrive through onDrawerItemSelected and go to showFragment, which maps positions 0 to 8 to
 * tagged fragments. The drawer fragment's own creation also calls this path with its saved
 * position, or 0 on a fresh start. Button handlers close the drawer if it is open, then replace
 * the content or start calls and social-page redirects. Back presses use the fragment tags: on the
 * about_us screen they ask before exiting, and elsewhere they load another screen. The
 * currentFragment, fragmentArguments and fragmentTransaction fields are reused by every swap.
 */
package com.pelvino;

import android.Manifest;
import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends android.support.v4.app.FragmentActivity implements
		NavigationDrawerCallbacks {
	private NavigationDrawerFragment navigationDrawerFragment;
	private static final String TAG = MainActivity.class.getSimpleName(); // tag
																			// for
																			// log
	int selectedPosition;
	/**
	 * Static reference to the activity itself, set in onCreate and read by AboutUsFragment when it
	 * builds its pager adapter.
	 */
	static Context appContext;
	FragmentTransaction fragmentTransaction;
	/**
	 * Assigned at construction to this activity; used for the telephony service lookup and the
	 * toasts.
	 */
	private Context activityContext = this;

	boolean facebookInstalled;
	Bundle fragmentArguments;
	Fragment currentFragment;

	/**
	 * Every case builds a new fragment, passes the position in its arguments, and replaces the
	 * container with the same four slide animators under a tag that handleBackPress and others
	 * look up. Positions outside 0 to 8 match no case, so no screen changes, but selectedPosition
	 * still records the value.
	 */
	private void showFragment(int position) {
		// update the main content by replacing fragments
		selectedPosition = position;

		switch (position) {

		case 0:
			currentFragment = new AboutUsFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			// The four animators are enter, exit, pop-enter and pop-exit, in that order.
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			// The transaction has no back-stack entry, so the system never pops it; back
			// navigation is decided in handleBackPress instead.
			fragmentTransaction.replace(R.id.container, currentFragment,
					"about_us").commit();
			break;

		case 1:
			currentFragment = new ScanSliderFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"ct_scan").commit();
			break;
		case 2:
			currentFragment = new ConeBeamFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"cone_beam").commit();
			break;
		case 3:
			currentFragment = new UltrasonographyFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"ultrasonography").commit();
			break;
		case 4:
			currentFragment = new DigitalXRayFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"digital_x_ray").commit();
			break;
		case 5:
			currentFragment = new MammographyFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"mammography").commit();
			break;
		case 6:
			currentFragment = new ContrastStudiesFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"contrast_studies").commit();
			break;
		case 7:
			currentFragment = new ThreeDPrintingFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"3D Printing").commit();
			break;
		case 8:
			currentFragment = new ContactUsFragment();
			fragmentArguments = new Bundle();
			fragmentArguments.putInt("position", position);
			currentFragment.setArguments(fragmentArguments);
			fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.setCustomAnimations(R.animator.slide_up,
					R.animator.slide_down, R.animator.slide_up,
					R.animator.slide_down);
			fragmentTransaction.replace(R.id.container, currentFragment,
					"contact_us").commit();
			break;
		}

	}

	/**
	 * Hides the standard title, logo and home parts of the action bar and replaces them with the
	 * custom_action_bar layout, stretched to the bar's full width and height; onCreate calls it
	 * after setContentView.
	 */
	private void setupActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		ActionBar.LayoutParams params = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT);
		// Inflated with a null parent, so the layout parameters passed to setCustomView below
		// decide its size.
		View customView = LayoutInflater.from(MainActivity.this).inflate(
				R.layout.custom_action_bar, null);

		actionBar.setCustomView(customView, params);

	}

	/**
	 * Dials the number in call_phone1. Devices with no phone radio get a toast. Otherwise an
	 * ACTION_CALL intent for "tel:" plus that string starts only if CALL_PHONE is already granted;
	 * when it is not, nothing happens and no permission is requested. Any exception, such as a
	 * missing service, is logged rather than thrown.
	 */
	public void CallPhone1(View view) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) activityContext
					.getSystemService(Context.TELEPHONY_SERVICE);

			if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
				Toast.makeText(activityContext,
						"Your device does not support telephony feature.",
						Toast.LENGTH_SHORT).show();
			}

			else {
				String phone = getString(R.string.call_phone1);
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phone));
				if (android.support.v4.app.ActivityCompat.checkSelfPermission(MainActivity.this,
						Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					startActivity(callIntent);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "NOT CAlled " + e);
		}

	}

	/**
	 * Same flow as CallPhone1, but it dials the number in call_phone2.
	 */
	public void CallPhone2(View view) {
		try {
			TelephonyManager telephonyManager = (TelephonyManager) activityContext
					.getSystemService(Context.TELEPHONY_SERVICE);

			if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
				Toast.makeText(activityContext,
						"Your device does not support telephony feature.",
						Toast.LENGTH_SHORT).show();
			}

			else {
				String phone = getString(R.string.call_phone2);
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + phone));
				if (android.support.v4.app.ActivityCompat.checkSelfPermission(MainActivity.this,
						Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					startActivity(callIntent);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "NOT CAlled " + e);
		}

	}

	/**
	 * NavigationDrawerFragment.selectItem calls this for list clicks and once from its own
	 * onCreate.
	 */
	@Override
	public void onDrawerItemSelected(int position) {
		showFragment(position);
	}

	/**
	 * Closes an open drawer first, then shows the calendar under the "calender_view" tag; unlike
	 * showFragment it sets no arguments.
	 */
	public void bookMyAppointment(View view) {
		if (navigationDrawerFragment.drawerLayout != null
				&& navigationDrawerFragment.isDrawerOpen()) {
			navigationDrawerFragment.drawerLayout
					.closeDrawer(navigationDrawerFragment.drawerView);
		}

		currentFragment = new CalendarFragment();
		fragmentTransaction = getFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.animator.slide_up,
				R.animator.slide_down, R.animator.slide_up,
				R.animator.slide_down);
		fragmentTransaction.replace(R.id.container, currentFragment,
				"calender_view").commit();
	}

	/**
	 * Same screen as showFragment(8), but with an empty argument Bundle, so the fragment sees
	 * arguments without a "position" key.
	 */
	public void contactUs(View v) {
		if (navigationDrawerFragment.drawerLayout != null
				&& navigationDrawerFragment.isDrawerOpen()) {
			navigationDrawerFragment.drawerLayout
					.closeDrawer(navigationDrawerFragment.drawerView);
		}

		currentFragment = new ContactUsFragment();
		fragmentArguments = new Bundle();
		currentFragment.setArguments(fragmentArguments);
		fragmentTransaction = getFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.animator.slide_up,
				R.animator.slide_down, R.animator.slide_up,
				R.animator.slide_down);
		fragmentTransaction.replace(R.id.container, currentFragment,
				"contact_us").commit();
	}

	@Override
	public void onBackPressed() {
		handleBackPress();
	}

	/**
	 * Back on the visible about_us screen asks to exit, with the Yes and No listeners given this
	 * activity. Back on a visible screen tagged "book_appointment" returns to the calendar. Back
	 * on any other screen returns to About Us, so the activity is never finished straight from an
	 * inner screen.
	 */
	public void handleBackPress() {
		Fragment fragment = getFragmentManager().findFragmentByTag(
				"about_us");

		if (fragment != null && fragment.isVisible()) {
			final CustomDialogBuilder builder = new CustomDialogBuilder(
					MainActivity.this);
			builder.setTitleText("Exit");
			builder.setInverseBackgroundForced(true);
			builder.setMessageText("Do you want to exit?");
			builder.setPositiveButton("Yes", new ExitClickListener(this));
			builder.setNegativeButton("No", new NoOpClickListener(this));
			builder.show();
		} else {
			Fragment appointmentFragment = getFragmentManager().findFragmentByTag(
					"book_appointment");
			if (appointmentFragment != null && appointmentFragment.isVisible()) {
				currentFragment = new CalendarFragment();
				fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.setCustomAnimations(R.animator.slide_up,
						R.animator.slide_down, R.animator.slide_up,
						R.animator.slide_down);
				fragmentTransaction.replace(R.id.container, currentFragment,
						"calender_view").commit();
			} else {
				// Unlike showFragment(0), this AboutUsFragment gets no arguments.
				currentFragment = new AboutUsFragment();
				fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.setCustomAnimations(R.animator.slide_up,
						R.animator.slide_down, R.animator.slide_up,
						R.animator.slide_down);
				fragmentTransaction.replace(R.id.container, currentFragment,
						"about_us").commit();
			}
		}

	}

	// Progressbar
	ProgressDialog progressDialog;

	ConnectionDetector connectionDetector;

	/**
	 * Closes an open drawer, then takes one of three branches. With no connection it shows an
	 * error dialog. When the native app package is installed, it shows a non-cancelable progress
	 * dialog and runs OpenFacebookRunnable on a new background thread. Otherwise it posts
	 * OpenWebActivityRunnable to the main thread after 275 ms. The progress dialog is kept in a
	 * field, so runnables holding this activity can reach it.
	 */
	public void likeFacebook(View view) {
		if (navigationDrawerFragment.drawerLayout != null
				&& navigationDrawerFragment.isDrawerOpen()) {
			navigationDrawerFragment.drawerLayout
					.closeDrawer(navigationDrawerFragment.drawerView);
		}
		connectionDetector = new ConnectionDetector(getApplicationContext());

		progressDialog = new ProgressDialog(this, R.style.ProgressBar);

		try {
			// getApplicationInfo throws NameNotFoundException when the package is absent; that
			// exception alone decides facebookInstalled.
			ApplicationInfo info = getPackageManager().getApplicationInfo(
					"com.facebook.katana", 5);
			Log.d("ApplicationInfo", "" + info);

			facebookInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
			facebookInstalled = false;
		}

		DialogHelper dialogHelper = new DialogHelper();

		if (!connectionDetector.isConnected()) {
			dialogHelper.showDialog(MainActivity.this,
					"Internet Connection Error",
					"Please connect to working Internet connection", false);
		} else if (facebookInstalled) {
			progressDialog.setMessage("Redirecting to Facebook...");
			progressDialog.setCancelable(false);
			progressDialog.show();
			OpenFacebookRunnable runnable = new OpenFacebookRunnable(this);
			Thread thread = new Thread(runnable);
			thread.start();

		} else {
			Log.d("Facebook:", "Is not installed");
			new Handler().postDelayed(new OpenWebActivityRunnable(this), 275L);
		}

	}

	/**
	 * Request codes 155 and 156 each schedule a different dismiss runnable 5000 ms later. Other
	 * codes are ignored, and resultCode and data are not read.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 155) {
			new Handler().postDelayed(new DismissProgressDialogRunnable(this),
					5000L);
		}
		if (requestCode == 156) {
			new Handler().postDelayed(new DismissDialogRunnable(this), 5000L);
		}
	}

	/**
	 * setContentView must come first, because the drawer fragment and drawer_layout are looked up
	 * from that layout. appContext is set before this method returns. Fragment transactions
	 * committed meanwhile are only scheduled, so AboutUsFragment's view is created after the field
	 * holds this activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setupActionBar();

		appContext = this;
		navigationDrawerFragment = (NavigationDrawerFragment) getFragmentManager()
				.findFragmentById(R.id.navigation_drawer);

		// set up the drawer
		navigationDrawerFragment.setUp(R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));
	}

	/**
	 * Toggles the drawer: closes it when open, opens it when closed, and does nothing when setUp
	 * has not yet given it a DrawerLayout.
	 */
	public void openDrawer(View v) {
		if (navigationDrawerFragment.drawerLayout != null
				&& navigationDrawerFragment.isDrawerOpen()) {
			navigationDrawerFragment.drawerLayout
					.closeDrawer(navigationDrawerFragment.drawerView);
		}

		else if (navigationDrawerFragment.drawerLayout != null
				&& !navigationDrawerFragment.isDrawerOpen()) {
			navigationDrawerFragment.drawerLayout
					.openDrawer(navigationDrawerFragment.drawerView);
		}

	}

}
