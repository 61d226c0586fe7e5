/*
 * Stand-in for Google Analytics v3 (com.google.analytics.tracking.android.Tracker): hits are
 * dropped, nothing is sent.
 */
package com.google.analytics.tracking.android;

import java.util.Map;

public final class Tracker {

	Tracker() {
	}

	public void send(Map<String, String> hit) {
	}
}
