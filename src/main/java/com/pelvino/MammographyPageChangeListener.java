/*
 * Keeps the fragment's dots in step with the pager: on each selection every dot turns gray, then
 * only the selected one is highlighted.
 */
package com.pelvino;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;

class MammographyPageChangeListener implements ViewPager.OnPageChangeListener{

	MammographyPageChangeListener(MammographyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
    public void onPageScrollStateChanged(int state) 
    {   
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) 
    {
    }

    @Override
    public void onPageSelected(int position) 
    {   
    	Log.d("position",""+position);
    	// Example with three pages: selecting page 0 grays dots 0, 1 and 2, then highlights dot 0.
    	for (int i = 0; i < fragment.pageCount; i++) {
    		fragment.dots[i].setTextColor(Color.GRAY);
    	}
    	fragment.dots[position].setTextColor(0xFF33B5E5);
    }

	final MammographyFragment fragment;
}
