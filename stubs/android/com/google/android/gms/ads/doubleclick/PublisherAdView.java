/*
 * Stand-in for Google Play services ads (com.google.android.gms.ads.doubleclick.PublisherAdView):
 * a banner view from a layout that never shows an ad.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PublisherAdView extends View {

	public PublisherAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(PublisherAdRequest request) {
	}
}
