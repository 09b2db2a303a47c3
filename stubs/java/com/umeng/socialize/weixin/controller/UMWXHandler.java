/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.t;

public class UMWXHandler extends t {
	private boolean toCircle;

	public UMWXHandler(Context context, String appId, String appSecret) {
		super(1004);
	}

	public void setToCircle(boolean toCircle) {
		this.toCircle = toCircle;
	}
}
