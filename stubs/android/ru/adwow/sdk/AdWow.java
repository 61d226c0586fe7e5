/*
 * Stand-in for the AdWow SDK (ru.adwow.sdk.AdWow), which no registry serves here. Sessions open
 * and close; no units are ever served, so a saved moment calls back nothing.
 */
package ru.adwow.sdk;

import android.util.Log;

public final class AdWow {

	public enum State {
		CLOSED, OPENED
	}

	private static final String TAG = "AdWow";
	private static final AdWow INSTANCE = new AdWow();

	private State state = State.CLOSED;

	private AdWow() {
	}

	public static AdWow getInstance() {
		return INSTANCE;
	}

	public void openSession(Callback callback) {
		state = State.OPENED;
	}

	public void closeSession(Callback callback) {
		state = State.CLOSED;
	}

	public State getAdwowState() {
		return state;
	}

	public void saveMoment(String moment, Callback callback) {
		Log.i(TAG, "moment \"" + moment + "\" saved, session " + state + ", no unit served");
	}
}
