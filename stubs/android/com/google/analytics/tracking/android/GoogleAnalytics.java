/*
 * Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.GoogleAnalytics).
 */
package com.google.analytics.tracking.android;

import android.content.Context;

public final class GoogleAnalytics {

	private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

	private GoogleAnalytics() {
	}

	public static GoogleAnalytics getInstance(Context context) {
		return INSTANCE;
	}

	/**
	 * Ignores trackingId and makes a new Tracker each call, where the library reuses one per id.
	 */
	public Tracker getTracker(String trackingId) {
		return new Tracker();
	}
}
