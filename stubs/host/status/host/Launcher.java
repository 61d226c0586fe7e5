/*
 * The host's part of the README's start command: Robolectric stands in for the device. It starts
 * the status server stand-in, opens MainActivity as a launcher would, lets it settle and prints
 * what the main screen shows. Run it with: mvn test -Dtest=Launcher
 */
package status.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import status.best.MainActivity;
import status.best.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class Launcher {

	@Test
	public void start() throws Exception {
		StatusServer server = StatusServer.start(Integer.getInteger("status.port", 0)).useAsProxy();
		try {
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			ProgressBar progress = null;
			for (int i = 0; i < 200 && (progress == null || progress.getVisibility() == ProgressBar.VISIBLE); i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
				Thread.sleep(20);
				progress = (ProgressBar) activity.findViewById(R.id.loading_progress);
			}
			StringBuilder screen = new StringBuilder("\n==== ").append(activity.getTitle()).append(" ====\n");
			ActionBar bar = activity.getActionBar();
			for (int i = 0; i < bar.getTabCount(); i++) {
				screen.append(i == bar.getSelectedNavigationIndex() ? "[" : " ")
						.append(bar.getTabAt(i).getText())
						.append(i == bar.getSelectedNavigationIndex() ? "] " : "  ");
			}
			screen.append('\n');
			ListView list = (ListView) activity.findViewById(android.R.id.list);
			for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
				TextView row = (TextView) list.getAdapter().getView(i, null, list)
						.findViewById(R.id.item_headerText);
				screen.append(" - ").append(row == null ? "(ad)" : row.getText()).append('\n');
			}
			screen.append(" [").append(((TextView) activity.findViewById(R.id.lang1)).getText()).append("]\n");
			System.out.println(screen);
		} finally {
			server.stop();
		}
	}
}
