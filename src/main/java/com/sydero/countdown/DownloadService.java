/*
 * Runs an app update download in the background and then installs it. A bound client gets the
 * DownloadBinder from onBind and works through it. Its startDownload posts an ongoing notification
 * and launches a ServiceThread. Its other methods read or set the service's progress, cancelled
 * and finished fields or register the listener. installApk opens the system package installer on
 * apkPath and then reports "finish" to that listener.
 */
package com.sydero.countdown;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sydero.core.UpdateManager;

import java.io.File;

//会下载，也会安装
public class DownloadService extends Service{

	Notification notification;
	int progress;
	
	/**
	 * Set by cancel() and cleared again by beginDownload(), so a cancel from an earlier run does
	 * not carry over into a new one.
	 */
	boolean cancelled;
	private Thread workerThread;
	
	String downloadUrl;
	/**
	 * Must be assigned before startDownload runs, because showNotification calls equals on it;
	 * "Main" selects the countdownmainupdate action and any other value selects
	 * countdownsetupdate.
	 */
	public static String updateSource;
	final static int NOTIFICATION_ID = 0;
	NotificationManager notificationManager;
	static String apkDir, apkPath;
	boolean finished = false;
	Context context = this;
	private DownloadBinder binder;
	@SuppressLint("HandlerLeak")
	Handler handler = new DownloadHandler(this);
	UpdateManager.ProgressCallback listener;
	
	
	public class DownloadBinder extends Binder{//在Activity中bind时返回的Binder
		final DownloadService service = DownloadService.this;

		public void startDownload() {
			// Progress is reset and a fresh notification posted only when no worker thread exists
			// or the last one has ended; otherwise the call does nothing.
			if(workerThread == null || !workerThread.isAlive()){//下载线程未运行时才开始
				progress = 0;
				showNotification();//显示通知
				new ServiceThread(this).start();
			}
		}

		public void cancel() {
			cancelled = true;
		}
		
		public int getProgress() {
			return progress;
		}
		
		public boolean isCancelled() {
			return cancelled;
		}
		
		public boolean isFinished() {
			return finished;
		}
		
		public void notifyHandler() {
			handler.sendEmptyMessage(2);//通知Handler处理消息2
		}
		
		public void setListener(UpdateManager.ProgressCallback listener){
			DownloadService.this.listener = listener;
		}
	}

	
	@Override
	public IBinder onBind(Intent intent) {
		System.out.println("是否执行了 onBind");
		return binder;
	}
	 
	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("downloadservice ondestroy");
		// Clears the shared running flag in EbApplication when the service goes away.
		EbApplication.running = false;
	}
	
	@Override
    public boolean onUnbind(Intent intent) {
		System.out.println("downloadservice onUnbind");
        return super.onUnbind(intent);
    }
	
	@Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        System.out.println("downloadservice onRebind");
    }


	@Override
	public void onCreate() {
		super.onCreate();
		binder = new DownloadBinder();
		notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		// Read once here, so a later change to EbApplication.downloadUrl is not seen by a service
		// that already exists.
		downloadUrl = EbApplication.downloadUrl;
	}
	
	final void beginDownload(){
		cancelled = false;
		runDownloadThread();
	}
	
	
	private Runnable downloadTask = new DownloadTask(this);
		
		
	int counter = 0;
	private void showNotification(){//下载的通知。
		long when = System.currentTimeMillis();
		notification = new Notification(R.drawable.countdown_icon2, "开始下载", when);
		// FLAG_ONGOING_EVENT keeps the user from clearing the notification while the download
		// runs.
		notification.flags = Notification.FLAG_ONGOING_EVENT;//持续进行中的通知
		RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.download_notification_layout);
		remoteView.setTextViewText(R.id.name,
				getString(R.string.app_name) + "apk" + "正在下载...");
		notification.contentView = remoteView;
		Intent notificationIntent = new Intent(this,Receiver.class);//点击通知时发给Receiver的广播
		
		if(updateSource.equals("Main")){
			notificationIntent.setAction("countdownmainupdate");
		}else{
			notificationIntent.setAction("countdownsetupdate");
		}
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, and NOTIFICATION_ID 0
		// replaces the earlier notification instead of adding a second one.
		PendingIntent contentIntent = PendingIntent.getBroadcast(this, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
		notificationManager.notify(NOTIFICATION_ID, notification);
	}
	
	private void runDownloadThread(){
		workerThread = new Thread(downloadTask);
		workerThread.start();
	}
	
	
	/**
	 * Does nothing if no file exists at apkPath; otherwise it starts the installer in a new task,
	 * since a service is not an activity, and then calls the listener, which must already be set
	 * through setListener.
	 */
	final void installApk() {
		File file = new File(apkPath);
		if (file.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.parse("file://" + file.toString()),
					"application/vnd.android.package-archive");
			context.startActivity(intent);
			listener.onProgress("finish");//通知监听者已完成
		}
	}
	
	
	
}
