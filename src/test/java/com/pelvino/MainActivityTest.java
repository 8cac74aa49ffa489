/*
 * Robolectric tests for MainActivity's first screen, the navigation drawer's nine rows and what
 * each row shows. The controller is kept so the activity can be recreated, and the fragment state
 * and list selection are checked afterwards. The drawer's open state and its
 * "navigation_drawer_learned" preference are read straight from the fragment and the default
 * shared preferences.
 */
package com.pelvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 2 and 3: the main screen, its drawer and the drawer's navigation. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Kept so the second test can recreate the activity.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		Ui.settle(activity);
	}

	private NavigationDrawerFragment drawer() {
		return (NavigationDrawerFragment) activity.getFragmentManager()
				.findFragmentById(R.id.navigation_drawer);
	}

	/**
	 * The drawer's view in the activity is the list itself, found under the fragment's id.
	 */
	private ListView drawerList() {
		return (ListView) activity.findViewById(R.id.navigation_drawer);
	}

	/**
	 * The preference flag that notes the user has opened the drawer, read with false when absent.
	 */
	private boolean learned() {
		return PreferenceManager.getDefaultSharedPreferences(activity)
				.getBoolean("navigation_drawer_learned", false);
	}

	@Test
	public void mainScreenShowsAboutUsAndTheDrawerToggles() {
		assertEquals("about_us", Ui.shown(activity).getTag());
		assertTrue(Ui.shown(activity).isVisible());

		ListView list = drawerList();
		String[] titles = { "About Us", "CT Scan", "Cone Beam 3D", "Ultrasonography",
				"Digital X-Ray", "Mammography", "Contrast Studies", "3D Printing", "Contact Us" };
		int[] icons = { R.drawable.about_us, R.drawable.scaner, R.drawable.scaner,
				R.drawable.scaner, R.drawable.scaner, R.drawable.scaner, R.drawable.scaner,
				R.drawable.scaner, R.drawable.contact_us };
		// Nine rows: About Us, seven scan screens sharing one icon, and Contact Us.
		assertEquals(9, list.getAdapter().getCount());
		for (int i = 0; i < 9; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.textView1)).getText());
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.imageView1))
					.getDrawable()).getCreatedFromResId());
		}

		// setUp opened the drawer for a new user and the callback of the first selection closed it.
		assertFalse(drawer().isDrawerOpen());
		// Opening the drawer at startup did not set the flag; the first open through the action
		// bar does.
		assertFalse(learned());
		Ui.clickActionBar(activity, 0);
		assertTrue(drawer().isDrawerOpen());
		assertTrue(learned());
		// A second click on control 0 closes the drawer again.
		Ui.clickActionBar(activity, 0);
		assertFalse(drawer().isDrawerOpen());
	}

	/**
	 * Each row, from last to first, is chosen from an opened drawer; the drawer must then close
	 * and the row's tag show in the container.
	 */
	@Test
	public void drawerRowsShowTheirScreensAndTheSelectionSurvivesRecreation() {
		String[] tags = { "about_us", "ct_scan", "cone_beam", "ultrasonography", "digital_x_ray",
				"mammography", "contrast_studies", "3D Printing", "contact_us" };
		for (int i = tags.length - 1; i >= 0; i--) {
			Ui.clickActionBar(activity, 0);
			assertTrue(drawer().isDrawerOpen());
			ListView list = drawerList();
			// Clicks the laid-out row view at position i, with id i.
			list.performItemClick(list.getChildAt(i), i, i);
			Ui.settle(activity);
			assertEquals(tags[i], Ui.shown(activity).getTag());
			assertFalse(drawer().isDrawerOpen());
		}

		// Chooses row 4 straight on the list, with no view and the drawer closed.
		drawerList().performItemClick(null, 4, 4);
		Ui.settle(activity);
		// After recreation, Digital X-Ray is still shown, row 4 is still checked and the drawer
		// stays closed.
		activity = controller.recreate().get();
		Ui.settle(activity);
		assertEquals("digital_x_ray", Ui.shown(activity).getTag());
		assertEquals(4, drawerList().getCheckedItemPosition());
		assertFalse(drawer().isDrawerOpen());
	}
}
