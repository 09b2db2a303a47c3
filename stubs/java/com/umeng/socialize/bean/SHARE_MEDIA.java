/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
