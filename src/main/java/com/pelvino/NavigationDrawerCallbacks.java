package com.pelvino;

/**
 * Receives drawer selections. Implementations get only the item index.
 */
public interface NavigationDrawerCallbacks {
    /**
     * Called when an item in the navigation drawer is selected.
     */
    void onDrawerItemSelected(int position);
}
