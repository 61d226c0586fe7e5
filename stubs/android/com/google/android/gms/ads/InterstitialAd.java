/*
 * Stand-in for Google Play services ads (com.google.android.gms.ads.InterstitialAd): an
 * interstitial that never loads, so it is never shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
