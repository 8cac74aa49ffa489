/*
 * PagerAdapter that shows one drawable per page, decoding it into a bitmap when the ViewPager
 * creates the page. Each page's ImageView gets an ImageTouchListener. That listener stores its
 * page index in the shared position field and feeds gestureDetector, whose ImageDoubleTapListener
 * opens a zoom dialog for that index.
 */
package com.pelvino;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ImagePagerAdapter extends PagerAdapter {
	int imageResources[];
	Context context;
	ImageView imageView;
	/**
	 * Shared by all pages: instantiateItem sets it and every touch overwrites it, so it names the
	 * page created or touched most recently.
	 */
	int position;
	LayoutInflater inflater;
	View itemView;
	Bitmap bitmap;
	/**
	 * Replaced on each instantiateItem call. Every page's touch listener feeds whichever detector
	 * this field holds at the moment of the touch.
	 */
	GestureDetector gestureDetector;
	
	public ImagePagerAdapter(Context context,
			int[] imageResources) {
		this.imageResources = imageResources;
		this.context = context;
		Log.d(context+"",">>>>>>");
	}

	@Override
	public int getCount() {
		return imageResources.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Page roots must be RelativeLayouts; any other object makes this cast throw
		// ClassCastException.
		return view == ((RelativeLayout) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		this.position = position;
		
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		itemView = inflater.inflate(R.layout.fragment_controle, container, false);

		// Locate the ImageView in the page layout
		imageView = (ImageView) itemView.findViewById(R.id.ivplanet);

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inDither = false;
		o.inPurgeable = true;
		o.inInputShareable = true;
		// 32 * 1024 gives the decoder a 32768-byte scratch buffer.
		o.inTempStorage = new byte[32 * 1024];
		bitmap = BitmapFactory.decodeResource(itemView.getResources(),
				imageResources[this.position], o);
		imageView.setImageBitmap(bitmap);
		
		gestureDetector = new GestureDetector(this.context, new ImageDoubleTapListener(this));
		
		imageView.setOnTouchListener(new ImageTouchListener(this, position));

		// Add the page view to the ViewPager
		container.addView(itemView);

		return itemView;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((RelativeLayout) object);
		Log.d("View destroyed",">>>>");
	}
}
