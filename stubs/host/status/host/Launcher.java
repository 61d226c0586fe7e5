/*
 * The host's part of the README's start command: Robolectric stands in for the device. It starts
 * the status server stand-in, opens MainActivity as a launcher would, lets it settle and prints
 * what the main screen shows. Run it with: mvn test -Dtest=Launcher
 */
package status.host;

import android.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import status.best.MainActivity;
import status.best.R;
import status.best.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class Launcher {

	@Test
	public void start() throws Exception {
		StatusServer server = StatusServer.start(Integer.getInteger("status.port", 0)).useAsProxy();
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			Screens.settle(() -> Screens.loaded(activity.getWindow().getDecorView()));
			StringBuilder screen = new StringBuilder("\n==== ").append(activity.getTitle()).append(" ====\n");
			ActionBar bar = activity.getActionBar();
			for (int i = 0; i < bar.getTabCount(); i++) {
				screen.append(i == bar.getSelectedNavigationIndex() ? "[" : " ")
						.append(bar.getTabAt(i).getText())
						.append(i == bar.getSelectedNavigationIndex() ? "] " : "  ");
			}
			screen.append('\n');
			for (String row : Screens.rows((ListView) activity.findViewById(android.R.id.list))) {
				screen.append(" - ").append(row).append('\n');
			}
			screen.append(" [").append(((TextView) activity.findViewById(R.id.lang1)).getText()).append("]\n");
			System.out.println(screen);
		} finally {
			server.stop();
		}
	}
}
