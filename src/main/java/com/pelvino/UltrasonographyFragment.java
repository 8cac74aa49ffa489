/*
 * Screen that shows five ultrasonography images in a swipeable ViewPager with dot indicators.
 * onCreateView inflates the layout, builds one gray dot per image and highlights the first. It
 * then attaches an ImagePagerAdapter and registers a FadeTransformer and a DotsPageChangeListener,
 * both built with this fragment. The dots must be filled before the listener is registered.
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

public class UltrasonographyFragment extends Fragment{
	
	/**
	 * Static, so every instance shares this five-entry array. Its order is the page order, and
	 * pageCount comes from its length.
	 */
	static int[] imageResources = new int[] { R.drawable.ultrasonography1, R.drawable.ultrasonography2,	
		R.drawable.ultrasonography3, R.drawable.ultrasonography4, R.drawable.ultrasonography5};
	static String textOne = "";
	static String textTwo = "";
	static String textThree = "";
	
	ViewPager pager;
	PagerAdapter pagerAdapter;
	Typeface dotTypeface;
	TextView[] dots;
	int pageCount;
	View rootView;
	LinearLayout dotsIndicator;
	Typeface titleTypeface;
	
	public UltrasonographyFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		rootView = inflater.inflate(R.layout.ultrasonography, container, false);
		pageCount = imageResources.length;
		dots = new TextView[pageCount];
		dotsIndicator = (LinearLayout)rootView.findViewById(R.id.dotsIndicator);
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setPageTransformer(false, new FadeTransformer(this));
		this.titleTypeface = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		this.dotTypeface = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		for(int i = 0; i < pageCount; i++){
			Log.e("count",""+pageCount);
			// The dots are built from the container's context, so container must be non-null here.
			dots[i] = new TextView(container.getContext());
			dots[i].setText(".");
			dots[i].setTextSize(60); 
			dots[i].setTypeface(dotTypeface);
			dots[i].setTextColor(Color.GRAY);
			
			dotsIndicator.addView(dots[i]);
		}			
		// The page listener is attached only afterwards, so the first page is marked here. This
		// index needs a non-empty image array.
		dots[0].setTextColor(0xFF33B5E5);
		pagerAdapter = new ImagePagerAdapter(MainActivity.appContext, imageResources);
		pager.setAdapter(pagerAdapter);
		
		pager.setOnPageChangeListener(new DotsPageChangeListener(this));
		
		return rootView;
	}

}
