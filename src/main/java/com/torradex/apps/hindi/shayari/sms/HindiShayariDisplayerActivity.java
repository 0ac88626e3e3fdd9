/*
 * Pages through the shayari of one category, one per ViewPager page, starting at the one named in
 * the launching intent. onCreate calls getThoughtList first, because that call fills thoughtList
 * and selIndex, which the adapter and the initial setCurrentItem need. A page-change listener
 * refreshes the "Shayari #" label and saves the position to the "thoughts" preferences. The share,
 * copy, previous and next icons all act on the pager's current item. AwesomePagerAdapter reads
 * thoughtList directly, so updateAdaptor re-sets the adapter after reloading the list.
 */
package com.torradex.apps.hindi.shayari.sms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torradex.apps.util.AdEnabledLastPage;

import java.util.List;

public class HindiShayariDisplayerActivity extends AdEnabledLastPage {

	protected ViewPager awesomePager;
	protected AwesomePagerAdapter awesomeAdapter;
	/**
	 * SharedPreferences file in which setLastLoc stores the current page index under LASTINDEX.
	 */
	protected static final String PREFS_NAME = "thoughts";
	private static final String LASTINDEX = "lastindex";

	protected TextView page = null;
	private Toast clipToast;
	public static final String THOUGHT_CAT = "category";
	public static final String THOUGHT_NAME = "thoughtname";
	/**
	 * Null until onCreate runs getThoughtList; pager positions index straight into it, both in the
	 * adapter and in copyQuote.
	 */
	private List<String> thoughtList = null;
	HindiShayariHelper helper = null;
	/**
	 * Stays 0 unless getThoughtList finds a shayari equal to the intent's THOUGHT_NAME extra.
	 */
	private int selIndex = 0;

	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.content_display_page);
		helper = HindiShayariHelper.getInstance(this);
		thoughtList = getThoughtList();
		page = (TextView) findViewById(R.id.page);
		awesomeAdapter = new AwesomePagerAdapter();
		awesomePager = (ViewPager) findViewById(R.id.awesomepager);
		awesomePager.setAdapter(awesomeAdapter);
		// Called again after setCurrentItem below; if selIndex is 0 the pager does not change
		// page, so the listener never fires, and only these direct calls set the label.
		updatePageNumber(selIndex, awesomeAdapter.getCount());
		clipToast = Toast.makeText(this, "Text copied to clipboard.", Toast.LENGTH_SHORT);
		awesomePager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
				updatePageNumber(position, awesomeAdapter.getCount());
				setLastLoc(position);
			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			public void onPageScrollStateChanged(int state) {
			}
		});

		// Moving to selIndex after the listener is attached means a non-zero selIndex triggers
		// onPageSelected, which also saves it through setLastLoc.
		awesomePager.setCurrentItem(selIndex, true);
		updatePageNumber(selIndex, awesomeAdapter.getCount());
		ImageView shareIcon = (ImageView) findViewById(R.id.shareicon);
		shareIcon.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int index = awesomePager.getCurrentItem();
				String quoteText = awesomeAdapter.getThought(index);
				// The subject is left empty; only the shayari text is shared.
				shareThought("", quoteText);
			}
		});

		ImageView copyIcon = (ImageView) findViewById(R.id.copyicon);
		copyIcon.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				copyQuote();
			}
		});

		ImageView prevQuote = (ImageView) findViewById(R.id.previcon);
		prevQuote.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int curr = awesomePager.getCurrentItem();
				// No wrap-around: on the first page the previous icon does nothing.
				if (curr > 0) {
					awesomePager.setCurrentItem(curr - 1, true);
				}
			}
		});

		ImageView nextQuote = (ImageView) findViewById(R.id.nexticon);
		nextQuote.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				int curr = awesomePager.getCurrentItem();
				// With 10 shayari the last index is 9, so pressing next on page 9 leaves the pager
				// where it is.
				if (curr < (awesomeAdapter.getCount() - 1)) {
					awesomePager.setCurrentItem(curr + 1, true);
				}
			}
		});

		super.onCreate(savedInstanceState);
	}

	protected void copyQuote() {
		
		int index = awesomePager.getCurrentItem();
		// Reads thoughtList rather than the adapter; both give the same text because the adapter's
		// getThought also indexes thoughtList.
		String quote = thoughtList.get(index);
		ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("text label", quote);
		clipboard.setPrimaryClip(clip);
		clipToast.show();

	}

	/**
	 * Converts the 0-based pager index to a 1-based label, so index 0 shows "Shayari # 1"; the
	 * count argument is not used in the text.
	 */
	protected void updatePageNumber(int index, int count) {

		String pageText = "Shayari # " + (index + 1);
		page.setText(pageText);
	}

	protected void setLastLoc(int index) {

		// commit writes synchronously on every page change.
		SharedPreferences.Editor editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
		editor.putInt(LASTINDEX, index);
		editor.commit();
	}

	protected int getLastLoc() {
		SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Returns 0 when nothing has been saved yet.
		return prefs.getInt(LASTINDEX, 0);
	}

	private String getFavString(int selected) {
		
		return thoughtList.get(selected);
	}

	/**
	 * Requires the launching intent to carry extras and the content view to be set, since it
	 * writes the category into titletext. When the text appears several times the last match wins:
	 * for ["a", "b", "a"] and THOUGHT_NAME "a", selIndex becomes 2. With no match, selIndex keeps
	 * its earlier value.
	 */
	protected List<String> getThoughtList() {
		String cat = getIntent().getExtras().getString(THOUGHT_CAT);
		TextView textView = (TextView) findViewById(R.id.titletext);
		textView.setText(cat);
		String selThoughtName = getIntent().getExtras().getString(THOUGHT_NAME);
		List<String> list = HindiShayariHelper.getInstance(this).getShayariForCategory(cat);
		int index = 0;
		for (String thought : list) {
			if (thought.equals(selThoughtName)) {
				selIndex = index;
			}
			index++;
		}
		return list;
	}

	private void shareThought(String title, String quoteText) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
		emailIntent.putExtra(Intent.EXTRA_TEXT, quoteText);
		// Sets the base class's intentStarted flag before leaving this activity for the share
		// chooser.
		intentStarted = true;
		startActivity(Intent.createChooser(emailIntent, "Share Via... "));

	}

	/**
	 * Builds one page per entry of thoughtList; its count and text come from that list at call
	 * time, so the pager must be given the adapter again after the list is replaced.
	 */
	protected class AwesomePagerAdapter extends PagerAdapter {

		public int getCount() {
			return thoughtList.size();
		}

		/**
		 * Inflates the page with no parent, then adds it to the pager itself. The layout returned
		 * is the page's key, which is why isViewFromObject can compare by identity.
		 */
		public Object instantiateItem(View collection, int position) {
			String thought = getThought(position);

			LayoutInflater inflater = (LayoutInflater) HindiShayariDisplayerActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.page_item_layout, null);
			TextView textView = (TextView) layout.findViewById(R.id.quotetext);
			textView.setText(thought);
			((ViewPager) collection).addView(layout, 0);
			return layout;
		}

		private String getThought(int position) {
			return thoughtList.get(position);
		}

		/**
		 * Removes the same layout object that instantiateItem returned for this position.
		 */
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((LinearLayout) view);
		}

		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		public void finishUpdate(View container) {
		}

		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		/**
		 * No pager state is saved, and restoreState ignores whatever it is given.
		 */
		public Parcelable saveState() {
			return null;
		}

		public void startUpdate(View container) {

		}
	}

	@Override
	protected int getAdHolder() {
	
		return R.id.adpanel;
	}

	@Override
	protected boolean shouldCreateInterstitial() {
		return false;
	}

	@Override
	protected String getInterstitialAdCode() {
		
		return "YOUR_INTERSTITIAL_AD_UNIT_ID";
	}

	@Override
	protected String getBannerAdCode() {
	
		return "YOUR_BANNER_AD_UNIT_ID";
	}

	@Override
	protected String getPrivacyURL() {
	
		return "http://apps.example/privacy.html";
	}

	/**
	 * Reloads the list from the intent and re-sets the same adapter so the pager rebuilds its
	 * pages. selIndex may be recalculated, but the pager is not moved to it here.
	 */
	protected void updateAdaptor() {
		thoughtList = getThoughtList();
		awesomePager.setAdapter(awesomeAdapter);
	}
}
