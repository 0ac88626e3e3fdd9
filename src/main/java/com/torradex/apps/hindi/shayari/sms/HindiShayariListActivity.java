/*
 * Lists the shayari of the category named in the intent's THOUGHT_CAT extra, with a search box
 * that filters the list as the user types. Tapping an item sends the category and the tapped text
 * to HindiShayariDisplayerActivity. That activity searches the full list for the text to choose
 * its starting page. As on the category page, the launch goes through the base class's
 * pendingIntent and interstitial check.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.torradex.apps.util.AdEnabledPage;

import java.util.List;

public class HindiShayariListActivity extends AdEnabledPage implements AdapterView.OnItemClickListener, TextWatcher {

	private HindiShayariListAdaptor adaptor;
	/**
	 * Kept from the intent so onItemClick can pass the same category on to the displayer.
	 */
	private String category = null;

	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list_page);
		category = getIntent().getExtras().getString(HindiShayariDisplayerActivity.THOUGHT_CAT);
		TextView textView = (TextView) findViewById(R.id.cattitle);
		textView.setText(category);
		ListView lvThoughts = (ListView) findViewById(R.id.quotelist);
		// Null if decrypting the category file failed; the helper prints the error instead of
		// throwing it.
		List<String> thoughts = HindiShayariHelper.getInstance(this).getShayariForCategory(category);
		adaptor = new HindiShayariListAdaptor(this, R.layout.list_item, thoughts);
		lvThoughts.setAdapter(adaptor);
		// Same colour at both stops gives a flat 2-pixel divider.
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] { 0xffe3ecfc, 0xffe3ecfc });
		lvThoughts.setDivider(gd);
		lvThoughts.setDividerHeight(2);
		lvThoughts.setOnItemClickListener(this);
		lvThoughts.requestFocusFromTouch();
		EditText searchbar = (EditText) findViewById(R.id.search);
		searchbar.addTextChangedListener(this);

		super.onCreate(savedInstanceState);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent(this, HindiShayariDisplayerActivity.class);
		intent.putExtra(HindiShayariDisplayerActivity.THOUGHT_CAT, category);
		// The tapped text is sent rather than its position, because the displayer loads the
		// unfiltered list and finds the text by equality; for repeated texts it opens on the last
		// copy.
		intent.putExtra(HindiShayariDisplayerActivity.THOUGHT_NAME, adaptor.getItem(position));
		this.pendingIntent = intent;
		checkAndDisplayInterstitialOrLaunchPendingIntent();
	}

	public void afterTextChanged(Editable s) {
		// Trimming means a query of only spaces filters with an empty string instead of matching
		// on spaces.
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

	@Override
	protected String getPrivacyURL() {

		return "http://apps.example/privacy.html";
	}
}
