/*
 * Single-image screen. It inflates its layout and sets up a ViewPager with a fade transformer and
 * an ImagePagerAdapter over one drawable. Unlike the multi-image screens, it adds no dots and
 * registers no page change listener.
 */
package com.pelvino;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ThreeDPrintingFragment extends Fragment{
	
	int[] imageResources = new int[] { R.drawable.threed_pringting };
		
	ViewPager pager;
	PagerAdapter pagerAdapter;
	Typeface dotTypeface;
	TextView[] dots;
	int pageCount;
	View rootView;
	LinearLayout dotsIndicator;
	Typeface titleTypeface;
	
	public ThreeDPrintingFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		rootView = inflater.inflate(R.layout.threed_priting, container, false);
		// This method does not assign pageCount, so the array takes whatever size that field holds
		// at this point.
		dots = new TextView[pageCount];
		dotsIndicator = (LinearLayout)rootView.findViewById(R.id.dotsIndicator);
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setPageTransformer(false, new ThreeDPrintingPageTransformer(this));
		this.titleTypeface = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		this.dotTypeface = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		// With one image the pager has a single page. At rest it sits at position 0, which the
		// transformer renders at full alpha.
		pagerAdapter = new ImagePagerAdapter(MainActivity.appContext, imageResources);
		pager.setAdapter(pagerAdapter);
		
		return rootView;
	}

}
