/*
 * Fades pages by offset using alpha = |(|position| - 1)|: position 0 gives 1, ±0.5 gives 0.5 and
 * ±1 gives 0.
 */
package com.pelvino;

import android.support.v4.view.ViewPager;
import android.view.View;

class MammographyPageTransformer implements ViewPager.PageTransformer {
  MammographyPageTransformer(MammographyFragment fragment) {
	this.fragment = fragment;
}

@Override
public void transformPage(View page, float position) {

    page.setAlpha(Math.abs( Math.abs( position ) - 1f) );
     
  }

	final MammographyFragment fragment;
}
