/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The platforms offered and the sign-in handlers added to the SDK.
 */
public class SocializeConfig {
	static final List<t> handlers = new ArrayList<t>();
	private final List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();

	public void setPlatforms(SHARE_MEDIA... media) {
		platforms.clear();
		platforms.addAll(Arrays.asList(media));
	}

	public void setSsoHandler(t handler) {
		addHandler(handler);
	}

	public static synchronized void addHandler(t handler) {
		if (!handlers.contains(handler)) {
			handlers.add(handler);
		}
	}

	/**
	 * The handler that waits for this request code's result, or null.
	 */
	public synchronized t a(int requestCode) {
		for (t handler : handlers) {
			if (handler.requestCode == requestCode) {
				return handler;
			}
		}
		return null;
	}
}
