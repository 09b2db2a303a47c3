/*
 * Turns DownloadTask's messages into notification changes, on the thread whose Looper it was
 * created with. what=0 ends the download and starts the install; what=1 updates the progress bar
 * or, at 100, switches to a tap-to-open completion notice and stops the service; what=2 removes
 * the notification. The cases also set EbApplication.running.
 */
package com.sydero.countdown;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

class DownloadHandler extends Handler {

	final DownloadService service;
	
	DownloadHandler(
			DownloadService service) {
		super();
		this.service = service;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 0:// 下载完成
			EbApplication.running = false;
			service.notificationManager.cancel(DownloadService.NOTIFICATION_ID);
			service.installApk();
			break;
		case 1:// 更新进度
			int rate = msg.arg1;
			// Progress below 100 is dropped once cancelled is set; a message at 100 still goes
			// through so the completion notice appears.
			if (rate < 100 && service.cancelled) {// 取消后不再显示进度
				break;
			}
			EbApplication.running = true;
			if (rate < 100) {
				RemoteViews contentView = service.notification.contentView;
				contentView.setTextViewText(R.id.tv_progress, rate + "%");
				contentView.setProgressBar(R.id.progressbar, 100, rate,
						false);
			} else {
				System.out.println("下载完毕!!!!!!!!!!!");
				// 下载完毕后变换通知形式
				service.notification.flags = Notification.FLAG_AUTO_CANCEL;
				service.notification.contentView = null;
				Intent intent = new Intent(
						service.context, CountDown.class);
				PendingIntent contentIntent = PendingIntent
						.getActivity(service.context, 0,
								intent,
								PendingIntent.FLAG_UPDATE_CURRENT);
				service.notification.setLatestEventInfo(
						service.context, "下载完成", "文件已下载完毕", contentIntent);
				service.finished = true;
				service.stopSelf();// 停掉服务自身
			}
			// Reached for each progress message not dropped above, posting either the updated bar
			// or the completion notice.
			service.notificationManager.notify(DownloadService.NOTIFICATION_ID, service.notification);
			break;
		case 2:// 取消通知
			EbApplication.running = false;
			service.notificationManager.cancel(DownloadService.NOTIFICATION_ID);
			break;
		}
	}
}
