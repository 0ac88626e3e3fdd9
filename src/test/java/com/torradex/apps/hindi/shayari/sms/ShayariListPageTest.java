/*
 * Robolectric tests of the shayari list page, reached as a user reaches it: launch, search the
 * category list for a word, tap the first match and build the list page from the intent that tap
 * starts. They reuse CategoryPageTest's search, items and tap helpers and compare the page with
 * what the helper returns for the category.
 */
package com.torradex.apps.hindi.shayari.sms;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShayariListPageTest {

	private Activity openCategory(String category) throws Exception {
		Activity categories = Start.launch();
		// The word must match only the wanted category, since row 0 is tapped.
		ListView list = CategoryPageTest.search(categories, R.id.quotecategories, category);
		Intent opened = CategoryPageTest.tap(categories, list, 0);
		return Robolectric.buildActivity(HindiShayariListActivity.class, opened).setup().get();
	}

	@Test
	public void categoryTapOpensItsShayari() throws Exception {
		Activity page = openCategory("Funny");
		assertEquals("Funny (Hasya) Shayari", ((TextView) page.findViewById(R.id.cattitle)).getText().toString());
		List<String> shayari = HindiShayariHelper.getInstance(page).getShayariForCategory("Funny (Hasya) Shayari");
		assertEquals(shayari, CategoryPageTest.items((ListView) page.findViewById(R.id.quotelist)));
		// The Funny category holds three shayari.
		assertEquals(3, shayari.size());
	}

	@Test
	public void searchNarrowsTheShayariAndATapOpensThePagerAtTheOneShown() throws Exception {
		Activity page = openCategory("Zindagi");
		List<String> shayari = HindiShayariHelper.getInstance(page).getShayariForCategory("Zindagi Shayari");
		String last = shayari.get(2);
		// This searches for the third shayari's first word, padded with spaces. The test expects
		// only that shayari to match, so the word must appear in no other shayari of the category.
		ListView list = CategoryPageTest.search(page, R.id.quotelist, " " + last.substring(0, last.indexOf(' ')) + " ");
		assertEquals(Arrays.asList(last), CategoryPageTest.items(list));
		Intent opened = CategoryPageTest.tap(page, list, 0);
		assertEquals(HindiShayariDisplayerActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("Zindagi Shayari", opened.getStringExtra(HindiShayariDisplayerActivity.THOUGHT_CAT));
		// The category and the full text both travel as extras, and the pager page uses the text
		// to pick its start page.
		assertEquals(last, opened.getStringExtra(HindiShayariDisplayerActivity.THOUGHT_NAME));
	}
}
