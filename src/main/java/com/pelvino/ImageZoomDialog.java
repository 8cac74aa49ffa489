/*
 * AlertDialog builder whose content is the inflated imagezoom layout, which holds a single
 * ImageView. The zoom setters fill that view and return the builder for chaining.
 */
package com.pelvino;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class ImageZoomDialog extends AlertDialog.Builder {
	private View dialogView;
	private ImageView zoomImage;
	
	public ImageZoomDialog(Context context) {
		super(context);
		dialogView = View.inflate(context, R.layout.imagezoom, null);
		setView(dialogView);
		zoomImage = (ImageView) dialogView.findViewById(R.id.ivZoom);
	}
	
	public ImageZoomDialog setZoomImageRes(int imageResourceId) {
		zoomImage.setImageResource(imageResourceId);
		return this;
	}
	
	public ImageZoomDialog setZoomImageDrawable(Drawable imageDrawable) {
		zoomImage.setImageDrawable(imageDrawable);
		return this;
	}

	/**
	 * Both setIcon overloads put the image into the zoom view rather than the dialog's title icon.
	 */
	@Override
	public AlertDialog.Builder setIcon(int iconId) {
		return setZoomImageRes(iconId);
	}

	@Override
	public AlertDialog.Builder setIcon(Drawable icon) {
		return setZoomImageDrawable(icon);
	}

	@Override
	public AlertDialog show() {
		// Adds nothing of its own; it builds and shows the dialog through the superclass.
		return super.show();
	}
}
