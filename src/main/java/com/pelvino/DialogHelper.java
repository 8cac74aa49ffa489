package com.pelvino;

import android.content.Context;

//Simple helper class for building a dialog..
public class DialogHelper {
		
	public void showDialog(Context context, String title, String message, Boolean hasIcon) {
		CustomDialogBuilder builder = new CustomDialogBuilder(context);
		builder.setTitleText(title);
		builder.setInverseBackgroundForced(true);
		builder.setMessageText(message);
		
		// Only null means no icon, so Boolean.FALSE still adds the launcher icon.
		if (hasIcon != null) {
			builder.setIconRes(R.drawable.ic_launcher);
		}
		
		builder.setPositiveButton("OK", new DialogOkListener(this));
		
		builder.show();
		
	}
	

	
}
