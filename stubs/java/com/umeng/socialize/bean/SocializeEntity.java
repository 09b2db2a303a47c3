/* Stand-in for the outside analytics and share SDK (com.umeng.*), which no registry serves: only
 * the members the app calls, written from its calls. It reaches no server and no platform. */
package com.umeng.socialize.bean;

/**
 * What one service shares.
 */
public class SocializeEntity {
	public final String descriptor;
	public String shareContent;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
