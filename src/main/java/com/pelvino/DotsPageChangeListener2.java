package com.pelvino;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;

class DotsPageChangeListener2 implements
		ViewPager.OnPageChangeListener {
final ConeBeamFragment fragment;
	@Override
	public void onPageSelected(int position) {
		Log.d("position", "" + position);
		// Every dot is reset before one is highlighted. Only the selected page stays colored.
		for (int i = 0; i < fragment.pageCount; i++) {

			fragment.dots[i].setTextColor(Color.GRAY);
		}
		// Uses the same color that ConeBeamFragment gives the first dot. Position must be below
		// pageCount.
		fragment.dots[position].setTextColor(-13388315);

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	DotsPageChangeListener2(ConeBeamFragment conebeamfragment) {
		super();
		this.fragment = conebeamfragment;
	}

}
