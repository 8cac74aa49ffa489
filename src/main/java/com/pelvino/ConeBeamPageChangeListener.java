/*
 * Keeps the dot indicator in step with the pager. On each selection it sets every dot to gray and
 * then colours the dot at the selected position blue, so exactly one dot is highlighted.
 */
package com.pelvino;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;

class ConeBeamPageChangeListener implements
		ViewPager.OnPageChangeListener {
final ConeBeamFragment fragment;
	@Override
	public void onPageSelected(int position) {
		Log.d("position", "" + position);
		for (int i = 0; i < fragment.pageCount; i++) {

			fragment.dots[i].setTextColor(Color.GRAY);
		}
		fragment.dots[position].setTextColor(0xFF33B5E5);

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	ConeBeamPageChangeListener(ConeBeamFragment fragment) {
		super();
		this.fragment = fragment;
	}

}
