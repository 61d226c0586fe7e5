/*
 * Robolectric tests for MainActivity's shell around the lists: the five action bar tabs kept in
 * step with the pager, the options menu, the contact screen, the more-apps page and the back
 * button. Each test starts the activity through WithStatusServer's main and checks the intents it
 * starts through shadowOf instead of running them.
 */
package status.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends WithStatusServer {

	@Test
	public void startsWithFiveTabsOverThePager() {
		MainActivity activity = main();
		ActionBar bar = activity.getActionBar();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(5, bar.getTabCount());
		assertEquals(5, pager.getAdapter().getCount());
		String[] titles = { "Новые", "Анекдоты", "Цитаты", "Любовь", "Ещё" };
		for (int i = 0; i < 5; i++) {
			assertEquals(titles[i], bar.getTabAt(i).getText());
		}
		// Selecting a tab must move the pager, and moving the pager must select the tab, so both
		// directions are checked.
		bar.selectTab(bar.getTabAt(3));
		assertEquals(3, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());
	}

	@Test
	public void optionsMenuOpensContactsShareRateAndSite() {
		MainActivity activity = main();
		shadowOf(activity).clickMenuItem(R.id.action_2);
		assertEquals(Contact.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		shadowOf(activity).clickMenuItem(R.id.action_4);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.app_name), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real send intent, which carries a plain-text message containing
		// the app's store page.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=status.best"));
		shadowOf(activity).clickMenuItem(R.id.action_5);
		assertEquals("market://details?id=status.best", shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(activity).clickMenuItem(R.id.action_6);
		// The main screen's site item opens a different address from the one opened by Google's
		// menu.
		assertEquals("http://publisher.example", shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void contactShowsWhatTheProgramIsAndHowToReachUs() {
		Contact contact = Robolectric.buildActivity(Contact.class).setup().get();
		// Only visible text views count, in layout order, so the screen must show exactly these
		// three strings and nothing else.
		assertEquals(Arrays.asList(contact.getString(R.string.o_programme), contact.getString(R.string.emailtxt),
				contact.getString(R.string.version)), Screens.texts(contact.findViewById(android.R.id.content)));
	}

	@Test
	public void moreAppsTabOpensEachAppsMarketPage() {
		MainActivity activity = main();
		// Selecting page 4 makes the pager create the more-apps fragment, which is then found by
		// the pager's switcher tag.
		activity.getActionBar().setSelectedNavigationItem(4);
		ViewGroup page = (ViewGroup) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":4").getView();
		List<String> opened = new ArrayList<String>();
		// Controls are found by their shown text, which here is each app's package name.
		for (View control : Arrays.asList(Screens.withText(page, "finesplus.proantigai"),
				Screens.withText(page, "lovecom.patibility"), Screens.withText(page, "anti.gai"),
				Screens.withText(page, "cod.dee"), Screens.withText(page, "karti.lubviap"))) {
			control.performClick();
			opened.add(shadowOf(activity).getNextStartedActivity().getDataString());
		}
		assertEquals(Arrays.asList("market://details?id=finesplus.proantigai", "market://details?id=lovecom.patibility",
				"market://details?id=anti.gai", "market://details?id=cod.dee", "market://details?id=karti.lubviap"), opened);
	}

	@Test
	public void secondBackPressClosesTheApp() {
		MainActivity activity = main();
		// The first press leaves the activity open, and only a second press finishes it.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
