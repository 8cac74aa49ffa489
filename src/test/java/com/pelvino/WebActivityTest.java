/*
 * Robolectric test for WebActivity. It checks the title, the progress dialog and the first URL
 * loaded, then calls the WebViewClient's callbacks directly. This covers the delayed hiding of the
 * dialog, links loading in the same WebView, and the toast and dialog shown on an error.
 */
package com.pelvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the clinic's page in a WebView. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

	/**
	 * The URL-string shouldOverrideUrlLoading and the four-argument onReceivedError are deprecated
	 * WebViewClient methods.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void pageLoadsBehindTheProgressDialogAndErrorsAreShown() {
		WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
		assertEquals("Like Us", activity.getActionBar().getTitle());
		ProgressDialog progress = activity.progressDialog;
		assertTrue(progress.isShowing());
		WebView webView = (WebView) activity.findViewById(R.id.webview);
		// The first page is the clinic's mobile Facebook page.
		String page = shadowOf(webView).getLastLoadedUrl();
		assertTrue(page, page.startsWith("http://m.facebook.com/"));

		WebViewClient client = shadowOf(webView).getWebViewClient();
		// The progress dialog hides 2500 ms after the page finishes: still showing at 2490 ms and
		// gone at 2500 ms.
		client.onPageFinished(webView, page);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2490));
		assertTrue(progress.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		assertFalse(progress.isShowing());

		// Returning true means the client loaded the link itself, in the same WebView.
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://m.facebook.com/next"));
		assertEquals("http://m.facebook.com/next", shadowOf(webView).getLastLoadedUrl());

		// An error gives a toast with "Oh no! " before the description, and an "Error" dialog
		// whose message is the description.
		client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", page);
		assertEquals("Oh no! host lookup", ShadowToast.getTextOfLatestToast());
		AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(error.isShowing());
		assertEquals("Error", shadowOf(error).getTitle());
		assertEquals("host lookup", shadowOf(error).getMessage());
	}
}
