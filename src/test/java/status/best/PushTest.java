/*
 * Robolectric tests for push messaging: registering the device with the local status server at
 * start, resending an unsent id, starting offline, and how GCMIntentService handles incoming
 * messages and registration events. Intents are handed to the service through deliver, as the push
 * service would send them. What the app shows is read back from the broadcasts it sends with
 * CommonUtilities.DISPLAY_MESSAGE_ACTION, and server state is read from the server's record of
 * registrations.
 */
package status.best;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.android.gcm.GCMRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPowerManager;

import status.host.StatusServer;

public class PushTest extends WithStatusServer {

	/**
	 * Action of the intents that carry registration results: a new id, an unregistered id or an
	 * error.
	 */
	private static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	private static final String MESSAGE = "com.google.android.c2dm.intent.RECEIVE";

	private final Application app = RuntimeEnvironment.getApplication();

	/** Hands an intent to the app's GCMIntentService, as the push service would. */
	private static void deliver(Intent intent) {
		// Runs onStartCommand with flags 0 and start id 1, as a system start of the service would.
		Robolectric.buildService(GCMIntentService.class, intent).create().startCommand(0, 1);
	}

	/** The texts the app has broadcast for display so far. */
	private List<String> displayed() {
		List<String> messages = new ArrayList<String>();
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if (CommonUtilities.DISPLAY_MESSAGE_ACTION.equals(sent.getAction())) {
				messages.add(sent.getStringExtra("message"));
			}
		}
		return messages;
	}

	@Test
	public void startingOnlineRegistersTheDeviceWithTheServer() {
		main();
		// Starting online makes the app ask for a registration, which appears here as a started
		// service rather than as a network call.
		Intent registration = shadowOf(app).getNextStartedService();
		assertEquals(GCMIntentService.class.getName(), registration.getComponent().getClassName());
		deliver(registration);
		// The post to the server happens off the main thread, so the test waits for the registered
		// flag.
		Screens.settle(() -> GCMRegistrar.isRegisteredOnServer(app));
		String regId = GCMRegistrar.getRegistrationId(app);
		Map<String, String> sent = server.registrations().get(regId);
		// The server stores the fields as posted: mod must be the device model and lang the UI
		// language.
		assertEquals("0", sent.get("name"));
		assertEquals("1.0", sent.get("email"));
		assertEquals("1", sent.get("version"));
		assertEquals(Build.MODEL, sent.get("mod"));
		assertEquals("ru", sent.get("lang"));
		assertTrue(displayed().contains(app.getString(R.string.server_registered)));
	}

	@Test
	public void aStoredIdTheServerMissedIsSentAtTheNextStart() throws Exception {
		server.stop();
		main();
		deliver(shadowOf(app).getNextStartedService());
		// Waits for the stored id and more than two display messages, so that the failed server
		// post has been reported as the last message.
		Screens.settle(() -> !GCMRegistrar.getRegistrationId(app).isEmpty() && displayed().size() > 2);
		assertFalse(GCMRegistrar.isRegisteredOnServer(app));
		assertTrue(displayed().get(displayed().size() - 1).startsWith("Не удалось зарегистрировать"));

		server = StatusServer.start(0).useAsProxy();
		main();
		// With an id already stored, the second start asks for no new registration and sends the
		// stored id to the server directly.
		assertNull(shadowOf(app).getNextStartedService());
		Screens.settle(() -> GCMRegistrar.isRegisteredOnServer(app));
		assertEquals("ru", server.registrations().get(GCMRegistrar.getRegistrationId(app)).get("lang"));
	}

	@Test
	public void startingOfflineRegistersNothing() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the connection check reports offline.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		main();
		assertNull(shadowOf(app).getNextStartedService());
		// An offline start also leaves no broadcast receiver registered.
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
	}

	@Test
	public void aListMessageIsShownAndNotifiedWithItsFullList() {
		main();
		// The message carries its text in each language plus a test extra naming a list, and the
		// list name citati leads to a notification.
		deliver(new Intent(MESSAGE).putExtra("ru", "Новые цитаты").putExtra("en", "New quotes")
				.putExtra("test", "citati"));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Screens.settle(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
		assertTrue(displayed().contains("Новые цитаты"));
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals(app.getString(R.string.app_name), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Новые цитаты", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// The notification opens the matching full list, passing the ru language of the text it
		// shows.
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Tab_3_Citati_full.class.getName(), opens.getComponent().getClassName());
		assertEquals("ru", opens.getStringExtra("lang"));
		// MainActivity's receiver held the wake lock while it ran
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	@Config(qualifiers = "en")
	public void otherMessagesAreShownInTheUiLanguageWithoutNotification() {
		// main is not called here, so the service handles the message without MainActivity
		// running.
		deliver(new Intent(MESSAGE).putExtra("ru", "Привет").putExtra("en", "Hello").putExtra("test", "news"));
		Screens.settle(() -> !displayed().isEmpty());
		// Under the en qualifier, the en extra is shown instead of the ru one.
		assertEquals("Hello", displayed().get(0));
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// A test value that names no list raises no notification.
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
	}

	@Test
	public void unregisteringAndErrorsAreReported() {
		main();
		deliver(shadowOf(app).getNextStartedService());
		Screens.settle(() -> GCMRegistrar.isRegisteredOnServer(app));
		String regId = GCMRegistrar.getRegistrationId(app);
		// An unregistered extra reports the id as gone; the app passes this on to the server,
		// which forgets it, and clears the registered flag.
		deliver(new Intent(REGISTRATION).putExtra("unregistered", regId));
		Screens.settle(() -> !GCMRegistrar.isRegisteredOnServer(app));
		assertTrue(server.registrations().isEmpty());
		deliver(new Intent(REGISTRATION).putExtra("error", "ACCOUNT_MISSING"));
		deliver(new Intent(REGISTRATION).putExtra("error", "SERVICE_NOT_AVAILABLE"));
		// A deleted_messages message reports how many pushes were dropped, and its count of 3 is
		// formatted into the gcm_deleted string.
		deliver(new Intent(MESSAGE).putExtra("message_type", "deleted_messages").putExtra("total_deleted", "3"));
		Screens.settle(() -> displayed().contains(app.getString(R.string.gcm_deleted, 3)));
		List<String> shown = displayed();
		assertTrue(shown.contains(app.getString(R.string.gcm_unregistered)));
		assertTrue(shown.contains(app.getString(R.string.server_unregistered)));
		assertTrue(shown.contains(app.getString(R.string.gcm_error, "ACCOUNT_MISSING")));
		assertTrue(shown.contains(app.getString(R.string.gcm_recoverable_error, "SERVICE_NOT_AVAILABLE")));
	}
}
