/*
 * Builds the cone-beam screen: a ViewPager over the four drawables in imageIds, with a row of gray
 * "." TextViews below it that serves as the page indicator. The page-change listener and fade
 * transformer both get this fragment, and the listener reads its dots and pageCount fields.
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

public class ConeBeamFragment extends Fragment {
	View rootView;
	ViewPager pager;
	PagerAdapter adapter;
	LinearLayout dotsContainer;
	TextView dots[];
	int pageCount;
	static String textOne = "";
	static String textTwo = "";
	static String textThree = "";
	static int[] imageIds = {
	    R.drawable.conebeam2,R.drawable.conebeam1,R.drawable.conebeam3,R.drawable.conebeam4};

	Typeface typeface;
	Typeface dotTypeface;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.cone_beam, container, false);
		// There is one dot per image, so adding an image to imageIds adds a dot.
		pageCount = imageIds.length;

		dots = new TextView[pageCount];
		dotsContainer = (LinearLayout) rootView.findViewById(R.id.dotsIndicator);
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setPageTransformer(false, new FadePageTransformer(this));
		typeface = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");
		dotTypeface=Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		for (int i = 0; i < pageCount; i++) {
			Log.e("count",pageCount+"");
			dots[i] = new TextView(container.getContext());
			dots[i].setText(".");
			dots[i].setTextSize(60);
			dots[i].setTypeface(dotTypeface);
			dots[i].setTextColor(Color.GRAY);
			dotsContainer.addView(dots[i]);
		}
		// The first page starts selected, so its dot gets the same blue that the listener uses. An
		// empty imageIds would throw here.
		dots[0].setTextColor(0xFF33B5E5);

		adapter = new ImagePagerAdapter(MainActivity.appContext, imageIds);
		pager.setAdapter(adapter);
		// This is attached after dots is filled because onPageSelected indexes dots by the pager
		// position.
		pager.setOnPageChangeListener(new ConeBeamPageChangeListener(this));

		return rootView;
	}
}
