/*
 * Downloads the file at service.downloadUrl on a background thread, streaming 1024-byte chunks
 * into DownloadService.apkPath and reporting progress through the service's handler and listener.
 * It sends what=1 each time the percentage grows by at least one, what=0 when the stream ends, and
 * what=2 if the URL is malformed or any I/O fails. The loop also stops whenever service.cancelled
 * is set from outside.
 */
package com.sydero.countdown;

import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadTask implements Runnable {

	final DownloadService service;
	
	DownloadTask(
			DownloadService downloadService) {
		service = downloadService;
	}

	@Override
	public void run() {
		try {
			URL url = new URL(service.downloadUrl);// 建立URL
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.connect();
			// getContentLength returns -1 when the server sends no length.
			int max = conn.getContentLength();// 获取最大进度
			InputStream is = conn.getInputStream();// 获取输入流
			// 获取存放新版本APK的路径
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// apkDir is replaced only when external storage is mounted; otherwise its existing
				// value is used.
				DownloadService.apkDir = EbApplication.rootDir
						+ "updateApk/";
			}
			File file = new File(DownloadService.apkDir);// 如果不存在就创建
			if (!file.exists()) {
				file.mkdirs();
			}

			DownloadService.apkPath = DownloadService.apkDir + EbApplication.apkName;
			File apkFile = new File(DownloadService.apkPath);// 创建APK文件
			FileOutputStream fos = new FileOutputStream(apkFile);// 为文件做输出流准备

			int count = 0;
			byte buf[] = new byte[1024];
			do {
				int numread = is.read(buf);// 读取字节
				count += numread;
				service.progress = (int) (((float) count / max) * 100);
				Message message = service.handler.obtainMessage();
				message.what = 1;
				message.arg1 = service.progress;
				// Sends only when progress is at least one past the last sent value; e.g. with
				// counter 41, progress 41 sends nothing and progress 42 is sent and stored.
				if (service.progress >= service.counter + 1) {
					service.handler.sendMessage(message);
					service.counter = service.progress;
					if (service.listener != null) {
						service.listener.onProgress(service.progress);
					}
				}

				// End of stream: what=0 tells the handler to finish, and setting cancelled also
				// makes the handler drop any later progress below 100.
				if (numread <= 0) {// 下载完毕
					service.handler.sendEmptyMessage(0);// 通知任务完成
					service.cancelled = true;
					break;
				} else {
					fos.write(buf, 0, numread);
				}
			} while (!service.cancelled);// 循环直到下载完成
			fos.close();// 关闭文件输出流
			is.close();// 关闭下载输入流
		} catch (MalformedURLException e) {
			e.printStackTrace();
			service.handler.sendEmptyMessage(2);// failed: the download notification goes
		} catch (IOException e) {
			e.printStackTrace();
			service.handler.sendEmptyMessage(2);// failed: the download notification goes
		}
	}
}
