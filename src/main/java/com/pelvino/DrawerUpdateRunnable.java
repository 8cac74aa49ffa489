/*
 * Calls syncState on the fragment's drawerToggle at run time. drawerToggle must already be
 * assigned by then.
 */
package com.pelvino;

class DrawerUpdateRunnable implements Runnable{

	DrawerUpdateRunnable(NavigationDrawerFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void run() {
        fragment.drawerToggle.syncState();
	}

	final NavigationDrawerFragment fragment;
}
