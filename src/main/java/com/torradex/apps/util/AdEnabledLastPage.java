package com.torradex.apps.util;

/**
 * A page that opens no page of its own. When the user comes back from an activity that the page
 * started (intentStarted set), the interstitial is shown if one is loaded.
 */
public abstract class AdEnabledLastPage extends AdEnabledPage {

	protected boolean intentStarted;

	protected void onResume() {
		super.onResume();
		if (intentStarted) {
			// Cleared before showing, so the ad shows once per return rather than on every resume.
			intentStarted = false;
			showInterstitial();
		}
	}
}
