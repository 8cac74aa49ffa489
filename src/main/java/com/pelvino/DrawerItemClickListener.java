/*
 * Click handler for the drawer list that passes the clicked row's position to the fragment's
 * selectItem. The clicked view and row id are ignored.
 */
package com.pelvino;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    
	DrawerItemClickListener(NavigationDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            fragment.selectItem(position);
        }

		final NavigationDrawerFragment fragment;
};
