/*
 * A full-width popup with five share buttons that posts a fixed text and image to the chosen
 * platform through the Umeng social SDK. The constructor first inflates the board and wires each
 * button to onClick, then setupShare registers the platforms, their SSO handlers and one content
 * object per platform on the single UMSocialService. A tap maps the button's id to a SHARE_MEDIA
 * value and calls postShare, whose result goes to ShareResultListener, which shows a toast and
 * dismisses this popup.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

@SuppressLint("ViewConstructor")
public class SharePopup extends PopupWindow implements View.OnClickListener {
	/**
	 * Every setShare call below and every postShare use this one service instance.
	 */
	private UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share"); 
	/**
	 * Package-private so ShareResultListener can use it as the toast context.
	 */
	Activity activity;
	
	public SharePopup(Activity activity) {
		super(activity);
		this.activity = activity;
		initView(activity);
		setupShare();
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the root's own layout params are not applied; the size comes
		// from setWidth and setHeight below.
		View view = inflater.inflate(R.layout.custom_board, null);

		view.findViewById(R.id.wechat).setOnClickListener(this);
		view.findViewById(R.id.wechat_circle).setOnClickListener(this);
		view.findViewById(R.id.qq).setOnClickListener(this);
		view.findViewById(R.id.qzone).setOnClickListener(this);
		view.findViewById(R.id.sina).setOnClickListener(this);

		setContentView(view);
		setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// A focusable popup with a non-null background is what lets an outside tap or the back key
		// dismiss it.
		setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());
		setTouchable(true);
	}
	
	private void setupShare(){
		// Turns off the SDK's own logging.
		com.umeng.socialize.utils.Log.LOG = false;
		UMImage image = new UMImage(activity, R.drawable.countdown);
		// 要分享的内容
		String str ="简洁易用的定时器，适用于厨房各种烹调、运动、日常生活，人人必备。http://shouji.baidu.com/software/item?docid=7217682&from=as&qq-pf-to=pcqq.c2c";
		// Plain text and image first; the per-platform content objects below carry the same text
		// and image plus a title and target link.
		shareService.setShareContent(str);
		shareService.setShareMedia(image);
		
		// Same five platforms, in the same order, as the buttons on the board.
		shareService.getConfig().setPlatforms(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,
				SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.SINA);
		// Sina's SSO goes through the config, while the QQ, QZone and WeChat handlers register
		// themselves with addToSocialSDK.
		shareService.getConfig().setSsoHandler(new SinaSsoHandler());

		// 添加QQ支持, 并且设置QQ分享内容的target url
		UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(activity,
				"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
	    qqSsoHandler.addToSocialSDK();
	    QQShareContent qqShareContent = new QQShareContent();
	    qqShareContent.setShareContent(str);
	    qqShareContent.setTitle("定时器Just time");
	    qqShareContent.a(image);
	    qqShareContent.setTargetUrl("http://shouji.baidu.com/software/item?docid=7217682&from=as&qq-pf-to=pcqq.c2c");
	    shareService.setShareMedia(qqShareContent);
	   
	    // 添加qzone平台
		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(activity,
				"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qZoneSsoHandler.addToSocialSDK();
		QZoneShareContent qzone = new QZoneShareContent();
		  // 设置分享内容
		
		qzone.setShareContent(str);
		qzone.setTargetUrl("http://shouji.baidu.com/software/item?docid=7217682&from=as&qq-pf-to=pcqq.c2c");
		qzone.setTitle("定时器Just time");
		qzone.a(image);
		shareService.setShareMedia(qzone);
		
		// 添加微信平台
		new UMWXHandler( activity, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET" ).addToSocialSDK();
	
		
		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(activity, "YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
		// setToCircle(true) makes this second handler serve WEIXIN_CIRCLE rather than WEIXIN.
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();
				
		// 微信分享内容
		WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(str);
		weixinContent.setTitle("定时器Just time");
		weixinContent.setTargetUrl("http://shouji.baidu.com/software/item?docid=7217682&from=as&qq-pf-to=pcqq.c2c");
		weixinContent.a(image);
		shareService.setShareMedia(weixinContent);
		
		// 朋友圈分享内容
		CircleShareContent circleMedia = new CircleShareContent();
		  circleMedia.setShareContent(str);
		  circleMedia.setTitle("定时器Just time");
		  circleMedia.a(image);
		  circleMedia.setTargetUrl("http://shouji.baidu.com/software/item?docid=7217682&from=as&qq-pf-to=pcqq.c2c");
		  shareService.setShareMedia(circleMedia);
	}

	@Override
	public void onClick(View view) {
		// Ids not listed fall through and do nothing.
		switch (view.getId()) {
		case R.id.wechat:
			shareTo(SHARE_MEDIA.WEIXIN);
			break;
		case R.id.wechat_circle:
			shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
			break;
		case R.id.qq:
			shareTo(SHARE_MEDIA.QQ);
			break;
		case R.id.qzone:
			shareTo(SHARE_MEDIA.QZONE);
			break;
		case R.id.sina:
			shareTo(SHARE_MEDIA.SINA);
			break;
		}
	}
	
	/**
	 * ShareResultListener keeps this popup so it can dismiss it when the post completes.
	 */
	private void shareTo(SHARE_MEDIA platform) {
		  shareService.postShare(activity, platform, new ShareResultListener(this));
	}
}
