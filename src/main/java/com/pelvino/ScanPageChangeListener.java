/*
 * Recolours ScanSliderFragment's dot indicator on each page selection. Every dot up to pageCount
 * goes grey, and the selected page's dot turns the opaque 0xFF33B5E5, the same colour onCreateView
 * gives the first dot.
 */
package com.pelvino;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;

class ScanPageChangeListener implements ViewPager.OnPageChangeListener {
	final ScanSliderFragment owner;

	ScanPageChangeListener(ScanSliderFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPageSelected(int position) {
		Log.d("position", "" + position);
		for (int i = 0; i < owner.pageCount; i++) {
			owner.dots[i].setTextColor(Color.GRAY);
		}
		owner.dots[position].setTextColor(0xFF33B5E5);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
