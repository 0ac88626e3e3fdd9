// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a full-screen ad that is
// never loaded. Every load ends in the listener's failure callback, "no fill", and show() shows
// nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			// Called at once inside loadAd, unlike the SDK, which reports load results later on
			// the main thread.
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
		}
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
