/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Analytics calls: each event is only written to the log.
 */
public class f {
	private static final String TAG = "analytics";

	public static void a(Context context) {
		Log.d(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void b(Context context) {
		Log.d(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void b(Context context, String event) {
		Log.d(TAG, "event " + event);
	}

	public static void a(Context context, String event, Map<String, String> data, int value) {
		Log.d(TAG, "event " + event + " " + data + " " + value);
	}

	public static void d(boolean enabled) {
		Log.d(TAG, "crash report " + enabled);
	}

	public static void d(Context context) {
		Log.d(TAG, "update online config");
	}

	public static void e(Context context) {
		Log.d(TAG, "kill " + context.getClass().getSimpleName());
	}
}
