/*
 * Robolectric tests of the pager page, opened straight from an intent that carries a category and
 * a shayari text. installData installs the package signature, then fetches the category's shayari.
 * From that list each test picks texts by index and predicts the pager position, the "Shayari # n"
 * label, the saved lastindex preference, and the text that share and copy send.
 */
package com.torradex.apps.hindi.shayari.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DisplayerTest {

	private static final String CATEGORY = "Urdu Poetry";
	private List<String> shayari;

	@Before
	public void installData() throws Exception {
		Start.installSignature();
		// The list's order is the pager's page order, and the tests index into it.
		shayari = HindiShayariHelper.getInstance(RuntimeEnvironment.getApplication()).getShayariForCategory(CATEGORY);
	}

	private Activity open(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HindiShayariDisplayerActivity.class);
		intent.putExtra(HindiShayariDisplayerActivity.THOUGHT_CAT, CATEGORY);
		intent.putExtra(HindiShayariDisplayerActivity.THOUGHT_NAME, name);
		// setup runs create, start and resume, so the pager is in position before the test reads
		// it.
		return Robolectric.buildActivity(HindiShayariDisplayerActivity.class, intent).setup().get();
	}

	private static String pageNumber(Activity page) {
		return ((TextView) page.findViewById(R.id.page)).getText().toString();
	}

	private static int lastIndex(Activity page) {
		// The default -1 shows that nothing was saved, since real indices start at 0.
		return page.getSharedPreferences("thoughts", Context.MODE_PRIVATE).getInt("lastindex", -1);
	}

	@Test
	public void arrowsMoveOnePageStopAtTheEndsAndSaveThePage() {
		Activity page = open(shayari.get(1));
		ViewPager pager = (ViewPager) page.findViewById(R.id.awesomepager);
		assertEquals(CATEGORY, ((TextView) page.findViewById(R.id.titletext)).getText().toString());
		assertEquals(1, pager.getCurrentItem());
		// The label is one-based: index 1 shows # 2.
		assertEquals("Shayari # 2", pageNumber(page));
		page.findViewById(R.id.previcon).performClick();
		// Two taps from index 1: the first reaches 0 and the second changes nothing at the start.
		// The label reads # 1 and 0 is saved.
		page.findViewById(R.id.previcon).performClick();
		assertEquals("Shayari # 1", pageNumber(page));
		assertEquals(0, lastIndex(page));
		// size taps from index 0 would pass the last index, size minus 1, by one, so this proves
		// next also stops at the end.
		for (int i = 0; i < shayari.size(); i++) {
			page.findViewById(R.id.nexticon).performClick();
		}
		assertEquals(shayari.size() - 1, pager.getCurrentItem());
		assertEquals("Shayari # " + shayari.size(), pageNumber(page));
		assertEquals(shayari.size() - 1, lastIndex(page));
	}

	@Test
	public void aNameThatTheCategoryLacksOpensTheFirstPage() {
		// A text the category lacks falls back to index 0.
		Activity page = open("not a shayari of this category");
		assertEquals(0, ((ViewPager) page.findViewById(R.id.awesomepager)).getCurrentItem());
		assertEquals("Shayari # 1", pageNumber(page));
	}

	@Test
	public void shareSendsTheShownShayari() {
		Activity page = open(shayari.get(2));
		page.findViewById(R.id.shareicon).performClick();
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(shayari.get(2), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void copyPutsTheShownShayariOnTheClipboard() {
		Activity page = open(shayari.get(1));
		// Next moves from index 1 to 2, so copy must take the page now shown, shayari.get(2), not
		// the one that was opened.
		page.findViewById(R.id.nexticon).performClick();
		page.findViewById(R.id.copyicon).performClick();
		ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(shayari.get(2), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Text copied to clipboard.", ShadowToast.getTextOfLatestToast());
	}
}
