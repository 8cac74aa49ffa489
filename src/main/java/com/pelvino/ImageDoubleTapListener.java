/*
 * Gesture callback that opens an ImageZoomDialog showing the image at adapter.position whenever a
 * double tap is detected. ImageTouchListener sets that position just before it forwards each
 * event. The method returns the superclass result, which is false.
 */
package com.pelvino;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

class ImageDoubleTapListener extends GestureDetector.SimpleOnGestureListener{
	ImageDoubleTapListener(ImagePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		Log.d("Context",">>"+adapter.context);
		ImageZoomDialog imageZoomDialog = new ImageZoomDialog(adapter.context);
		imageZoomDialog.setZoomImageRes(adapter.imageResources[adapter.position]);
		imageZoomDialog.show();
		return super.onDoubleTap(e);
	}

	final ImagePagerAdapter adapter;
}
