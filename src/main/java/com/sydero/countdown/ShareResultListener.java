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
		Toast.makeText(popup.activity, "正在分享", 0).show();
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
		String the_message = platform.toString();
		if (stCode == 200) {
			the_message += "平台分享成功";
		} else {
			the_message += "平台分享失败";
		}
		Toast.makeText(popup.activity, the_message, Toast.LENGTH_SHORT).show();
		popup.dismiss();
	}
}
