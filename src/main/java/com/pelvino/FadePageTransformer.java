/*
 * Fades pages by their offset: alpha is |(|position| − 1)|, so position 0 gives alpha 1, ±0.5
 * gives 0.5, and ±1 gives 0.
 */
package com.pelvino;

import android.support.v4.view.ViewPager;
import android.view.View;

class FadePageTransformer implements 
			ViewPager.PageTransformer {
final ConeBeamFragment fragment;
	@Override
	public void transformPage(View page, float position) {
		page.setAlpha(Math.abs(Math.abs(position) - 1));

	}

	FadePageTransformer(ConeBeamFragment fragment) {
		super();
		this.fragment = fragment;
	}

}
