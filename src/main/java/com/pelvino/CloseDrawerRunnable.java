/*
 * Runnable that closes the navigation drawer owned by a NavigationDrawerFragment, and does nothing
 * while that fragment has no drawer layout.
 */
package com.pelvino;

class CloseDrawerRunnable implements Runnable {
    
	CloseDrawerRunnable(NavigationDrawerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
        public void run() {
            if (fragment.drawerLayout != null) {
            	fragment.drawerLayout.closeDrawer(fragment.drawerView);
            }
        }

		final NavigationDrawerFragment fragment;
    };
