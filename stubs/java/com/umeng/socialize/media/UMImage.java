/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage implements UMediaObject {
	public final int resId;

	public UMImage(Context context, int resId) {
		this.resId = resId;
	}
}
