/*
 * Passes each double tap's coordinates, truncated to int pixels, to the view's onDoubleTapAt, then
 * calls finishDoubleTap. It returns the superclass's false.
 */
package com.pelvino;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ScaleImageDoubleTapListener extends GestureDetector.SimpleOnGestureListener{
	ScaleImageDoubleTapListener(ScaleImageView view) {
		this.view = view;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		view.onDoubleTapAt((int)e.getX(), (int)e.getY());
		view.finishDoubleTap();
		return super.onDoubleTap(e);
	}

	final ScaleImageView view;
}
