/*
 * Reports a share post to the user: a toast when it starts, then a success or failure toast on
 * completion, which also dismisses the popup.
 */
package com.sydero.countdown;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareResultListener implements SocializeListeners.SnsPostListener {
	final SharePopup popup;

	ShareResultListener(SharePopup popup) {
		this.popup = popup;
	}

	@Override
	public void onStart() {
		Toast.makeText(popup.activity, "正在分享", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
		String message = platform.toString();
		// Only status 200 counts as success; the toast is the platform name followed by the
		// result.
		if (stCode == 200) {
			message += "平台分享成功";
		} else {
			message += "平台分享失败";
		}
		Toast.makeText(popup.activity, message, Toast.LENGTH_SHORT).show();
		popup.dismiss();
	}
}
