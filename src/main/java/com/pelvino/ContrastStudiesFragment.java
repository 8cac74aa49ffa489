/*
 * Screen that shows two contrast-study images in a swipeable ViewPager, with a row of dot
 * indicators under it. onCreateView inflates the layout and builds one gray dot per image. It then
 * highlights the first dot and attaches an ImagePagerAdapter over imageResources, a fade
 * transformer and a ContrastStudiesPageChangeListener. The listener reads this fragment's dots and
 * pageCount fields, so both must be filled before any swipe.
 */
package com.pelvino;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContrastStudiesFragment extends Fragment{
	
	/**
	 * Pages are shown in the order of this array, so the first page is contrast_studies2.
	 */
	int[] imageResources = new int[] { R.drawable.contrast_studies2,	R.drawable.contrast_studies1, };
	String textOne = "";
	String textTwo = "";
	String textThree = "";
	
	ViewPager pager;
	PagerAdapter pagerAdapter;
	Typeface dotTypeface;
	TextView[] dots;
	int pageCount;
	View rootView;
	LinearLayout dotsIndicator;
	Typeface titleTypeface;
	
	public ContrastStudiesFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		rootView = inflater.inflate(R.layout.contrast_studies, container, false);
		// pageCount sets both the number of dots and the bound of the listener's loop. It matches
		// the adapter's getCount, so every selectable page has a dot.
		pageCount = imageResources.length;
		dots = new TextView[pageCount];
		dotsIndicator = (LinearLayout)rootView.findViewById(R.id.dotsIndicator);
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setPageTransformer(false, new ContrastStudiesPageTransformer(this));
		this.titleTypeface = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		this.dotTypeface = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		for(int i = 0; i < pageCount; i++){
			Log.e("count",""+pageCount);
			dots[i] = new TextView(container.getContext());
			dots[i].setText(".");
			dots[i].setTextSize(60); 
			dots[i].setTypeface(dotTypeface);
			dots[i].setTextColor(Color.GRAY);
			
			dotsIndicator.addView(dots[i]);
		}			
		// The page listener is attached only later, so page 0 is marked here. This index needs at
		// least one image in the array.
		dots[0].setTextColor(0xFF33B5E5);
		pagerAdapter = new ImagePagerAdapter(MainActivity.appContext, imageResources);
		pager.setAdapter(pagerAdapter);
		
		pager.setOnPageChangeListener(new ContrastStudiesPageChangeListener(this));
		
		return rootView;
	}

}
