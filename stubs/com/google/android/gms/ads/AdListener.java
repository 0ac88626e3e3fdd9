// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the listener that the
// pages hand to an ad. No ad is ever served, so only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
