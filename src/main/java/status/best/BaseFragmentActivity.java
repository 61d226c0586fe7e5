/*
 * Adds a headless AdWowFragment to each activity built on this class, and opens an AdWow session
 * while the activity is visible. Subclasses get this by extending the class and calling
 * super.onCreate.
 */
package status.best;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import ru.adwow.sdk.AdWow;
import ru.adwow.sdk.AdWowFragment;

public abstract class BaseFragmentActivity extends FragmentActivity {

	private AdWowFragment adwowFragment;
	private static final String ADWOW_FRAGMENT_TAG = "adwow_fragment_tag";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.e("FF", "fragment OnCreate");

		// The lookup by tag finds a fragment the platform restored after re-creation, so a second
		// one is never added.
		adwowFragment = (AdWowFragment) getFragmentManager().findFragmentByTag(ADWOW_FRAGMENT_TAG);
		if (adwowFragment == null) {
			adwowFragment = new AdWowFragment();
			getFragmentManager().beginTransaction().add(adwowFragment, ADWOW_FRAGMENT_TAG).commit();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Sessions follow visibility: opened here and closed in onStop.
		AdWow.getInstance().openSession(null);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdWow.getInstance().closeSession(null);
	}

}
