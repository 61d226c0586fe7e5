/*
 * Holds the GCM registration endpoint, sender id, log tag and broadcast names, and passes status
 * text to in-app receivers as a broadcast.
 */
package status.best;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

	// give your server registration url here
	public static final String SERVER_URL = "http://statusapp.example/statusi/gcm/register.php";

	// Google project id
	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	/**
	 * Tag used on log messages.
	 */
	public static final String TAG = "AndroidHive GCM";

	public static final String DISPLAY_MESSAGE_ACTION = "status.best.gcm.DISPLAY_MESSAGE";

	static final String EXTRA_MESSAGE = "message";

	public static final String displayMessage = "";

	/**
	 * Receivers registered for DISPLAY_MESSAGE_ACTION read the text from the EXTRA_MESSAGE extra.
	 */
	public static void displayMessage(Context context, String message) {
		Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
		intent.putExtra(EXTRA_MESSAGE, message);
		context.sendBroadcast(intent);
	}

}
