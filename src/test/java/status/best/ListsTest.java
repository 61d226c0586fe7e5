/*
 * Robolectric tests for the status lists: the four list tabs in MainActivity's pager and their
 * full-list activities, all loading pages from the local status server. Helpers select a tab and
 * wait for its footer progress bar to go, read row titles through Screens.rows, and open a full
 * list with a lang extra. The tests cover first pages with an ad slot, UI language, the buttons
 * that open full lists, paging until the server runs out, retrying a failed page, switching tabs
 * mid-load, row taps that open Google, and a stopped server.
 */
package status.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import status.host.StatusServer;

public class ListsTest extends WithStatusServer {

	/** The view of the pager's page at index, once its first load has ended. */
	private static View loadedTab(MainActivity activity, int index) {
		activity.getActionBar().setSelectedNavigationItem(index);
		Fragment tab = activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + index);
		// Polls until the footer's progress bar is gone, meaning the first load has ended, whether
		// it returned rows or failed.
		Screens.settle(() -> Screens.loaded(tab.getView()));
		return tab.getView();
	}

	private static List<String> rows(View screen) {
		return Screens.rows((ListView) screen.findViewById(android.R.id.list));
	}

	private static <T extends Activity> T full(Class<T> type, String lang) {
		T activity = Robolectric.buildActivity(type, new Intent().putExtra("lang", lang)).setup().get();
		Screens.settle(() -> rows(activity.getWindow().getDecorView()).size() > 0);
		return activity;
	}

	@Test
	public void eachTabShowsItsFirstPageWithAnAdSlot() {
		MainActivity activity = main();
		String[] first = { "Улыбайся чаще: это бесплатно.",
				"Программист ложится спать и ставит два стакана: с водой, если захочет пить, и пустой, если не захочет.",
				"Краткость — сестра таланта. А. П. Чехов", "Ты — моё самое лучшее утро." };
		for (int i = 0; i < 4; i++) {
			List<String> rows = rows(loadedTab(activity, i));
			assertEquals(13, rows.size());
			assertEquals(first[i], rows.get(0));
			assertEquals("(ad)", rows.get(3));
		}
	}

	@Test
	@Config(qualifiers = "en")
	public void tabsLoadTheUiLanguage() {
		MainActivity activity = main();
		assertEquals("Smile more: it is free.", rows(loadedTab(activity, 0)).get(0));
		assertEquals("Brevity is the soul of wit. W. Shakespeare", rows(loadedTab(activity, 2)).get(0));
		((TextView) activity.findViewById(R.id.lang3)).performClick();
		// The button passes the current UI language to the full list rather than a fixed one.
		assertEquals("en", shadowOf(activity).getNextStartedActivity().getStringExtra("lang"));
	}

	@Test
	public void moreButtonsOpenTheFullListsInTheirLanguage() {
		MainActivity activity = main();
		loadedTab(activity, 2);
		int[] buttons = { R.id.lang1, R.id.lang2, R.id.lang3, R.id.lang4 };
		Class<?>[] lists = { Tab_1_Novie_full.class, Tab_2_Anekdoti_full.class, Tab_3_Citati_full.class,
				Tab_4_Lubov_full.class };
		for (int i = 0; i < 4; i++) {
			activity.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(lists[i].getName(), started.getComponent().getClassName());
			assertEquals("ru", started.getStringExtra("lang"));
		}
	}

	@Test
	public void fullListLoadsPagesOfTenUntilTheServerHasNoMore() {
		Tab_3_Citati_full activity = full(Tab_3_Citati_full.class, "ru");
		View screen = activity.getWindow().getDecorView();
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// The first page gives 10 rows, with the ad slot among them at index 3.
		assertEquals(10, rows(screen).size());
		assertEquals("(ad)", rows(screen).get(3));
		// Selecting the last row scrolls to the end, which the list treats as a request for the
		// next page.
		list.setSelection(list.getCount() - 1);
		Screens.settle(() -> rows(screen).size() > 10);
		// The second page brings the total to 13. The next request returns nothing, so the footer
		// switches to its no-records text.
		assertEquals(13, rows(screen).size());
		list.setSelection(list.getCount() - 1);
		Screens.settle(() -> Screens.loaded(screen));
		assertEquals("    Записей нет", ((TextView) activity.findViewById(R.id.footer_text)).getText().toString());
		assertEquals("Утро вечера мудренее.", rows(screen).get(12));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void fullListAsksAgainForAPageThatFailedAndStopsAtTheEnd() throws Exception {
		Tab_2_Anekdoti_full activity = full(Tab_2_Anekdoti_full.class, "ru");
		View screen = activity.getWindow().getDecorView();
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// With the server stopped, the next page request fails and the footer's progress bar ends
		// without adding rows.
		server.stop();
		list.setSelection(list.getCount() - 1);
		Screens.settle(() -> Screens.loaded(screen));
		// A new server on a free port is installed as the proxy, and it replaces the field so that
		// later checks read its request log.
		server = StatusServer.start(0).useAsProxy();
		list.setSelection(list.getCount() - 1);
		// Scrolling to the end again must repeat the failed request and now receive the second
		// page.
		Screens.settle(5000, () -> rows(screen).size() > 10);
		assertEquals(13, rows(screen).size());
		list.setSelection(list.getCount() - 1);
		Screens.settle(1000, () -> false);
		list.setSelection(0);
		list.setSelection(list.getCount() - 1);
		Screens.settle(1000, () -> false);
		// After the end is reached, further scrolls, including one back from the top, ask nothing
		// new: the last request is still the limit=20 one.
		assertEquals("/statusi/anekdoti_statusu_ru.php?limit=20", server.asked().get(server.asked().size() - 1));
	}

	@Test
	public void leavingTabsBeforeTheirFirstLoadEndsLoadsThemOnceOnReturn() {
		MainActivity activity = main();
		activity.getActionBar().setSelectedNavigationItem(3);
		activity.getActionBar().setSelectedNavigationItem(0);
		// Nothing ends this wait, so it gives the abandoned loads of the tabs left mid-load 1.5
		// seconds to finish.
		Screens.settle(1500, () -> false);
		for (int i = 0; i < 4; i++) {
			// Each tab must still end with exactly 13 rows, neither missing nor repeating a page.
			assertEquals(13, rows(loadedTab(activity, i)).size());
		}
	}

	@Test
	public void fourthFullListServesTheLoveList() {
		Tab_4_Lubov_full activity = full(Tab_4_Lubov_full.class, "en");
		assertEquals("You are my best morning.", rows(activity.getWindow().getDecorView()).get(0));
		ListView list = (ListView) activity.findViewById(android.R.id.list);
		// Building the row through the adapter gives a real clickable view without laying out the
		// list.
		list.getAdapter().getView(0, null, list).findViewById(R.id.so_fb1).performClick();
		Intent google = shadowOf(activity).getNextStartedActivity();
		// Full lists pass their own code Lf, distinct from the tab's Ls, together with the list's
		// language.
		assertEquals(Arrays.asList("1", "en", "Lf"), Arrays.asList(google.getStringExtra("vibor"),
				google.getStringExtra("lang"), google.getStringExtra("s")));
	}

	@Test
	public void backFromTheFirstFullListReturnsToMain() {
		Tab_1_Novie_full activity = full(Tab_1_Novie_full.class, "ru");
		assertEquals("Улыбайся чаще: это бесплатно.", rows(activity.getWindow().getDecorView()).get(0));
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Back on the first full list starts MainActivity as well as finishing.
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tappingARowOpensItsStatus() {
		MainActivity activity = main();
		int[] views = { R.id.item_headerText, R.id.so_vk1, R.id.so_fb1 };
		String[] codes = { "Ns", "As", "Cs", "Ls" };
		for (int i = 0; i < 4; i++) {
			ListView list = (ListView) loadedTab(activity, i).findViewById(android.R.id.list);
			for (int view : views) {
				// The header text and both share icons of a row all open Google with the same
				// extras.
				list.getAdapter().getView(1, null, list).findViewById(view).performClick();
				Intent google = shadowOf(activity).getNextStartedActivity();
				assertEquals(Google.class.getName(), google.getComponent().getClassName());
				assertEquals(Arrays.asList("2", "ru", codes[i]), Arrays.asList(google.getStringExtra("vibor"),
						google.getStringExtra("lang"), google.getStringExtra("s")));
			}
		}
		Tab_2_Anekdoti_full jokes = full(Tab_2_Anekdoti_full.class, "ru");
		ListView list = (ListView) jokes.findViewById(android.R.id.list);
		list.getAdapter().getView(0, null, list).findViewById(R.id.so_vk1).performClick();
		// Rows of a full list carry the f code in place of the tab's s code.
		assertEquals("Af", shadowOf(jokes).getNextStartedActivity().getStringExtra("s"));
	}

	@Test
	public void serverDownLeavesTheListsEmpty() {
		server.stop();
		MainActivity activity = main();
		// With the server down, the tab still finishes its first load, but with no rows.
		assertEquals(0, rows(loadedTab(activity, 0)).size());
		Tab_3_Citati_full quotes = Robolectric.buildActivity(Tab_3_Citati_full.class,
				new Intent().putExtra("lang", "ru")).setup().get();
		Screens.settle(() -> Screens.loaded(quotes.getWindow().getDecorView()));
		// When the first page fails, the full list shows its no-records footer text.
		assertEquals("    Записей нет", ((TextView) quotes.findViewById(R.id.footer_text)).getText().toString());
		assertEquals(0, rows(quotes.getWindow().getDecorView()).size());
	}
}
