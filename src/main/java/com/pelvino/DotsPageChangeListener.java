/*
 * Recolours UltrasonographyFragment's dot indicator when a page is selected: all pageCount dots
 * turn grey, then the selected page's dot gets the opaque colour 0xFF33B5E5. dots must hold at
 * least pageCount entries.
 */
package com.pelvino;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;

class DotsPageChangeListener implements ViewPager.OnPageChangeListener {
	final UltrasonographyFragment slider;

	DotsPageChangeListener(UltrasonographyFragment slider) {
		this.slider = slider;
	}

	@Override
	public void onPageSelected(int position) {
		Log.d("position", "" + position);
		for (int i = 0; i < slider.pageCount; i++) {
			slider.dots[i].setTextColor(Color.GRAY);
		}
		slider.dots[position].setTextColor(0xFF33B5E5);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
