/*
 * Keeps the fragment's dots in step with the pager: on each selection it turns every dot gray and
 * then highlights only the selected one.
 */
package com.pelvino;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;

class ContrastStudiesPageChangeListener implements ViewPager.OnPageChangeListener{

	ContrastStudiesPageChangeListener(ContrastStudiesFragment fragment) {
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
    	// Example with two pages: selecting page 1 turns dots 0 and 1 gray, then highlights dot 1.
    	for (int i = 0; i < fragment.pageCount; i++) {
    		fragment.dots[i].setTextColor(Color.GRAY);
    	}
    	fragment.dots[position].setTextColor(0xFF33B5E5);
    }

	final ContrastStudiesFragment fragment;
}
