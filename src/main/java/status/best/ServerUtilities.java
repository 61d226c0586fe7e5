/*
 * Sends this device's push registration to the app's server as a form-encoded POST and records the
 * outcome in GCMRegistrar's registered-on-server flag. register and unregister each build an
 * ordered parameter map, hand it to post, and report progress or failure through
 * CommonUtilities.displayMessage. The flag changes only when post returns without throwing, so a
 * failed request leaves the previous state in place.
 */
package status.best;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tells the app's own server (CommonUtilities.SERVER_URL) about this device's GCM registration.
 */
public final class ServerUtilities {

	private ServerUtilities() {
	}

	/**
	 * Posts the device's details and registration id, and marks the device as registered on the
	 * server when the server accepts them.
	 */
	public static void register(Context context, String name, String email, String version,
			String mod, String regId, String lang) {
		// LinkedHashMap keeps insertion order, so the body always reads name, email, version, mod,
		// regId, lang in that order.
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("name", name);
		params.put("email", email);
		params.put("version", version);
		params.put("mod", mod);
		params.put("regId", regId);
		params.put("lang", lang);
		CommonUtilities.displayMessage(context, context.getString(R.string.server_registering));
		try {
			post(CommonUtilities.SERVER_URL, params);
			// Reached only when post saw status 200; a network error or any other status jumps to
			// the catch and the flag keeps its old value.
			GCMRegistrar.setRegisteredOnServer(context, true);
			CommonUtilities.displayMessage(context, context.getString(R.string.server_registered));
		} catch (IOException e) {
			Log.e(CommonUtilities.TAG, "Failed to register on the server", e);
			CommonUtilities.displayMessage(context,
					context.getString(R.string.server_register_error, e.getMessage()));
		}
	}

	/**
	 * Tells the server that this registration id is gone and clears the registered mark.
	 */
	public static void unregister(Context context, String regId) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		params.put("regId", regId);
		params.put("unregister", "1");
		try {
			post(CommonUtilities.SERVER_URL, params);
			GCMRegistrar.setRegisteredOnServer(context, false);
			CommonUtilities.displayMessage(context, context.getString(R.string.server_unregistered));
		} catch (IOException e) {
			Log.e(CommonUtilities.TAG, "Failed to unregister on the server", e);
			CommonUtilities.displayMessage(context,
					context.getString(R.string.server_unregister_error, e.getMessage()));
		}
	}

	/**
	 * Joins each pair as key=value with '&' between them, URL-encoding only the values in UTF-8,
	 * so {regId: "a b", unregister: "1"} becomes regId=a+b&unregister=1. A null value goes through
	 * String.valueOf and is sent as the text null. The finally block disconnects whether the
	 * request succeeds or throws.
	 */
	private static void post(String endpoint, Map<String, String> params) throws IOException {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(param.getKey()).append('=')
					.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
		}
		byte[] bytes = body.toString().getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(endpoint).openConnection();
		try {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			// The length must come from the encoded bytes rather than the string, because
			// non-ASCII characters take more than one byte in UTF-8.
			conn.setFixedLengthStreamingMode(bytes.length);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(bytes);
			out.close();
			int status = conn.getResponseCode();
			if (status != 200) {
				throw new IOException("Post failed with error code " + status);
			}
		} finally {
			conn.disconnect();
		}
	}

}
