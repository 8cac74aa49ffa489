/*
 * Touch handler for one pager page. It stores its page index in adapter.position, then feeds the
 * adapter's gesture detector, so a double tap zooms the image that was touched.
 */
package com.pelvino;

import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener{

	ImageTouchListener(ImagePagerAdapter adapter,
			int position) {
				this.adapter = adapter;
				this.position = position;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
			adapter.position = position;
		
			adapter.gestureDetector.onTouchEvent(event);
		
		// Returning true consumes every event, so the detector receives the whole tap sequence.
		return true;
	}

	final ImagePagerAdapter adapter;
	final int position;
}
