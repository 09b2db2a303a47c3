/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends t {
	public UMQQSsoHandler(Activity activity, String appId, String appKey) {
		super(1002);
	}
}
