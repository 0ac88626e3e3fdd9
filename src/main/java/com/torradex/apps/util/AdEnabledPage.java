package com.torradex.apps.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * A page with a banner in its ad holder and, unless it says otherwise, an interstitial that is
 * shown before the page's next page opens. Pages call onCreate last, after their layout is set.
 */
public abstract class AdEnabledPage extends Activity {

	/** The page to open once the interstitial, if any, is closed. */
	protected Intent pendingIntent;
	private InterstitialAd interstitial;

	protected abstract String getBannerAdCode();

	protected abstract String getInterstitialAdCode();

	protected abstract int getAdHolder();

	protected abstract String getPrivacyURL();

	protected boolean shouldCreateInterstitial() {
		return true;
	}

	/**
	 * Must run after setContentView, or findViewById(getAdHolder()) finds no holder for the
	 * banner.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdView banner = new AdView(this);
		banner.setAdSize(AdSize.BANNER);
		banner.setAdUnitId(getBannerAdCode());
		((ViewGroup) findViewById(getAdHolder())).addView(banner);
		banner.loadAd(new AdRequest.Builder().build());
		// Pages that return false get no interstitial, so showInterstitial always returns false
		// for them.
		if (shouldCreateInterstitial()) {
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getInterstitialAdCode());
			interstitial.setAdListener(new AdListener() {

				public void onAdClosed() {
					// Closing the ad with no pending page leaves the user on this page.
					if (pendingIntent != null) {
						startActivity(pendingIntent);
					}
				}
			});
			interstitial.loadAd(new AdRequest.Builder().build());
		}
	}

	/**
	 * Shows the interstitial when one is loaded; false when there is none to show.
	 */
	protected boolean showInterstitial() {
		if (interstitial == null || !interstitial.isLoaded()) {
			return false;
		}
		interstitial.show();
		return true;
	}

	/**
	 * pendingIntent must be set before this call; with no loaded interstitial it opens at once.
	 */
	protected void checkAndDisplayInterstitialOrLaunchPendingIntent() {
		if (!showInterstitial()) {
			startActivity(pendingIntent);
		}
	}
}
