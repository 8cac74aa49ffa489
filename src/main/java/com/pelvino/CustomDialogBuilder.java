/*
 * AlertDialog builder that inflates custom_dialog_layout as its content. The standard setTitle,
 * setMessage and setIcon calls are routed into that layout's own title, message and icon views
 * instead of the builder's built-in ones. Every setter returns the builder, so calls can be
 * chained. show hides the layout's top panel when the title view's text equals the empty string,
 * then builds and shows the dialog through the superclass.
 */
package com.pelvino;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomDialogBuilder extends AlertDialog.Builder{
	private View dialogView;
	private ImageView iconView;
	private TextView titleView, messageView;
	private View titleDivider;
	
	public CustomDialogBuilder(Context context) {
		super(context);
		dialogView = View.inflate(context, R.layout.custom_dialog_layout, null);
		setView(dialogView);
		// These views are looked up once and reused by every later setter call on this builder.
		titleView = (TextView) dialogView.findViewById(R.id.alertTitle);
		messageView = (TextView) dialogView.findViewById(R.id.message);
		iconView = (ImageView) dialogView.findViewById(R.id.icon);
		titleDivider = dialogView.findViewById(R.id.titleDivider);
		
	}

	public CustomDialogBuilder setMessageRes(int resId) {
		messageView.setText(resId);
		return this;
	}

	public CustomDialogBuilder setIconDrawable(Drawable icon) {
		iconView.setImageDrawable(icon);
		return this;
	}

	public CustomDialogBuilder setTitleText(CharSequence title) {
		titleView.setText(title);
		return this;
	}

	public CustomDialogBuilder setIconRes(int resId) {
		iconView.setImageResource(resId);
		return this;
	}

	public CustomDialogBuilder setMessageText(CharSequence message) {
		messageView.setText(message);
		return this;
	}
	
	@Override
	public AlertDialog.Builder setIcon(int iconId) {
		return setIconRes(iconId);
	}

	@Override
	public AlertDialog.Builder setIcon(Drawable icon) {
		return setIconDrawable(icon);
	}

	@Override
	public AlertDialog.Builder setMessage(int messageId) {
		return setMessageRes(messageId);
	}

	@Override
	public AlertDialog.Builder setMessage(CharSequence message) {
		return setMessageText(message);
	}

	@Override
	public AlertDialog.Builder setTitle(CharSequence title) {
		return setTitleText(title);
	}

	@Override
	public AlertDialog show() {
		// This check runs at show time, so a title set at any point before show keeps the top
		// panel visible.
		if(titleView.getText().equals("")){
			dialogView.findViewById(R.id.topPanel).
			setVisibility(View.GONE);
		}
		return super.show();
	}
	
}
