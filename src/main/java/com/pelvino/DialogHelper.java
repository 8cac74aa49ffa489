package com.pelvino;

import android.content.Context;

//Simple helper class for building a dialog..
public class DialogHelper {
		
	public void showDialog(Context context, String title, String message, Boolean hasIcon) {
		CustomDialogBuilder builder = new CustomDialogBuilder(context);
		builder.setTitleText(title);
		builder.setInverseBackgroundForced(true);
		builder.setMessageText(message);
		
		// Null and false both mean no icon.
		if (hasIcon != null && hasIcon) {
			builder.setIconRes(R.drawable.ic_launcher);
		}
		
		builder.setPositiveButton("OK", new DialogOkListener(this));
		
		builder.show();
		
	}
	

	
}
