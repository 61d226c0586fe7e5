/*
 * Stand-in for the AdWow SDK (ru.adwow.sdk.Unit). No unit is ever served.
 */
package ru.adwow.sdk;

import android.content.Context;

public final class Unit {

	private Unit() {
	}

	public void show(Context context) {
	}
}
