/*
 * Robolectric tests that drive the category page from launch: the names it lists, search narrowing
 * and tapping, the banner on each of three pages, the about dialog and the rate prompt on Back.
 * The helpers search, items and tap are shared with ShayariListPageTest. search types text and
 * drains the loopers so the filter result is in place, items reads the adapter's current contents,
 * and tap clicks a row and takes the intent that the page started.
 */
package com.torradex.apps.hindi.shayari.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryPageTest {

	/** Types into the page's search box and waits for the list's filter to publish. */
	static ListView search(Activity page, int listId, String text) {
		((EditText) page.findViewById(R.id.search)).setText(text);
		// Background loopers, where filter work can be queued, are idled first, and the main
		// looper, where the result is published, is idled last. The other order could leave the
		// result unpublished.
		for (Looper looper : ShadowLooper.getAllLoopers()) {
			if (looper != Looper.getMainLooper()) {
				shadowOf(looper).idle();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) page.findViewById(listId);
	}

	static List<String> items(ListView list) {
		List<String> items = new ArrayList<String>();
		// Rows are read from the adapter, so rows that were filtered out are absent and none have
		// to be laid out.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			items.add((String) list.getAdapter().getItem(i));
		}
		return items;
	}

	/** Taps an item and returns the intent that the page started. */
	static Intent tap(Activity page, ListView list, int position) {
		// getView builds a fresh row to pass as the clicked view. The position doubles as the row
		// id, which matches ArrayAdapter's getItemId.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		// getNextStartedActivity removes the intent it returns, so each call sees only the next
		// start.
		return shadowOf(page).getNextStartedActivity();
	}

	@Test
	public void launcherListsEveryCategoryUnderItsShownName() throws Exception {
		ListView list = (ListView) Start.launch().findViewById(R.id.quotecategories);
		// The check compares in order, so the page must show categories in exactly this order.
		assertEquals(Arrays.asList("Dosti Shayari", "Zindagi Shayari", "Urdu Poetry", "Pyar (Love) Shayari", "Dard Bhari (Sad) Shayari",
				"Birthday Wishes Shayari", "Funny (Hasya) Shayari"), items(list));
	}

	@Test
	public void searchNarrowsTheCategoriesAndATapOpensTheOneShown() throws Exception {
		Activity page = Start.launch();
		// Six of the seven names contain Shayari and only Urdu Poetry lacks it. A count of 6
		// therefore needs the padding trimmed and case ignored.
		ListView list = search(page, R.id.quotecategories, "  shayari ");
		assertEquals(6, list.getAdapter().getCount());
		list = search(page, R.id.quotecategories, " dard ");
		assertEquals(Arrays.asList("Dard Bhari (Sad) Shayari"), items(list));
		Intent opened = tap(page, list, 0);
		assertEquals(HindiShayariListActivity.class.getName(), opened.getComponent().getClassName());
		// The tapped row's shown name travels as the THOUGHT_CAT extra, the key the pager page
		// also reads.
		assertEquals("Dard Bhari (Sad) Shayari", opened.getStringExtra(HindiShayariDisplayerActivity.THOUGHT_CAT));
	}

	@Test
	public void eachPageHoldsTheBannerAndATapOpensTheNextPageAtOnce() throws Exception {
		Activity categories = Start.launch();
		Intent toList = tap(categories, (ListView) categories.findViewById(R.id.quotecategories), 0);
		// Each page is built from the intent that the previous tap returned at once, so no
		// interstitial waits between tap and start.
		Activity list = Robolectric.buildActivity(HindiShayariListActivity.class, toList).setup().get();
		Intent toPager = tap(list, (ListView) list.findViewById(R.id.quotelist), 0);
		Activity pager = Robolectric.buildActivity(HindiShayariDisplayerActivity.class, toPager).setup().get();
		for (Activity page : new Activity[] { categories, list, pager }) {
			ViewGroup holder = (ViewGroup) page.findViewById(R.id.adpanel);
			// This assumes the holder starts empty, since AdEnabledPage appends the banner to it
			// in onCreate.
			assertTrue(holder.getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void aboutDialogLinksToThePrivacyPolicy() throws Exception {
		Activity page = Start.launch();
		// The fab button opens the about dialog.
		page.findViewById(R.id.fab).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		// The dialog's views come from the util library's R, not the app's.
		assertEquals("Hindi Shayari", ((TextView) about.findViewById(com.torradex.apps.util.R.id.app_name)).getText().toString());
		about.findViewById(com.torradex.apps.util.R.id.privacy_link).performClick();
		Intent link = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://apps.example/privacy.html", link.getDataString());
		about.findViewById(com.torradex.apps.util.R.id.close_button).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void backAsksToRateUntilNeverAskIsTicked() throws Exception {
		Activity page = Start.launch();
		// Robolectric starts each test with empty preferences, so the first Back prompts.
		page.onBackPressed();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		((CheckBox) ask.findViewById(com.torradex.apps.util.R.id.skip)).setChecked(true);
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Dialog button clicks reach their listener through a posted message, so the main looper
		// is idled before checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://details?id=" + page.getPackageName(), shadowOf(page).getNextStartedActivity().getDataString());
		assertFalse(page.isFinishing());

		// The reset clears the latest dialog, so the null below proves the second Back showed
		// none.
		ShadowAlertDialog.reset();
		page.onBackPressed();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(page.isFinishing());
	}

	@Test
	public void exitWithoutNeverAskLeavesAndAsksAgainNextTime() throws Exception {
		Activity page = Start.launch();
		page.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(page.isFinishing());

		ShadowAlertDialog.reset();
		// A fresh launch in the same test shares the preferences, so the prompt returning proves
		// Exit stored nothing.
		Start.launch().onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
