/*
 * Shows the about screen as a horizontal image pager: it inflates the about_us layout, finds the
 * pager and the dot container, gives the pager a page transformer and an image adapter over the
 * static slide list, and returns the inflated root.
 */
package com.pelvino;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutUsFragment extends Fragment {
	static int[] slideImages = { R.drawable.applogo,

	};
	int slideCount;

	TextView[] dots;
	ViewPager pager;
	PagerAdapter pagerAdapter;
	LinearLayout dotsIndicator;
	Typeface titleTypeface;
	Typeface bodyTypeface;
	View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.about_us, container, false);

		// The slide count comes from the static drawable array, so it is 1 while the array holds a
		// single image.
		slideCount = slideImages.length;
		dots = new TextView[slideCount];
		dotsIndicator = (LinearLayout) rootView.findViewById(R.id.dotsIndicator);
		pager = (ViewPager) rootView.findViewById(R.id.pager);
		pager.setPageTransformer(false, new AboutUsPageTransformer(this));
		
		titleTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");

		bodyTypeface = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");

		// The adapter gets the static context that MainActivity.onCreate assigns, so this view
		// must not be built before that activity's onCreate has run.
		pagerAdapter = new ImagePagerAdapter(MainActivity.appContext, slideImages);
		pager.setAdapter(pagerAdapter);
	
		

		return rootView;
	}
}
