/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.sso;

import android.content.Intent;
import android.util.Log;

import com.umeng.socialize.bean.SocializeConfig;

/**
 * A platform's sign-in handler, answering the activity result of its own request code.
 */
public abstract class t {
	public final int requestCode;

	protected t(int requestCode) {
		this.requestCode = requestCode;
	}

	public void addToSocialSDK() {
		SocializeConfig.addHandler(this);
	}

	public void a(int requestCode, int resultCode, Intent data) {
		Log.d("share", getClass().getSimpleName() + " result " + resultCode + " for " + requestCode);
	}
}
