package status.best;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import status.host.StatusServer;

/** Runs each test in Russian, with the status server stand-in serving the app. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public abstract class WithStatusServer {

	protected StatusServer server;

	@Before
	public void startServer() throws Exception {
		server = StatusServer.start(0).useAsProxy();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Opens MainActivity as the launcher does. */
	protected static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}
}
