/*
 * Drawer toggle that makes the host activity rebuild its options menu whenever the drawer opens or
 * closes. On the first open, it records in the default shared preferences that the user has
 * learned the drawer. Each callback first runs the superclass handling. It then stops if the
 * fragment is not added, because the getActivity calls that follow need an attached fragment.
 */
package com.pelvino;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Helper component that ties the action bar to the navigation drawer.
 */

class DrawerToggle extends ActionBarDrawerToggle {
	DrawerToggle(NavigationDrawerFragment fragment, Activity activity, DrawerLayout drawerLayout,
			int drawerImageRes, int openDescRes, int closeDescRes) {super(activity, drawerLayout, drawerImageRes, openDescRes, closeDescRes);
		this.fragment = fragment;}
	@Override
		public void onDrawerOpened(View drawerView) {
            super.onDrawerOpened(drawerView);
            if (!fragment.isAdded()) {
                return;
            }

            // The in-memory flag is set before the write, so later opens skip the preference edit.
            // apply writes to disk asynchronously.
            if (!fragment.learnedDrawer) {
                // The user opened the drawer; remember this in the preferences.
            	fragment.learnedDrawer = true;
                SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(fragment.getActivity());
                sp.edit().putBoolean("navigation_drawer_learned", true).apply();
            }

            fragment.getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
        }

        @Override
		public void onDrawerClosed(View drawerView) {
            super.onDrawerClosed(drawerView);
            if (!fragment.isAdded()) {
                return;
            }
            fragment.getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
        }
	final NavigationDrawerFragment fragment;
}
