/*
 * Builds the app's main screen and the work done at its start. On create it loads an interstitial
 * ad, adds five action-bar tabs and keeps them in step with a ViewPager, and sets a two-letter
 * language code from a string resource. When ConnectionDetector reports a connection, it also runs
 * GCM registration and may post device details through ServerUtilities on a background task. The
 * static fields name, email, version, mod and langI are filled in onCreate and read by that task.
 * Menu items and many click handlers send analytics events or start other activities, passing a
 * "vibor" or "lang" extra, and a two-step back press shows the ad before finishing.
 */
package status.best;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import status.best.adapter.TabsPagerAdapter;

/**
 * Implements ActionBar.TabListener so every tab added in onCreate reports its selection to this
 * activity, which moves the ViewPager to match; a page listener does the reverse, so tab index and
 * page position stay equal in both directions.
 */
@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity implements
		ActionBar.TabListener {

	/**
	 * Assigned in onCreate before any tab is added, because adding the first tab selects it and
	 * onTabSelected calls setCurrentItem on this field.
	 */
	private ViewPager viewPager;
	/**
	 * Supplies the pages over the support fragment manager; each page position is used directly as
	 * a tab index, so the pages must line up with the five tabs added in onCreate.
	 */
	private TabsPagerAdapter mAdapter;
	/**
	 * The framework action bar from getActionBar, switched to tab navigation mode in onCreate; the
	 * tab calls below depend on that mode.
	 */
	private ActionBar actionBar;
	/**
	 * Created once in onCreate from the application context and asked only once whether to run GCM
	 * setup.
	 */
	ConnectionDetector cd;
	/**
	 * Passed to setAdUnitId in onCreate, before the ad request is loaded.
	 */
	private static final String MY_INTERSTITIAL_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Loaded once in onCreate; displayInterstitial shows it only after isLoaded reports true, and
	 * nothing in this class loads it again after it has been shown.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Set to the fixed text "0" on the connected GCM path and sent as the first detail to
	 * ServerUtilities.register.
	 */
	public static String name;
	/**
	 * Holds the package version name, or "unknown", and not a mail address; it is sent in the
	 * email slot of ServerUtilities.register.
	 */
	public static String email;
	/**
	 * Device model as a String; the concatenation with "" turns a null model into the text "null"
	 * instead of a null reference.
	 */
	public static String mod;
	/**
	 * "en" or "ru", chosen from the resolved text of R.string.more; recomputed in onCreate and
	 * again on each DISPLAY_MESSAGE broadcast, and sent to the server with the other details.
	 */
	public static String langI;
	/**
	 * Takes only the values 1 and 2. As an instance field it returns to 1 whenever the activity is
	 * created again.
	 */
	int backPressState = 1;
	/**
	 * The versionCode as a decimal string, for example 12 becomes "12", or "0" when the package
	 * lookup fails.
	 */
	public static String version;
	/**
	 * Non-null only while the server-registration task is pending: onPostExecute clears it, and
	 * onDestroy cancels whatever is still held here.
	 */
	AsyncTask<Void, Void, Void> mRegisterTask;
	/**
	 * Overwritten by each T1 to T4 click handler just before it is copied into the intent, so it
	 * holds only the most recent choice.
	 */
	String vibor;
	String vibor_googRaz;

	final String LOG_TAG = "myLogs";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because findViewById for the pager below searches this
		// content view.
		setContentView(R.layout.activity_main);

		// Create an ad.
		interstitialAd = new InterstitialAd(this);
		// The unit id has to be set before loadAd is called; the request is a default AdRequest
		// with no targeting.
		interstitialAd.setAdUnitId(MY_INTERSTITIAL_UNIT_ID);

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest1);

		// initialise view pager and associate it with its layout
		viewPager = (ViewPager) findViewById(R.id.pager);

		// initialise the action bar
		actionBar = getActionBar();

		// set the adapter instance
		mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
		// The adapter is attached before tabs are added, because the first addTab selects tab 0
		// and onTabSelected immediately moves the pager to page 0.
		viewPager.setAdapter(mAdapter);

		// prevent the actionbar icon from being clicking
		actionBar.setHomeButtonEnabled(false);

		// set the defined tab mode
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// add tabs
		actionBar.addTab(actionBar.newTab()
				.setText(getString(R.string.vkladka1_novie))
				.setTabListener(this));
		// Tabs take positions in the order they are added, from 0 for the first to 4 for the
		// fifth, and those positions map straight to pager pages.
		actionBar.addTab(actionBar.newTab()
				.setText(getString(R.string.vkladka2_anekdoti))
				.setTabListener(this));
		actionBar.addTab(actionBar.newTab()
				.setText(getString(R.string.vkladka3_citati))
				.setTabListener(this));
		actionBar.addTab(actionBar.newTab()
				.setText(getString(R.string.vkladka4_love))
				.setTabListener(this));
		// Once the fifth tab is added, tab indices 0 to 4 are valid, which is the range
		// onPageSelected may pass to setSelectedNavigationItem.
		actionBar.addTab(actionBar.newTab()
				.setText(getString(R.string.vkladka5_ewe)).setTabListener(this));

		// ////////////

		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					// The listener interface requires all three callbacks; only the selection
					// callback does anything here.
					@Override
					public void onPageScrolled(int position,
							float positionOffset, int positionOffsetPixels) {
					}

					// For example, swiping to page 2 selects tab 2, which calls onTabSelected and
					// setCurrentItem(2) on the page that is already current, so the two listeners
					// do not loop.
					@Override
					public void onPageSelected(int position) {

						// on changing the page
						// make respected tab selected
						actionBar.setSelectedNavigationItem(position);
					}

					// Scroll-state changes are ignored; only the final selected page matters.
					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});
		// //////////////////////////////////

		if (getString(R.string.more).equals("More")) {
			// Only the exact text "More", with case respected, gives "en"; any other translation
			// of R.string.more gives "ru".
			langI = "en";
		} else {
			langI = "ru";
		}

		// ///////////

		// Get version
		String versionName = null;
		// Stay at 0 and null when the package lookup fails, and both are then used as they stand
		// below.
		int versionCode = 0;
		// The package info is looked up twice for the same package; a NameNotFoundException from
		// either call is swallowed and leaves the defaults in place.
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(),
					0).versionName;
			versionCode = getPackageManager().getPackageInfo(getPackageName(),
					0).versionCode;

		} catch (PackageManager.NameNotFoundException e) {
		}
		// A null version name becomes "unknown", which later goes into email and then to the
		// server.
		if (versionName == null) {
			versionName = "unknown";
		}

		// Recomputed here and again inside the background task, with the same value both times.
		mod = "" + Build.MODEL;
		// These println calls write diagnostics to standard output and do not affect control flow.
		System.out.println("mod = " + mod);

		System.out.println("BRAND: " + Build.BRAND);

		System.out.println("MANUFACTURER: " + Build.MANUFACTURER);

		System.out.println("PRODUCT: " + Build.PRODUCT);

		System.out.println("reggggg!!!!!!");

		// Built from the application context rather than from the activity; its answer decides
		// whether any GCM work below runs.
		cd = new ConnectionDetector(getApplicationContext());

		// Check if Internet connection
		if (cd.isConnectingToInternet()) {

			// Skip GCM setup when the server URL or sender ID is empty
			if ("http://publisher.example/statusi/gcm/register.php" != null
					&& "YOUR_GCM_SENDER_ID" != null
					&& "http://publisher.example/statusi/gcm/register.php".length() != 0
					&& "YOUR_GCM_SENDER_ID".length() != 0) {

				// The fixed text "0" is what goes to the server as the name.
				name = "0";
				if (name == null) {
					name = "Невозможно определить, вероЯтность - планшет";
				}

				// For example, versionName 1.3 gives email 1.3, and a failed lookup gives unknown.
				email = versionName;

				// Captured here on the UI thread, so the background task reads a value that is
				// already set.
				version = String.valueOf(versionCode);

				System.out.println("version = " + version);

				// Make sure the device has the proper dependencies.
				GCMRegistrar.checkDevice(this);

				// Make sure the manifest was properly set.
				GCMRegistrar.checkManifest(this);

				// The receiver is registered only on this connected path, which is why onDestroy
				// unregisters it inside a try.
				registerReceiver(mHandleMessageReceiver, new IntentFilter(
						"status.best.gcm.DISPLAY_MESSAGE"));

				// Get GCM registration id
				final String regId = GCMRegistrar.getRegistrationId(this);

				// Check if regid already presents
				if (regId.equals("")) {

					// Registration is not present, register now with GCM

					System.out.println("regist");
					// An empty id starts a fresh registration with the sender id; its result
					// arrives outside this method, and no server call is made here in that case.
					GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");

				} else if (!GCMRegistrar.isRegisteredOnServer(this)) {
					// Try to register again, but not in the UI thread.
					// It's also necessary to cancel the thread onDestroy(),
					// hence the use of AsyncTask instead of a raw thread.

					// Register on our server
					final Context activity = this;
					// Runs only when a registration id already exists but the library does not
					// mark it as registered on the server; it captures the final regId and
					// activity.
					mRegisterTask = new AsyncTask<Void, Void, Void>() {

						@Override
						protected Void doInBackground(Void... params) {

							// Reads the static fields set earlier on the UI thread; nothing here
							// guards against them being changed at the same time.
							System.out.println("name = " + name);
							System.out.println("email = " + email);
							System.out.println("regid = " + regId);
							System.out.println("version = " + version);
							// Refreshes mod from Build.MODEL before sending it.
							mod = "" + Build.MODEL;
							System.out.println("mod = " + mod);

							// Arguments are passed by position: context, the fixed "0" name, the
							// version name, the version code, the device model, the registration
							// id and the language code.
							ServerUtilities.register(activity, name, email,
									version, mod, regId, langI);
							// The task has no result to report back; the only completion step is
							// clearing the field.
							return null;
						}

						@Override
						protected void onPostExecute(Void result) {
							// Clearing the field stops onDestroy from cancelling a task that has
							// already finished.
							mRegisterTask = null;
						}

					};
					// The three nulls fill the Void varargs, which doInBackground ignores.
					mRegisterTask.execute(null, null, null);
				}
			} else {
				// Reached only when the fixed server URL or sender id text is empty; no
				// registration or receiver is set up then.
				System.out.println("Configuration Error!!!!!!");
			}
		}

	}

	// //////////

	@Override
	public void onStart() {
		// Pairs with activityStop in onStop, so EasyTracker sees start and stop for each visible
		// period of this screen.
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_s_poiskom, menu);
		// Returning true makes the inflated menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the four handled items and the home item; every other id goes to the
		// superclass and its answer is returned instead.
		boolean result = true;
		int id = item.getItemId();

		// The home item finishes this activity directly, skipping the two-step back-press path and
		// its ad.
		if (id == android.R.id.home) {
			finish();
		} else if (id == R.id.action_2) {

			// Get tracker.
			Tracker t = GoogleAnalytics.getInstance(this).getTracker(
					"YOUR_TRACKING_ID");
			// Build and send an Event.

			t.send(MapBuilder.createEvent("Контакты", // Event category
													// (required)
					"MainActiity", // Event action (required)
					"Меню", // Event label
					null) // Event value
					.build());
			// Each menu branch first sends an analytics event: the category names the item, while
			// action and label are the same for every branch and the value is null.
			Intent intent3 = new Intent(this, Contact.class);
			startActivity(intent3);

		} else if (id == R.id.action_4) {
			// Get tracker.
			Tracker t = GoogleAnalytics.getInstance(this).getTracker(
					"YOUR_TRACKING_ID");
			// Build and send an Event.
			t.send(MapBuilder.createEvent("Поделиться", // Event category
													// (required)
					"MainActiity", // Event action (required)
					"Меню", // Event label
					null) // Event value
					.build());

			// A plain-text send intent carrying fixed text with the app's store link.
			Intent send = new Intent(Intent.ACTION_SEND);
			send.setType("text/plain");
			send.putExtra(
					Intent.EXTRA_TEXT,
					"Статусы для Андроида  \n https://play.google.com/store/apps/details?id=status.best  \n ");
			// The chooser makes the user pick the sharing app each time, titled with the app name.
			Intent chooser = Intent.createChooser(send,
					getString(R.string.app_name));
			// Starts the chooser; nothing is returned to this activity.
			startActivity(chooser);
		} else if (id == R.id.action_5) {
			// Get tracker.
			Tracker t = GoogleAnalytics.getInstance(this).getTracker(
					"YOUR_TRACKING_ID");
			// Build and send an Event.
			t.send(MapBuilder.createEvent("Оценить!", // Event category
													// (required)
					"MainActiity", // Event action (required)
					"Меню", // Event label
					null) // Event value
					.build());
			// Opens the store details page for this app's own package through the market: scheme.
			Intent otziv = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=status.best"));
			startActivity(otziv);
		} else if (id == R.id.action_6) {
			// Get tracker.
			Tracker t = GoogleAnalytics.getInstance(this).getTracker(
					"YOUR_TRACKING_ID");
			// Build and send an Event.
			t.send(MapBuilder.createEvent("publisher", // Event category
													// (required)
					"MainActiity", // Event action (required)
					"Меню", // Event label
					null) // Event value
					.build());
			// Opens the publisher's site in whatever app handles the view intent for that address.
			Uri address = Uri.parse("http://publisher.example");
			Intent openlink = new Intent(Intent.ACTION_VIEW, address);
			startActivity(openlink);
		} else {
			// Ids not matched above, including unknown ones, are handled by the FragmentActivity
			// default.
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	/**
	 * Reselecting the current tab does nothing; the pager already shows its page.
	 */
	@Override
	public void onTabReselected(ActionBar.Tab arg0, FragmentTransaction arg1) {
	}

	/**
	 * Also fires when onPageSelected changes the tab, so tab-driven and swipe-driven moves both
	 * end at the same index.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {

		// on tab selected
		// show respected fragment view
		viewPager.setCurrentItem(tab.getPosition());
	}

	/**
	 * Nothing has to be undone when a tab loses selection, because the ViewPager owns the pages.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab arg0, FragmentTransaction arg1) {
	}

	@Override
	public void onBackPressed() {
		// backPressState is a two-state back-press counter that starts at 1. The first press shows
		// the interstitial and arms exit. The second press resets the counter and finishes. If no ad
		// has loaded, the first press shows nothing and only the second closes the activity.
		if (backPressState == 2) {
			backPressState = 1;
			// The superclass back handling is never called, so finish here is the only way back
			// press leaves the screen.
			finish();
		} else if (backPressState == 1) {
			backPressState = 2;
			// This first press only arms the exit; whether anything appears depends on
			// displayInterstitial.
			displayInterstitial();
		}
	}

	/**
	 * Public and safe to call many times; isLoaded is false while the onCreate request is still
	 * pending or has failed, and in that case nothing happens.
	 */
	public void displayInterstitial() {

		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	// ///////
	public void udalit(View view) {
		// The public void method with a View argument is the form a layout onClick attribute
		// needs; this one and the four below each open a store page for a fixed package id through
		// the market: scheme.
		Intent otziv = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=finesplus.proantigai"));
		startActivity(otziv);
	}

	/**
	 * Same pattern as udalit, with its own package id.
	 */
	public void sovm(View view) {
		Intent otziv = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=lovecom.patibility"));
		startActivity(otziv);
	}

	/**
	 * Same pattern as udalit, with its own package id.
	 */
	public void antigai(View view) {
		Intent otziv = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=anti.gai"));
		startActivity(otziv);
	}

	/**
	 * Same pattern as udalit, with its own package id.
	 */
	public void kodi(View view) {
		Intent otziv = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=cod.dee"));
		startActivity(otziv);
	}

	/**
	 * Same pattern as udalit, with its own package id.
	 */
	public void karti_lubvi(View view) {
		Intent otziv = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=karti.lubviap"));
		startActivity(otziv);
	}

	// ////СПИСОК ВСЕХ СТАТУСОВ

	public void bolweN(View v) {
		String lang;
		// findViewById searches the whole activity view tree, so it reaches the lang1 button
		// inside a tab page; that page's view must exist when this handler runs, or the cast
		// result is null.
		Button langButton = (Button) findViewById(R.id.lang1);
		String langText = langButton.getText().toString();
		// The button's label picks the language: exactly "More" gives "en", and any other label
		// gives "ru", the same rule used for langI.
		if (langText.equals("More")) {
			lang = "en";
		} else {
			lang = "ru";
		}

		// Starts the full list for the first tab and passes the code as the "lang" extra.
		Intent intent = new Intent(this, Tab_1_Novie_full.class);
		intent.putExtra("lang", lang);
		startActivity(intent);
	}

	/**
	 * Same as bolweN but reads the lang2 button and opens the second tab's full list.
	 */
	public void bolweA(View v) {
		String lang;
		Button langButton = (Button) findViewById(R.id.lang2);
		String langText = langButton.getText().toString();
		if (langText.equals("More")) {
			lang = "en";
		} else {
			lang = "ru";
		}

		Intent intent = new Intent(this, Tab_2_Anekdoti_full.class);
		intent.putExtra("lang", lang);
		startActivity(intent);
	}

	/**
	 * Same as bolweN but reads the lang3 button and opens the third tab's full list.
	 */
	public void bolweC(View v) {
		String lang;
		Button langButton = (Button) findViewById(R.id.lang3);
		String langText = langButton.getText().toString();
		if (langText.equals("More")) {
			lang = "en";
		} else {
			lang = "ru";
		}

		Intent intent = new Intent(this, Tab_3_Citati_full.class);
		intent.putExtra("lang", lang);
		startActivity(intent);
	}

	/**
	 * Same as bolweN but reads the lang4 button and opens the fourth tab's full list.
	 */
	public void bolweL(View v) {
		String lang;
		Button langButton = (Button) findViewById(R.id.lang4);
		String langText = langButton.getText().toString();
		if (langText.equals("More")) {
			lang = "en";
		} else {
			lang = "ru";
		}

		Intent intent = new Intent(this, Tab_4_Lubov_full.class);
		intent.putExtra("lang", lang);
		startActivity(intent);
	}

	// ////////////////ТАБ1///////////////////////

	public void T1_st_1(View v) {
		// Each T1 handler, numbered 1 to 50, stores its own method name as the key and starts the
		// Google activity with it as the "vibor" extra; for example T1_st_7 sends "T1_st_7". The
		// key text must stay in step with whatever the receiving activity matches on.
		vibor = "T1_st_1";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_2(View v) {
		// Same pattern; the only difference between handlers is the key text.
		vibor = "T1_st_2";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_3(View v) {
		vibor = "T1_st_3";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_4(View v) {
		vibor = "T1_st_4";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_5(View v) {
		vibor = "T1_st_5";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_6(View v) {
		vibor = "T1_st_6";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_7(View v) {
		vibor = "T1_st_7";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_8(View v) {
		vibor = "T1_st_8";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_9(View v) {
		vibor = "T1_st_9";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_10(View v) {
		vibor = "T1_st_10";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_11(View v) {
		vibor = "T1_st_11";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_12(View v) {
		vibor = "T1_st_12";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_13(View v) {
		vibor = "T1_st_13";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_14(View v) {
		vibor = "T1_st_14";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_15(View v) {
		vibor = "T1_st_15";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_16(View v) {
		vibor = "T1_st_16";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_17(View v) {
		vibor = "T1_st_17";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_18(View v) {
		vibor = "T1_st_18";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_19(View v) {
		vibor = "T1_st_19";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_20(View v) {
		vibor = "T1_st_20";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_21(View v) {
		vibor = "T1_st_21";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_22(View v) {
		vibor = "T1_st_22";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_23(View v) {
		vibor = "T1_st_23";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_24(View v) {
		vibor = "T1_st_24";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_25(View v) {
		vibor = "T1_st_25";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_26(View v) {
		vibor = "T1_st_26";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_27(View v) {
		vibor = "T1_st_27";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_28(View v) {
		vibor = "T1_st_28";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_29(View v) {
		vibor = "T1_st_29";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_30(View v) {
		vibor = "T1_st_30";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_31(View v) {
		vibor = "T1_st_31";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_32(View v) {
		vibor = "T1_st_32";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_33(View v) {
		vibor = "T1_st_33";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_34(View v) {
		vibor = "T1_st_34";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_35(View v) {
		vibor = "T1_st_35";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_36(View v) {
		vibor = "T1_st_36";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_37(View v) {
		vibor = "T1_st_37";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_38(View v) {
		vibor = "T1_st_38";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_39(View v) {
		vibor = "T1_st_39";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_40(View v) {
		vibor = "T1_st_40";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_41(View v) {
		vibor = "T1_st_41";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_42(View v) {
		vibor = "T1_st_42";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_43(View v) {
		vibor = "T1_st_43";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_44(View v) {
		vibor = "T1_st_44";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_45(View v) {
		vibor = "T1_st_45";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_46(View v) {
		vibor = "T1_st_46";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_47(View v) {
		vibor = "T1_st_47";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_48(View v) {
		vibor = "T1_st_48";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T1_st_49(View v) {
		vibor = "T1_st_49";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	/**
	 * Last of the fifty T1 handlers; a new one needs its own method, its own key text and a
	 * matching onClick reference in a layout.
	 */
	public void T1_st_50(View v) {
		vibor = "T1_st_50";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	// ////////////////ТАБ2///////////////////////

	public void T2_st_1(View v) {
		// The T2 group has twenty handlers, T2_st_1 to T2_st_20, following the same key-then-start
		// pattern as T1.
		vibor = "T2_st_1";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_2(View v) {
		vibor = "T2_st_2";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_3(View v) {
		vibor = "T2_st_3";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_4(View v) {
		vibor = "T2_st_4";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_5(View v) {
		vibor = "T2_st_5";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_6(View v) {
		vibor = "T2_st_6";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_7(View v) {
		vibor = "T2_st_7";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_8(View v) {
		vibor = "T2_st_8";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_9(View v) {
		vibor = "T2_st_9";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_10(View v) {
		vibor = "T2_st_10";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_11(View v) {
		vibor = "T2_st_11";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_12(View v) {
		vibor = "T2_st_12";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_13(View v) {
		vibor = "T2_st_13";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_14(View v) {
		vibor = "T2_st_14";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_15(View v) {
		vibor = "T2_st_15";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_16(View v) {
		vibor = "T2_st_16";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_17(View v) {
		vibor = "T2_st_17";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_18(View v) {
		vibor = "T2_st_18";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_19(View v) {
		vibor = "T2_st_19";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T2_st_20(View v) {
		vibor = "T2_st_20";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		// Last of the twenty T2 handlers.
		startActivity(intent);
	}

	// ///////////////ТАБ3

	public void T3_st_1(View v) {
		// The T3 group runs from 1 to 50, each sending its own method name as the "vibor" key, for
		// example T3_st_12 sends "T3_st_12".
		vibor = "T3_st_1";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_2(View v) {
		vibor = "T3_st_2";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_3(View v) {
		vibor = "T3_st_3";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_4(View v) {
		vibor = "T3_st_4";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_5(View v) {
		vibor = "T3_st_5";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_6(View v) {
		vibor = "T3_st_6";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_7(View v) {
		vibor = "T3_st_7";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_8(View v) {
		vibor = "T3_st_8";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_9(View v) {
		vibor = "T3_st_9";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_10(View v) {
		vibor = "T3_st_10";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_11(View v) {
		vibor = "T3_st_11";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_12(View v) {
		vibor = "T3_st_12";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_13(View v) {
		vibor = "T3_st_13";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_14(View v) {
		vibor = "T3_st_14";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_15(View v) {
		vibor = "T3_st_15";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_16(View v) {
		vibor = "T3_st_16";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_17(View v) {
		vibor = "T3_st_17";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_18(View v) {
		vibor = "T3_st_18";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_19(View v) {
		vibor = "T3_st_19";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_20(View v) {
		vibor = "T3_st_20";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_21(View v) {
		vibor = "T3_st_21";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_22(View v) {
		vibor = "T3_st_22";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_23(View v) {
		vibor = "T3_st_23";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_24(View v) {
		vibor = "T3_st_24";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_25(View v) {
		vibor = "T3_st_25";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_26(View v) {
		vibor = "T3_st_26";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_27(View v) {
		vibor = "T3_st_27";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_28(View v) {
		vibor = "T3_st_28";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_29(View v) {
		vibor = "T3_st_29";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_30(View v) {
		vibor = "T3_st_30";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_31(View v) {
		vibor = "T3_st_31";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_32(View v) {
		vibor = "T3_st_32";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_33(View v) {
		vibor = "T3_st_33";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_34(View v) {
		vibor = "T3_st_34";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_35(View v) {
		vibor = "T3_st_35";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_36(View v) {
		vibor = "T3_st_36";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_37(View v) {
		vibor = "T3_st_37";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_38(View v) {
		vibor = "T3_st_38";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_39(View v) {
		vibor = "T3_st_39";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_40(View v) {
		vibor = "T3_st_40";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_41(View v) {
		vibor = "T3_st_41";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_42(View v) {
		vibor = "T3_st_42";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_43(View v) {
		vibor = "T3_st_43";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_44(View v) {
		vibor = "T3_st_44";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_45(View v) {
		vibor = "T3_st_45";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_46(View v) {
		vibor = "T3_st_46";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_47(View v) {
		vibor = "T3_st_47";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_48(View v) {
		vibor = "T3_st_48";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_49(View v) {
		vibor = "T3_st_49";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T3_st_50(View v) {
		vibor = "T3_st_50";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		// Last of the fifty T3 handlers.
		startActivity(intent);
	}

	// //////////ТАБ4

	public void T4_st_1(View v) {
		// The T4 group runs from 1 to 50 with the same pattern; every handler in all four groups
		// opens the same Google activity and differs only in the key.
		vibor = "T4_st_1";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_2(View v) {
		vibor = "T4_st_2";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_3(View v) {
		vibor = "T4_st_3";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_4(View v) {
		vibor = "T4_st_4";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_5(View v) {
		vibor = "T4_st_5";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_6(View v) {
		vibor = "T4_st_6";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_7(View v) {
		vibor = "T4_st_7";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_8(View v) {
		vibor = "T4_st_8";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_9(View v) {
		vibor = "T4_st_9";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_10(View v) {
		vibor = "T4_st_10";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_11(View v) {
		vibor = "T4_st_11";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_12(View v) {
		vibor = "T4_st_12";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_13(View v) {
		vibor = "T4_st_13";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_14(View v) {
		vibor = "T4_st_14";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_15(View v) {
		vibor = "T4_st_15";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_16(View v) {
		vibor = "T4_st_16";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_17(View v) {
		vibor = "T4_st_17";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_18(View v) {
		vibor = "T4_st_18";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_19(View v) {
		vibor = "T4_st_19";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_20(View v) {
		vibor = "T4_st_20";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_21(View v) {
		vibor = "T4_st_21";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_22(View v) {
		vibor = "T4_st_22";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_23(View v) {
		vibor = "T4_st_23";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_24(View v) {
		vibor = "T4_st_24";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_25(View v) {
		vibor = "T4_st_25";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_26(View v) {
		vibor = "T4_st_26";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_27(View v) {
		vibor = "T4_st_27";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_28(View v) {
		vibor = "T4_st_28";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_29(View v) {
		vibor = "T4_st_29";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_30(View v) {
		vibor = "T4_st_30";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_31(View v) {
		vibor = "T4_st_31";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_32(View v) {
		vibor = "T4_st_32";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_33(View v) {
		vibor = "T4_st_33";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_34(View v) {
		vibor = "T4_st_34";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_35(View v) {
		vibor = "T4_st_35";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_36(View v) {
		vibor = "T4_st_36";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_37(View v) {
		vibor = "T4_st_37";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_38(View v) {
		vibor = "T4_st_38";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_39(View v) {
		vibor = "T4_st_39";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_40(View v) {
		vibor = "T4_st_40";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_41(View v) {
		vibor = "T4_st_41";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_42(View v) {
		vibor = "T4_st_42";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_43(View v) {
		vibor = "T4_st_43";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_44(View v) {
		vibor = "T4_st_44";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_45(View v) {
		vibor = "T4_st_45";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_46(View v) {
		vibor = "T4_st_46";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_47(View v) {
		vibor = "T4_st_47";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_48(View v) {
		vibor = "T4_st_48";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_49(View v) {
		vibor = "T4_st_49";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		startActivity(intent);
	}

	public void T4_st_50(View v) {
		vibor = "T4_st_50";
		Intent intent = new Intent(this, Google.class);
		intent.putExtra("vibor", vibor);
		// Last of the fifty T4 handlers; the value stored in vibor is the one copied into this
		// intent.
		startActivity(intent);
	}

	// ///////////
	@Override
	public void onStop() {
		// Ends the analytics period begun in onStart.
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	protected void onDestroy() {
		// The superclass runs first; the cleanup below uses only fields and the registrar, not
		// views.
		super.onDestroy();

		// Cancels a registration task that is still pending; true asks for the worker thread to be
		// interrupted.
		if (mRegisterTask != null) {
			mRegisterTask.cancel(true);
		}
		// The receiver is registered only when onCreate took the connected GCM path, so
		// unregistering can throw; the catch also covers GCMRegistrar.onDestroy.
		try {
			unregisterReceiver(mHandleMessageReceiver);
			// Because it sits after unregisterReceiver in the same try, this call is skipped
			// whenever the unregister throws.
			GCMRegistrar.onDestroy(this);
		} catch (Exception e) {
		}
	}

	/**
	 * Registered in onCreate for the "status.best.gcm.DISPLAY_MESSAGE" action; the extras of the
	 * broadcast are never read, only the language code is refreshed.
	 */
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			// Takes the wake lock through WakeLocker with the application context before the work
			// below.
			WakeLocker.acquire(getApplicationContext());

			// Same rule as in onCreate: the exact text "More" gives "en", and any other text gives
			// "ru".
			if (getString(R.string.more).equals("More")) {
				langI = "en";
			} else {
				langI = "ru";
			}

			// Released at the end of the same call, so the lock is held only for the string check
			// above.
			WakeLocker.release();
		}
	};

}
