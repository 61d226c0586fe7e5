package status.best;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waiting for the app's background work, and reading what a screen shows. */
final class Screens {

	private Screens() {
	}

	/** Runs the main looper, and lets background tasks run, until done holds or 20 s pass. */
	static void settle(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 20000;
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

	/** The texts of every shown TextView (buttons included) under root, in layout order. */
	static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		collect(root, texts, null);
		return texts;
	}

	/** The first shown view under root whose text is text, or null. */
	static View withText(View root, String text) {
		List<View> found = new ArrayList<View>();
		collect(root, new ArrayList<String>(), text == null ? null : v -> {
			if (text.equals(((TextView) v).getText().toString())) {
				found.add(v);
			}
		});
		return found.isEmpty() ? null : found.get(0);
	}

	private static void collect(View view, List<String> texts, java.util.function.Consumer<View> match) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			texts.add(((TextView) view).getText().toString());
			if (match != null) {
				match.accept(view);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts, match);
			}
		}
	}
}
