/*
 * Robolectric tests for the image sliders on the first eight drawer screens, their dot indicators
 * and fade, and the zoom dialog opened by a double tap. Screens are shown by clicking drawer rows
 * directly. Double taps are built as timed MotionEvents so that GestureDetector counts them.
 */
package com.pelvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4 and 5: the image sliders and the zoom dialog. */
@RunWith(RobolectricTestRunner.class)
public class SliderTest {
	/**
	 * The same highlight color that ConeBeamPageChangeListener gives the selected dot.
	 */
	private static final int HIGHLIGHT = 0xFF33B5E5;
	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Ui.settle(activity);
	}

	/**
	 * Clicks the drawer list without opening the drawer, then returns the new container view.
	 */
	private View showRow(int row) {
		ListView list = (ListView) activity.findViewById(R.id.navigation_drawer);
		list.performItemClick(null, row, row);
		Ui.settle(activity);
		return Ui.shown(activity).getView();
	}

	/**
	 * Sends two down/up pairs, the first at 0 and 50 ms and the second at 150 and 200 ms. Each
	 * pair keeps its own down time, and the gap is short enough for GestureDetector to count a
	 * double tap.
	 */
	private static void doubleTap(View view, float x, float y) {
		long t = SystemClock.uptimeMillis();
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN,
				MotionEvent.ACTION_UP };
		long[] times = { t, t + 50, t + 150, t + 200 };
		for (int i = 0; i < 4; i++) {
			long down = i < 2 ? t : t + 150;
			MotionEvent event = MotionEvent.obtain(down, times[i], actions[i], x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	@Test
	public void eachScreenPagesItsImagesAndTheDotsFollowTheSelectedPage() {
		// Page counts for drawer rows 0 to 7; Contact Us, row 8, has no slider.
		int[] pages = { 1, 5, 4, 5, 5, 3, 2, 1 };
		for (int row = 0; row < pages.length; row++) {
			View root = showRow(row);
			ViewPager pager = (ViewPager) root.findViewById(R.id.pager);
			LinearLayout dots = (LinearLayout) root.findViewById(R.id.dotsIndicator);
			assertEquals(ImagePagerAdapter.class, pager.getAdapter().getClass());
			assertEquals(pages[row], pager.getAdapter().getCount());
			// A one-page screen gets no dots at all.
			assertEquals(pages[row] > 1 ? pages[row] : 0, dots.getChildCount());
			// Walks from the last page to the first, and skips the walk when there is only one
			// page.
			for (int page = pages[row] - 1; page >= 0 && pages[row] > 1; page--) {
				// Jumps without smooth scrolling; settle lets the page-change listener recolor the
				// dots.
				pager.setCurrentItem(page, false);
				Ui.settle(activity);
				for (int i = 0; i < pages[row]; i++) {
					assertEquals("row " + row + " page " + page + " dot " + i,
							i == page ? HIGHLIGHT : Color.GRAY,
							((TextView) dots.getChildAt(i)).getCurrentTextColor());
				}
			}
			// The fade transformer shows the current page and hides the one beside it.
			for (int i = 0; i < pager.getChildCount(); i++) {
				View page = pager.getChildAt(i);
				// The page at the scroll offset has position 0, so alpha is |0 − 1| = 1; its
				// neighbors at ±1 get |1 − 1| = 0.
				assertEquals(page.getLeft() == pager.getScrollX() ? 1f : 0f, page.getAlpha(), 0.01f);
			}
		}
	}

	@Test
	public void doubleTapOnAPageZoomsItsImageAndTheDialogZoomsAboutTheTap() {
		// Row 1 is CT Scan; its first image is ct_scan3.
		View root = showRow(1);
		ViewPager pager = (ViewPager) root.findViewById(R.id.pager);
		// The pager built pages 0 and 1; the first is shown, and its image must open.
		ImageView first = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The pager has not scrolled, so the current page is the one whose left edge is 0.
			if (pager.getChildAt(i).getLeft() == 0) {
				first = (ImageView) pager.getChildAt(i).findViewById(R.id.ivplanet);
			}
		}
		doubleTap(first, 50, 50);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		Ui.settle(activity);
		ScaleImageView zoom = (ScaleImageView) dialog.findViewById(R.id.ivZoom);
		assertEquals(R.drawable.ct_scan3, shadowOf(zoom.getDrawable()).getCreatedFromResId());

		// Copied so the comparison uses the matrix as it was before the tap.
		Matrix fitted = new Matrix(zoom.getImageMatrix());
		doubleTap(zoom, 40, 30);
		Matrix zoomed = new Matrix(zoom.getImageMatrix());
		assertFalse(fitted.equals(zoomed));
		// Scaling about the tap leaves that point fixed. Undoing the fitted matrix and then
		// applying the zoomed one must bring (40, 30) back to itself, as a 2× scale about (40, 30)
		// does.
		float[] point = { 40, 30 };
		Matrix inverse = new Matrix();
		fitted.invert(inverse);
		inverse.mapPoints(point);
		zoomed.mapPoints(point);
		assertEquals(40f, point[0], 0.01f);
		assertEquals(30f, point[1], 0.01f);
		// A second double tap returns to the fitted matrix.
		doubleTap(zoom, 40, 30);
		assertEquals(fitted, zoom.getImageMatrix());
	}
}
