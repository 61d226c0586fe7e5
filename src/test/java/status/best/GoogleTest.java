/*
 * Robolectric tests for the Google activity, which shows one status chosen by the intent extras
 * vibor, lang and s, against the local status server that WithStatusServer supplies. Each test
 * opens the activity through open, reads the shown text from text_statusa, and checks started
 * intents through shadowOf. They cover a status fetched by key, a bundled string key, keys that
 * yield nothing, the rating block with its stored flag, and the options menu.
 */
package status.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class GoogleTest extends WithStatusServer {

	/**
	 * The rating bar and its three companion views, which the rating tests expect to be shown or
	 * hidden together.
	 */
	private static final int[] RATING_BLOCK = { R.id.ratingBar1, R.id.blok3, R.id.blok33, R.id.TextViewblok23 };

	private static Google open(Intent intent) {
		return Robolectric.buildActivity(Google.class, intent).setup().get();
	}

	private static Intent status(String vibor, String lang, String s) {
		return new Intent().putExtra("vibor", vibor).putExtra("lang", lang).putExtra("s", s);
	}

	private static String text(Google google) {
		return ((TextView) google.findViewById(R.id.text_statusa)).getText().toString();
	}

	private static void assertRatingBlockHidden(Google google, boolean hidden) {
		for (int id : RATING_BLOCK) {
			// isShown is also false when an ancestor is hidden, so this checks real on-screen
			// visibility rather than each view's own flag.
			assertEquals(hidden, !google.findViewById(id).isShown());
		}
	}

	@Test
	public void showsAndSharesTheServedStatusByKey() {
		Google google = open(status("2", "en", "Cf"));
		// The status arrives from the server in the background, so the test waits until the text
		// is no longer empty.
		Screens.settle(() -> !text(google).isEmpty());
		assertEquals("Where there is a will, there is a way.", text(google));
		for (String button : new String[] { "VK", "Facebook" }) {
			Screens.withText(google.getWindow().getDecorView(), button).performClick();
			Intent sent = shadowOf(google).getNextStartedActivity();
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			// Each share button sends the same text: a hashtag line, then the status, then a short
			// link.
			assertEquals("#Status_For_Android\nWhere there is a will, there is a way.\ngoo.gl/zKQKmv",
					sent.getStringExtra(Intent.EXTRA_TEXT));
		}
		Screens.withText(google.getWindow().getDecorView(), "Наш сайт").performClick();
		assertEquals("http://status-app.example", shadowOf(google).getNextStartedActivity().getDataString());
	}

	@Test
	public void showsTheBundledStatusOfAMainScreenKey() {
		MainActivity main = main();
		// Calling the main screen's click handler directly records the intent it would start. That
		// intent then opens Google, which should show the bundled string of the same name.
		main.T4_st_35(null);
		Google google = open(shadowOf(main).getNextStartedActivity());
		assertEquals(google.getString(R.string.T4_st_35), text(google));
	}

	@Test
	public void keysWithNothingToShowLeaveTheTextAsItIs() {
		Google unknownOnServer = open(status("99", "ru", "Ls"));
		Google noString = open(new Intent().putExtra("vibor", "T9_st_1"));
		// Nothing ends this wait early, so it runs the full 1.5 seconds to give any late response
		// a chance to change the text.
		Screens.settle(1500, () -> false);
		assertEquals("", text(unknownOnServer));
		assertEquals("", text(noString));
	}

	@Test
	public void ratingOfFourOrMoreOpensTheMarketOnce() {
		Google google = open(status("1", "ru", "Ns"));
		assertRatingBlockHidden(google, false);
		((RatingBar) google.findViewById(R.id.ratingBar1)).setRating(4.5f);
		assertEquals("market://details?id=status.best", shadowOf(google).getNextStartedActivity().getDataString());
		assertRatingBlockHidden(google, true);
		// The thanks for a high rating is checked through the log under the AdWow tag rather than
		// through a toast.
		assertTrue(ShadowLog.getLogsForTag("AdWow").get(0).msg.contains("Спасибо, что Вы с нами"));
		assertEquals("1", google.getSharedPreferences(Google.APP_PREFERENCES, Context.MODE_PRIVATE)
				.getString(Google.APP_PREFERENCES_SKOLKO_STAVIL_LI_ZV, null));

		// A fresh activity reads the stored flag, so its block starts hidden and a new rating
		// starts nothing.
		Google again = open(status("1", "ru", "Ns"));
		assertRatingBlockHidden(again, true);
		((RatingBar) again.findViewById(R.id.ratingBar1)).setRating(5f);
		assertNull(shadowOf(again).getNextStartedActivity());
	}

	@Test
	public void ratingUnderFourThanksWithoutTheMarket() {
		Google google = open(status("1", "ru", "Ns"));
		((RatingBar) google.findViewById(R.id.ratingBar1)).setRating(3.5f);
		assertEquals(google.getString(R.string.spasibo_za_ocenky), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(google).getNextStartedActivity());
		assertRatingBlockHidden(google, true);
	}

	@Test
	public void optionsMenuOpensContactsShareRateSiteAndCloses() {
		Google google = open(status("1", "ru", "Ns"));
		shadowOf(google).clickMenuItem(R.id.action_2);
		assertEquals(Contact.class.getName(), shadowOf(google).getNextStartedActivity().getComponent().getClassName());
		shadowOf(google).clickMenuItem(R.id.action_4);
		Intent chooser = shadowOf(google).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name),
				chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		shadowOf(google).clickMenuItem(R.id.action_5);
		assertEquals("market://details?id=status.best", shadowOf(google).getNextStartedActivity().getDataString());
		shadowOf(google).clickMenuItem(R.id.action_6);
		assertEquals("http://status-app.example", shadowOf(google).getNextStartedActivity().getDataString());
		// Confirms that the earlier items left the screen open, so the home item is what finishes
		// it.
		assertFalse(google.isFinishing());
		shadowOf(google).clickMenuItem(android.R.id.home);
		assertTrue(google.isFinishing());
	}
}
