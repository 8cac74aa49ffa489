/*
 * Opens the clinic's social page in a WebView under a "Like Us" action-bar title. A non-cancelable
 * progress dialog is shown first, and the page's client receives the activity and an error dialog.
 */
package com.pelvino;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

public class WebActivity extends Activity{
	WebView webView;
	ProgressDialog progressDialog;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.openfacebook);
	    ActionBar ab = getActionBar();
		ab.setTitle("Like Us");
	    
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    // The dialog is created from a builder with nothing set and handed to DialogWebViewClient.
	    final AlertDialog errorDialog = builder.create();
		progressDialog = new ProgressDialog(this, R.style.ProgressBar);
		progressDialog.setMessage("Redirecting to Facebook...");
		progressDialog.setCancelable(false);
		// With setCancelable(false), back cannot dismiss this dialog; only code holding the
		// activity can.
		progressDialog.show();

	    
	    webView =(WebView) findViewById(R.id.webview);
	    webView.setWebViewClient(new DialogWebViewClient(this, errorDialog));
	    webView.getSettings().setJavaScriptEnabled(true);
	    webView.clearView();
	    // A wide viewport together with overview mode makes the page scale to fit the screen
	    // width.
	    webView.getSettings().setUseWideViewPort(true); 
	    webView.getSettings().setLoadWithOverviewMode(true);
	    webView.loadUrl("http://m.facebook.com/sampleclinic?slog=23066&seq=1861823758&rk=0&fbtype=65");
	 
	}
		
	
}
