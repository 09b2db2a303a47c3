/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

/**
 * One share service per descriptor.
 */
public class UMServiceFactory {
	private static final Map<String, UMSocialService> services = new HashMap<String, UMSocialService>();

	public static synchronized UMSocialService getUMSocialService(String descriptor) {
		UMSocialService service = services.get(descriptor);
		if (service == null) {
			service = new UMSocialService(descriptor);
			services.put(descriptor, service);
		}
		return service;
	}
}
