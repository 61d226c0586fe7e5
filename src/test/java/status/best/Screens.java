package status.best;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waiting for the app's background work, and reading what a screen shows. */
public final class Screens {

	private Screens() {
	}

	/** Runs the main looper, and lets background work run, until done holds or millis pass. */
	public static void settle(long millis, BooleanSupplier done) {
		long end = System.currentTimeMillis() + millis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void settle(BooleanSupplier done) {
		settle(20000, done);
	}

	/** Whether a screen's list footer has shown its first load ended (its progress bar gone). */
	public static boolean loaded(View screen) {
		View progress = screen.findViewById(R.id.loading_progress);
		return progress != null && progress.getVisibility() == View.GONE;
	}

	/** What each row of a list shows: its title, or "(ad)" for an ad slot. */
	public static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(row instanceof AdView ? "(ad)"
					: ((TextView) row.findViewById(R.id.item_headerText)).getText().toString());
		}
		return rows;
	}

	/** The texts of every shown TextView (buttons included) under root, in layout order. */
	static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		if (root.getVisibility() == View.VISIBLE) {
			if (root instanceof TextView) {
				texts.add(((TextView) root).getText().toString());
			}
			for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
			}
		}
		return texts;
	}

	/** The first shown view under root whose text is text, or null. */
	static View withText(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = withText(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
