/*
 * Shows the scan images in a ViewPager with a fading transition and a row of dot text views, one
 * per image. ScanPageChangeListener updates the dots' colours as pages change.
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

public class ScanSliderFragment extends Fragment {

	ViewPager pager;
	PagerAdapter pagerAdapter;
	LinearLayout dotsLayout;
	TextView[] dots;
	View rootView;
	int pageCount;
	Typeface secondaryTypeface;
	Typeface regularTypeface;
	static String textOne = "";
	static String textTwo = "";
	static String textThree = "";

	/**
	 * Page order follows this array; its length sets pageCount and the number of dots.
	 */
	int[] scanImages = { R.drawable.ct_scan3, R.drawable.ct_scan2,
			R.drawable.ct_scan1, R.drawable.ct_scan4, R.drawable.ct_scan5 };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ct_scan, container, false);
		pageCount = scanImages.length;
		dots = new TextView[pageCount];
		dotsLayout = (LinearLayout) rootView.findViewById(R.id.dotsIndicator);
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setPageTransformer(false, new ScanFadeTransformer(this));

		// Both typefaces load the same Roboto-Regular font file from assets.
		secondaryTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");
		regularTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");
		for (int i = 0; i < pageCount; i++) {
			Log.e("count", "" + pageCount);
			// Each dot is a TextView showing a large period, added in page order.
			dots[i] = new TextView(container.getContext());
			dots[i].setText(".");
			dots[i].setTextSize(60f);
			dots[i].setTypeface(regularTypeface);

			dots[i].setTextColor(Color.GRAY);
			dotsLayout.addView(dots[i]);
		}

		// The listener only recolours on a page change, so the first page's dot is coloured here
		// at start.
		dots[0].setTextColor(0xFF33B5E5);
		pagerAdapter = new ImagePagerAdapter(MainActivity.appContext,
				scanImages);
		pager.setAdapter(pagerAdapter);

		pager.setOnPageChangeListener(new ScanPageChangeListener(this));
		return rootView;
	}
}
