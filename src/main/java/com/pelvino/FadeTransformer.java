/*
 * Fades pages by offset: alpha = ||position| - 1|, so position 0 is opaque, ±0.5 is half
 * transparent and ±1 is fully transparent.
 */
package com.pelvino;

import android.support.v4.view.ViewPager;
import android.view.View;

class FadeTransformer implements ViewPager.PageTransformer {
	final UltrasonographyFragment slider;

	FadeTransformer(UltrasonographyFragment slider) {
		this.slider = slider;
	}

	@Override
	public void transformPage(View view, float position) {
		view.setAlpha(Math.abs(Math.abs(position) - 1));
	}
}
