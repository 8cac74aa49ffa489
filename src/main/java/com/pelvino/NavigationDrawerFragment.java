package com.pelvino;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Holds the drawer list and reports selections to the host through NavigationDrawerCallbacks. The
 * host must implement that interface or onAttach throws.
 */
public class NavigationDrawerFragment extends Fragment {

	String titles[];
	/**
	 * Shared preference that tracks whether the user has already seen the
	 * drawer.
	 */
	private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

	/**
	 * A pointer to the current callbacks instance (the hosting activity).
	 */
	private NavigationDrawerCallbacks callbacks;

	/**
	 * Helper component that ties the action bar to the navigation drawer.
	 */
	android.support.v4.app.ActionBarDrawerToggle drawerToggle;

	DrawerLayout drawerLayout;
	boolean learnedDrawer;
	private ListView drawerList;
	View drawerView;

	private boolean restoredFromState;
	private int currentPosition = 0;

	/**
	 * Must run after the activity's layout exists, because drawerView is looked up there. The
	 * drawer opens at start only when the preference says it was not learned and this is not a
	 * restore, so recreation does not reopen it.
	 */
	public void setUp(int fragmentId, DrawerLayout drawerLayout) {
		drawerView = getActivity().findViewById(fragmentId);
		this.drawerLayout = drawerLayout;

		// set a custom shadow that overlays the main content when the drawer
		// opens
		this.drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				android.view.Gravity.START);

		ActionBar actionBar = actionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeButtonEnabled(false);

		// ActionBarDrawerToggle ties together the the proper interactions
		// between the navigation drawer and the action bar app icon.
		drawerToggle = new DrawerToggle(this, // host Fragment
				getActivity(), // host Activity
				this.drawerLayout, // DrawerLayout object
				R.drawable.ic_drawer, // nav drawer image to replace 'Up' caret
				R.string.navigation_drawer_open, // "open drawer" description
													// for accessibility
				R.string.navigation_drawer_close // "close drawer" description
													// for accessibility
		);

		// If the user hasn't 'learned' about the drawer, open it to introduce
		// them to the drawer,
		// per the navigation drawer design guidelines.
		if (!learnedDrawer && !restoredFromState) {
			this.drawerLayout.openDrawer(drawerView);
		}

		this.drawerLayout.post(new DrawerUpdateRunnable(this));

		this.drawerLayout.setDrawerListener(drawerToggle);
	}

	/**
	 * Position 8 is titled "Book My Appointment" rather than titles[8]. On the first call from
	 * onCreate drawerList is still null, so onCreateView applies currentPosition itself. callbacks
	 * is already set because onAttach runs before onCreate.
	 */
	final void selectItem(int position) {
		currentPosition = position;

		if (position == 8) {
			actionBar().setTitle("Book My Appointment");
		} else {
			actionBar().setTitle(titles[position]);
		}
		if (drawerList != null) {
			drawerList.setItemChecked(position, true);
		}
		if (callbacks != null) {
			callbacks.onDrawerItemSelected(position);

		}
		new Handler().postDelayed(new CloseDrawerRunnable(this), 10L);
	}

	/**
	 * Returns false until setUp has assigned drawerLayout.
	 */
	public boolean isDrawerOpen() {
		return drawerLayout != null && drawerLayout.isDrawerOpen(drawerView);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Indicate that this fragment would like to influence the set of
		// actions in the action bar.
		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callbacks = (NavigationDrawerCallbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(
					"Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forward the new configuration the drawer toggle component.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be filled before selectItem below and before onCreateView, since both index it. The
		// order matches the positions in MainActivity.showFragment.
		titles = new String[] { "About Us", "CT Scan", "Cone Beam 3D",
				"Ultrasonography", "Digital X-Ray", "Mammography",
				"Contrast Studies", "3D Printing", "Contact Us" };
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		learnedDrawer = sharedPreferences.getBoolean(PREF_USER_LEARNED_DRAWER,
				false);

		// Restoring the saved position keeps the selection across recreation. It also marks the
		// restore so setUp does not open the drawer again.
		if (savedInstanceState != null) {
			currentPosition = savedInstanceState
					.getInt("selected_navigation_drawer_position");

			restoredFromState = true;

		}

		// This runs while the host inflates its layout, so the first content fragment is committed
		// before MainActivity.onCreate finishes.
		selectItem(currentPosition);
	}

	// Called to Initialize the contents of the Activity's standard options
	// menu.

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (drawerLayout != null && isDrawerOpen()) {
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Context context = getActivity().getApplicationContext();
		// Inflate a View hierarchy specified in the xml file.
		drawerList = (ListView) inflater.inflate(
				R.layout.fragment_navigation_drawer, container, false);
		// Register a callback to be invoked when an item in this
		// AdapterView has been clicked.
		drawerList
				.setOnItemClickListener(new DrawerItemClickListener(this));
		// Nine entries, one per title, so a list index equals a title index.
		ArrayList<String> listItems = new ArrayList<String>();

		listItems.add(titles[0]);
		listItems.add(titles[1]);
		listItems.add(titles[2]);
		listItems.add(titles[3]);
		listItems.add(titles[4]);
		listItems.add(titles[5]);
		listItems.add(titles[6]);
		listItems.add(titles[7]);
		listItems.add(titles[8]);
		
		Log.d("Context", "" + context);
		MenuListAdapter adapter = new MenuListAdapter(getActivity()
				.getApplicationContext(), listItems);
		
		drawerList.setAdapter(adapter);
		drawerList.setItemChecked(currentPosition, true);

		return drawerList;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cleared so that selectItem skips the callback while the fragment is detached.
		callbacks = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (drawerToggle.onOptionsItemSelected(item)) {

			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key must match the one read in onCreate.
		outState.putInt("selected_navigation_drawer_position", currentPosition);
	}

	private ActionBar actionBar() {
		return getActivity().getActionBar();
	}

}
