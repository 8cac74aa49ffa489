/*
 * Fades each pager page by its offset from the centered slot: fully opaque when centered, fully
 * transparent one page away, linear in between.
 */
package com.pelvino;

import android.support.v4.view.ViewPager;
import android.view.View;

class AboutUsPageTransformer implements ViewPager.PageTransformer {
  AboutUsPageTransformer(AboutUsFragment fragment) {
	this.fragment = fragment;
}

@Override
public void transformPage(View page, float position) {

    // Alpha is ||position| - 1|: position 0 gives 1, ±0.5 gives 0.5, ±1 gives 0.
    page.setAlpha(Math.abs( Math.abs( position ) - 1f) );
     
  }

	final AboutUsFragment fragment;
}
