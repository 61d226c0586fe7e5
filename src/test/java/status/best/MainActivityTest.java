package status.best;

import static org.junit.Assert.assertEquals;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import status.host.StatusServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class MainActivityTest {

	private StatusServer server;

	@Before
	public void startServer() throws Exception {
		server = StatusServer.start(0).useAsProxy();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void startsWithFiveTabsOverThePager() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ActionBar bar = activity.getActionBar();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(5, bar.getTabCount());
		assertEquals(5, pager.getAdapter().getCount());
		String[] titles = { "Новые", "Анекдоты", "Цитаты", "Любовь", "Ещё" };
		for (int i = 0; i < 5; i++) {
			assertEquals(titles[i], bar.getTabAt(i).getText());
		}
		bar.selectTab(bar.getTabAt(3));
		assertEquals(3, pager.getCurrentItem());
		pager.setCurrentItem(1);
		assertEquals(1, bar.getSelectedNavigationIndex());
	}
}
