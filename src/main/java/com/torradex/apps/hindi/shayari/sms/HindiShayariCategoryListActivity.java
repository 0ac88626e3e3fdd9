/*
 * Shows the shayari categories from HindiShayariHelper in a list, with a search box that narrows
 * the list as the user types. Tapping a category builds an intent for HindiShayariListActivity
 * that carries the chosen name under THOUGHT_CAT. It hands that intent to the base class through
 * pendingIntent, and the base class's interstitial check then handles the launch. The floating
 * button opens the about dialog. The overridden getters give the base class its ad codes, its ad
 * container and its preference names.
 */
package com.torradex.apps.hindi.shayari.sms;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.torradex.apps.util.AdEnabledEntryPage;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class HindiShayariCategoryListActivity extends AdEnabledEntryPage implements AdapterView.OnItemClickListener, TextWatcher {

	private static final String PREFS_NAME = "shayarilist";
	private static final String PREF_KEY = "showratenever";
	/**
	 * Kept as a field because onItemClick and afterTextChanged both use the same adapter, and
	 * filtering changes what getItem returns for a position.
	 */
	private ArrayAdapter<String> adaptor;

	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or Android throws when the window
		// feature is requested after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.categories_list_page);
		ListView lvCats = (ListView) findViewById(R.id.quotecategories);
		List<String> cats = HindiShayariHelper.getInstance(this).getShayariCategories();
		adaptor = new HindiShayariCategoryListAdaptor(this, R.id.categoryname, cats);
		lvCats.setAdapter(adaptor);
		// Both gradient stops are the same colour, so the divider is a solid 2-pixel line rather
		// than a fade.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xffc0d4f8, 0xffc0d4f8 });
		lvCats.setDivider(gd);
		lvCats.setDividerHeight(2);
		lvCats.setOnItemClickListener(this);
		lvCats.requestFocusFromTouch();
		EditText searchbar = (EditText) findViewById(R.id.search);
		searchbar.addTextChangedListener(this);
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				showAboutDialog();
			}
		});

		// The base onCreate runs last, so the layout is already inflated and findViewById calls in
		// the base class can see it; Activity requires super.onCreate to be called at some point
		// in onCreate.
		super.onCreate(savedInstanceState);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent(this, HindiShayariListActivity.class);
		// position indexes the adapter's current contents, so after a search has narrowed the list it
		// still returns the category the user sees.
		intent.putExtra(HindiShayariDisplayerActivity.THOUGHT_CAT, adaptor.getItem(position));
		// The activity is not started directly; it is parked in the base class field so the base
		// class can launch it once its interstitial step is done.
		this.pendingIntent = intent;
		checkAndDisplayInterstitialOrLaunchPendingIntent();
	}

	public void afterTextChanged(Editable s) {
		// Trimming means a query of only spaces filters with an empty string, which makes an
		// ArrayAdapter filter bring back the full list.
		adaptor.getFilter().filter(s.toString().trim());
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	protected String getBannerAdCode() {
	
		return "YOUR_BANNER_AD_UNIT_ID";
	}

	@Override
	protected String getInterstitialAdCode() {
	
		return "YOUR_INTERSTITIAL_AD_UNIT_ID";
	}

	@Override
	protected int getAdHolder() {
	
		return R.id.adpanel;
	}

	/**
	 * Supplies the base class with the preference key; PREFS_NAME below names the
	 * SharedPreferences file it belongs to.
	 */
	@Override
	protected String getPrefKey() {
		
		return PREF_KEY;
	}

	@Override
	protected String getPrefName() {
		
		return PREFS_NAME;
	}

	@Override
	protected String getPrivacyURL() {
		return "http://apps.example/privacy.html";
	}

}
