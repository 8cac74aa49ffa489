package com.pelvino;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Image view of the zoom dialog. A double tap zooms the image in about the tapped point, and the
 * next double tap returns it to its fitted size.
 */
public class ScaleImageView extends ImageView {
	private Matrix matrix = new Matrix();
	private boolean zoomed;
	private GestureDetector gestureDetector;

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context,
				new ScaleImageDoubleTapListener(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		gestureDetector.onTouchEvent(event);
		return true;
	}

	/**
	 * Doubles the fitted image about (x, y), or goes back to the fitted image when zoomed.
	 */
	void onDoubleTapAt(int x, int y) {
		if (zoomed) {
			matrix.reset();
		} else {
			matrix.set(getImageMatrix());
			matrix.postScale(2f, 2f, x, y);
		}
		zoomed = !zoomed;
	}

	/**
	 * Applies the matrix that onDoubleTapAt made; the fitted image needs none.
	 */
	void finishDoubleTap() {
		setScaleType(zoomed ? ScaleType.MATRIX : ScaleType.FIT_CENTER);
		setImageMatrix(matrix);
	}
}
