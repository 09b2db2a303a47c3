/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.media;

/**
 * A platform's share content: text, title, image and link.
 */
public class BaseShareContent implements UMediaObject {
	public String shareContent, title, targetUrl;
	public UMImage image;

	public void setShareContent(String text) {
		shareContent = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void a(UMImage image) {
		this.image = image;
	}

	public void setTargetUrl(String url) {
		targetUrl = url;
	}
}
