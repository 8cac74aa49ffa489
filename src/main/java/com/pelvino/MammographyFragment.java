/*
 * Screen that shows three mammography images in a swipeable ViewPager with dot indicators.
 * onCreateView inflates the layout and builds one gray dot per image. It then highlights the first
 * dot and attaches an ImagePagerAdapter, a fade transformer and a MammographyPageChangeListener.
 * The listener recolors this fragment's dots by page index, so those dots must exist before any
 * page is selected.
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

public class MammographyFragment extends Fragment{
	
	/**
	 * Static and shared by all instances. Display order follows the array, so mammography3 is the
	 * first page.
	 */
	static int[] imageResources = new int[] { R.drawable.mammography3, R.drawable.mammography1, R.drawable.mammography2  };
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
	
	public MammographyFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		rootView = inflater.inflate(R.layout.mammography, container, false);
		// pageCount equals the adapter's getCount, which keeps dot indexes and page positions
		// aligned.
		pageCount = imageResources.length;
		dots = new TextView[pageCount];
		dotsIndicator = (LinearLayout)rootView.findViewById(R.id.dotsIndicator);
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setPageTransformer(false, new MammographyPageTransformer(this));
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
		// The page listener is attached only afterwards, so page 0 is marked here. This requires
		// at least one image.
		dots[0].setTextColor(0xFF33B5E5);
		pagerAdapter = new ImagePagerAdapter(MainActivity.appContext, imageResources);
		pager.setAdapter(pagerAdapter);
		
		pager.setOnPageChangeListener(new MammographyPageChangeListener(this));
		
		return rootView;
	}

}
