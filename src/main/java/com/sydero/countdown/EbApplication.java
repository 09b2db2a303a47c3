/*
 * Records itself as a static singleton and, when external storage is mounted, prepares an
 * ebanswers folder with a cache subfolder there; its static fields hold values other classes
 * share, such as downloadUrl and the running flag.
 */
package com.sydero.countdown;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class EbApplication extends Application {

	static EbApplication instance = null;
	public static Boolean enabled = false;
	public static String apkName;
	public static String rootDir;  //sdcard/ebanswers/
	public static String downloadUrl;
	
	public static boolean running = false;
	
	
	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

		// When storage is not mounted, rootDir stays null.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			rootDir = Environment.getExternalStorageDirectory() + "/"+"ebanswers"+"/";  //sdcard/ebanswers/
			File file = new File(rootDir);
			if (!file.exists()) {
				file.mkdir();
				System.out.println("文件夹创建成功");
			}
			File fileCache = new File(rootDir, "cache");
			if (!fileCache.exists()) {
				fileCache.mkdirs();
			}
		}

	}

	public static EbApplication getInstance() {
		if (instance == null)
			instance = new EbApplication();
		return instance;
	}
}
