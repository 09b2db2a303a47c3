/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMediaObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the content to share. No platform can be reached from here, so every post is reported to
 * its listener as failed.
 */
public class UMSocialService {
	/** Status given to the listener when the platform could not be reached. */
	public static final int NOT_REACHED = -1;

	private final SocializeEntity entity;
	private final SocializeConfig config = new SocializeConfig();
	private final List<UMediaObject> media = new ArrayList<UMediaObject>();

	UMSocialService(String descriptor) {
		entity = new SocializeEntity(descriptor);
	}

	public SocializeConfig c() {
		return config;
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareContent(String text) {
		entity.shareContent = text;
	}

	public void setShareMedia(UMediaObject object) {
		media.add(object);
	}

	public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		listener.onComplete(platform, NOT_REACHED, entity);
	}
}
