/*
 * Keeps link navigation inside WebActivity's WebView and closes the activity's progress dialog a
 * short time after each page finishes. Load errors are reported with a toast and with the
 * AlertDialog passed in.
 */
package com.pelvino;

import android.app.AlertDialog;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class DialogWebViewClient extends WebViewClient {
	final WebActivity activity;
	final AlertDialog dialog;
	DialogWebViewClient(WebActivity activity, AlertDialog dialog) {
		this.activity =activity;
		this.dialog = dialog;
	}
	
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("TAG", "Processing webview url click...");
            view.loadUrl(url);
            // Returning true after loading the URL in this same view stops the system from handing
            // the link to another app.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.i("TAG", "Finished loading URL: " + url);
            
            // DismissDialogTask runs 2500 ms later on this thread and closes progressDialog if it
            // is still showing.
            new Handler().postDelayed(new DismissDialogTask(this), 2500);
        }

        @SuppressWarnings("deprecation")
		@Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.e("TAG", "Error: " + description);
            Toast.makeText(activity.getApplicationContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
            //Show a dialog with the encountered error 
            dialog.setTitle("Error");
            dialog.setMessage(description);
            dialog.setButton("OK", new ErrorDialogOkListener(this));
            dialog.show();
        }
    }
