/*
 * Shows the contact screen by inflating its layout with attachToRoot false, because the framework
 * adds the returned view to the container itself.
 */
package com.pelvino;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ContactUsFragment extends Fragment {

	View rootView;
	private Typeface bodyFont;
	private Typeface headingFont;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		rootView = inflater.inflate(R.layout.contact_us, container,false);
		// getActivity() is non-null here because onCreateView runs while the fragment is attached.
		bodyFont = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		headingFont = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		return rootView;
	}

}
