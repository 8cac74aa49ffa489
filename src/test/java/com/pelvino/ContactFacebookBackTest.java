/*
 * Robolectric tests for Contact Us calls, the Like on Facebook control and the back button on
 * MainActivity. They change the shadowed permission, telephony, network and installed-package
 * state, then check which intents, dialogs and toasts follow. Delayed work is advanced with the
 * main looper's fake clock. One Facebook path starts its page from another thread, so the test
 * waits for it in real time.
 */
package com.pelvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8, 9 and 11: Contact Us and its calls, Like on Facebook, and back. */
@RunWith(RobolectricTestRunner.class)
public class ContactFacebookBackTest {
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Ui.settle(activity);
	}

	private static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/**
	 * Runs the main looper's fake clock forward, running every message due in that span.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Contact Us children 0 and 1 place calls to the two numbers in resources.
	 */
	@Test
	public void contactUsCallsOnlyWithPermissionAndTelephony() {
		Ui.clickActionBar(activity, 2);
		assertEquals("contact_us", Ui.shown(activity).getTag());
		ViewGroup contact = (ViewGroup) Ui.shown(activity).getView();

		// Without CALL_PHONE nothing is started.
		shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
		contact.getChildAt(0).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		for (int i = 0; i < 2; i++) {
			contact.getChildAt(i).performClick();
			Intent call = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CALL, call.getAction());
			assertEquals("tel:" + activity.getString(i == 0 ? R.string.call_phone1
					: R.string.call_phone2), call.getDataString());
		}

		// A phone type of NONE makes the app refuse the call with a toast, even with the
		// permission granted.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
				.setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		contact.getChildAt(1).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("Your device does not support telephony feature.",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void likeFacebookNeedsAConnectionAndOpensTheAppOrTheWebPage() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes ConnectionDetector report no connection, so Facebook gives
		// the error dialog instead.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Ui.clickActionBar(activity, 3);
		AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(error.isShowing());
		assertEquals("Internet Connection Error", text(error, R.id.alertTitle));
		assertEquals("Please connect to working Internet connection", text(error, R.id.message));
		// The error dialog has no icon.
		assertNull(((ImageView) error.findViewById(R.id.icon)).getDrawable());
		assertNull(shadowOf(activity).getNextStartedActivity());
		error.dismiss();

		// No Facebook app: the web page 275 ms later.
		shadowOf(connectivity).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(null,
						ConnectivityManager.TYPE_WIFI, 0, true, true));
		((ViewGroup) activity.getActionBar().getCustomView()).getChildAt(3).performClick();
		// At 270 ms nothing is started yet; 5 ms more reaches the 275 ms delay.
		idle(270);
		assertNull(shadowOf(activity).getNextStartedActivity());
		idle(5);
		IntentForResult web = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(WebActivity.class.getName(), web.intent.getComponent().getClassName());
		// Without the Facebook app the web page is started for result with request code 155.
		assertEquals(155, web.requestCode);

		// With the Facebook app: the progress dialog and its page, dismissed 5 s after the result.
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		// Once a package with this name is installed, the app takes the Facebook-app path.
		shadowOf(activity.getPackageManager()).installPackage(facebook);
		Ui.clickActionBar(activity, 3);
		ProgressDialog progress = activity.progressDialog;
		assertTrue(progress.isShowing());
		assertEquals("Redirecting to Facebook...", shadowOf(progress).getMessage());
		IntentForResult page = null;
		// The page is started from a thread of its own.
		for (int i = 0; page == null && i < 500; i++) {
			Thread.sleep(10);
			page = shadowOf(activity).getNextStartedActivityForResult();
		}
		// The app page uses request code 156 and an "fb" URI.
		assertEquals(156, page.requestCode);
		assertEquals(Intent.ACTION_VIEW, page.intent.getAction());
		assertEquals("fb", page.intent.getData().getScheme());

		// After the result arrives, the progress dialog is hidden 5000 ms later: still showing at
		// 4990 ms and gone at 5000 ms.
		shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null);
		idle(4990);
		assertTrue(progress.isShowing());
		idle(10);
		assertFalse(progress.isShowing());
	}

	/**
	 * On About Us, back asks before exiting; from another screen, back returns to About Us without
	 * asking.
	 */
	@Test
	public void backAsksToExitOnAboutUsAndLeadsThereFromElsewhere() {
		activity.onBackPressed();
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Exit", text(exit, R.id.alertTitle));
		assertEquals("Do you want to exit?", text(exit, R.id.message));
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Lets the posted dismissal run before the checks.
		idle(10);
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals("about_us", Ui.shown(activity).getTag());

		Ui.clickActionBar(activity, 2);
		// Back from Contact Us returns to About Us without an exit dialog.
		activity.onBackPressed();
		Ui.settle(activity);
		assertEquals("about_us", Ui.shown(activity).getTag());

		// The third back press is on About Us, so the exit dialog shows again; its positive button
		// finishes the activity.
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		idle(10);
		assertTrue(activity.isFinishing());
	}
}
