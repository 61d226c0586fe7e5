/*
 * Handles GCM callbacks for the app. Each callback reports its event to the app through
 * CommonUtilities.displayMessage. Registration forwards the new id to ServerUtilities, and
 * unregistration asks it to remove the id. A received message chooses its ru or en text by
 * comparing the localized R.string.more label. For four category values, generateNotification then
 * posts a notification that opens the matching full-list activity.
 */
package status.best;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

	private static final String TAG = "GCMIntentService";

	/**
	 * The base class is given the sender id from CommonUtilities, which says which GCM sender to
	 * register with.
	 */
	public GCMIntentService() {
		super(CommonUtilities.SENDER_ID);
	}

	/**
	 * Method called on device registered
	 **/
	@Override
	protected void onRegistered(Context context, String registrationId) {
		Log.i(TAG, "Device registered: regId = " + registrationId);
		CommonUtilities.displayMessage(context,
				"Your device registred with GCM");
		// The profile values come from MainActivity's static fields, so they must already be set
		// when registration completes.
		ServerUtilities.register(context, MainActivity.name, MainActivity.email,
				MainActivity.version, MainActivity.mod,registrationId,MainActivity.langI);
	}

	/**
	 * Method called on device un registred
	 * */
	@Override
	protected void onUnregistered(Context context, String registrationId) {
		Log.i(TAG, "Device unregistered");
		CommonUtilities
				.displayMessage(context, getString(R.string.gcm_unregistered));
		// The app is told first, then ServerUtilities is asked to drop the id on the server side.
		ServerUtilities.unregister(context, registrationId);
	}

	/**
	 * Method called on Receiving a new message from GCM server
	 * */
	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.i(TAG, "Received message");
		String ru = intent.getExtras().getString("ru");
		String en = intent.getExtras().getString("en");
		String test = intent.getExtras().getString("test");
		// Each missing extra falls back to the same fixed text, so the equals calls on test below
		// never see null.
		if (ru==null){ru="Добро пожаловать";}
		if (en==null){en="Добро пожаловать";}
		if (test==null){test="Добро пожаловать";}
		String message = null;
		// The Russian more label selects ru and More selects en; any other label leaves message
		// null.
		if (getString(R.string.more).equals("Больше статусов")){message = ru;}
		if (getString(R.string.more).equals("More")){message = en;}
		CommonUtilities.displayMessage(context, message);
		String appName = getString(R.string.app_name);
		// Only these four category values post a notification; any other test value only
		// broadcasts the text.
		if(test.equals("novie")|test.equals("anekdoti")|test.equals("citati")|test.equals("lubov")){
		generateNotification(context, ""+message, getString(R.string.more), test, appName);
		}
	}

	/**
	 * Method called on receiving a deleted message
	 * */
	@Override
	protected void onDeletedMessages(Context context, int total) {
		Log.i(TAG, "Received deleted messages notification");
		// The count of deleted messages is formatted into the gcm_deleted string.
		String message = getString(R.string.gcm_deleted, total);
		CommonUtilities.displayMessage(context, message);
	}

	/**
	 * Method called on Error
	 * */
	@Override
	public void onError(Context context, String errorId) {
		Log.i(TAG, "Received error: " + errorId);
		CommonUtilities.displayMessage(context, getString(R.string.gcm_error, errorId));
	}

	@Override
	protected boolean onRecoverableError(Context context, String errorId) {
		// log message
		Log.i(TAG, "Received recoverable error: " + errorId);
		CommonUtilities.displayMessage(context, getString(
				R.string.gcm_recoverable_error, errorId));
		// The base class's answer is returned unchanged, so the base class still decides whether
		// to retry.
		return super.onRecoverableError(context, errorId);
	}

	/**
	 * Issues a notification to inform the user that server has sent a message.
	 */
	private static void generateNotification(Context context, String message, String lang, String test, String appName) {
		int icon = R.drawable.ic_launcher;
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notification = new Notification(icon, message, when);

		Intent notificationIntent = new Intent(context, MainActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent intent = null;
		String k ="";
		// k repeats onMessage's label check, so the opened screen receives the feed language as
		// its lang extra.
		if (context.getString(R.string.more).equals("Больше статусов")){k = "ru";}
		if (context.getString(R.string.more).equals("More")){k = "en";}
		// Each category opens its own full-list activity as a new task. onMessage calls this
		// method only for these four values, so intent is set before it is used.
		if (test.equals("novie")){
		Intent oIntent0 = new Intent();
		oIntent0.setClass(context, Tab_1_Novie_full.class);
		oIntent0.putExtra("lang", k);
		oIntent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		intent = PendingIntent.getActivity(context, 0,
				oIntent0, 0);}
		if (test.equals("anekdoti")){
		Intent oIntent1 = new Intent();
		oIntent1.setClass(context, Tab_2_Anekdoti_full.class);
		oIntent1.putExtra("lang", k);
		oIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		intent = PendingIntent.getActivity(context, 0,
				oIntent1, 0);}
		if (test.equals("citati")){
		Intent oIntent2 = new Intent();
		oIntent2.setClass(context, Tab_3_Citati_full.class);
		oIntent2.putExtra("lang", k);
		oIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		intent = PendingIntent.getActivity(context, 0,
				oIntent2, 0);}
		if (test.equals("lubov")){
		Intent oIntent3 = new Intent();
		oIntent3.setClass(context, Tab_4_Lubov_full.class);
		oIntent3.putExtra("lang", k);
		oIntent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		intent = PendingIntent.getActivity(context, 0,
				oIntent3, 0);}

		// The fallback text covers a null message.
		notification.setLatestEventInfo(context, appName, ""+(message == null ? "Добро пожаловать": message), intent);

		// Tapping dismisses the notification; default sound and vibration are added below.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;

		// set default sound
		notification.defaults |= Notification.DEFAULT_SOUND;

		// set default vibrate
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// Id 0 is reused, so each new notification replaces the previous one instead of stacking.
		notificationManager.notify(0, notification);
	}

}
