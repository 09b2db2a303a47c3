/*
 * Coordinates the update check and download. checkForUpdate reads the base URL and starts
 * CheckUpdateThread. Message 0 then makes UpdateHandler call isUpdateAvailable and, if a newer
 * version exists, showUpdateDialog. Confirming starts and binds DownloadService;
 * UpdateServiceConnection keeps the binder and starts the download, and progress reaches the views
 * made by showProgressDialog. The package-private fields are state shared with those helper
 * classes.
 */
package com.sydero.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydero.countdown.DownloadService;
import com.sydero.countdown.R;

import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新管理器，单例模式
 */
public class UpdateManager {

	public static UpdateManager instance;
	/**
	 * Created lazily; later calls keep the first context even when they come from another
	 * activity.
	 */
	public static UpdateManager getInstance(Context context) {
		if (instance == null) {
			instance = new UpdateManager(context);
		}
		return instance;
	}
	
	/**
	 * Replaces the shared instance with a fresh one for this context; the new one has no binder,
	 * dialog or progress state yet.
	 */
	public void resetInstance(Context context) {
		instance = new UpdateManager(context);
	}

	public interface ProgressCallback {
		void onProgress(Object result);
	}

	private static final int BIND_FLAG = Context.BIND_AUTO_CREATE;

	Context context;

    private JSONObject updateInfo;
    
	boolean showNoUpdateToast;

	String baseUrl, versionJson, downloadPath;
	TextView progressText;
    DownloadService.DownloadBinder downloadService;
    ProgressBar progressBar;
    private Dialog progressDialog;
    boolean serviceBound;
	int downloadProgress, progressPercent;

	public UpdateManager(Context context) {
		super();
		this.context = context;
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateHandler(this);
	
	/**
	 * Field initializers run before the constructor body sets context; the helpers read context
	 * only later, when their callbacks fire.
	 */
	ServiceConnection serviceConnection = new UpdateServiceConnection(this);
	ProgressCallback progressCallback = new DownloadProgressListener(this);

	/**
	 * 检查更新
	 * @param showNoUpdateToast 是否弹出无更新提示
	 */
	public void checkForUpdate(boolean showNoUpdateToast) {
		this.showNoUpdateToast = showNoUpdateToast;
		baseUrl = AppPreferences.getInstance(context).getUpdateUrl();
		new CheckUpdateThread(this).start();
	}

	/**
	 * Parses the "countdown" object in versionJson and saves its "url" in downloadPath even when
	 * the version is not newer. Null JSON, malformed JSON or a missing key all give false.
	 */
	final boolean isUpdateAvailable() {
		boolean result = false;
		String latestVersion = "";
		String currentVersion = getVersionName(context);	//当前版本
		try {
			if (versionJson != null) {
				updateInfo = new JSONObject(versionJson);
				JSONObject countdownInfo = updateInfo.getJSONObject("countdown");
				latestVersion = countdownInfo.getString("version");	//最新版版本
				downloadPath = countdownInfo.getString("url");
				if (compareVersions(latestVersion, currentVersion) > 0) {
					result = true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/** Compares dotted versions part by part, numeric parts as numbers, so 1.10 is newer than 1.9. */
	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			// Missing trailing parts count as "0", so "1.2" equals "1.2.0". Non-numeric parts
			// compare as strings, so "1.a" is older than "1.b".
			String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
			// BigInteger lets numeric parts of any length compare without overflow.
			int c = p.matches("\\d+") && q.matches("\\d+")
					? new BigInteger(p).compareTo(new BigInteger(q)) : p.compareTo(q);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	private String getVersionName(Context context) {
		// Looks up a fixed package name; if that package is not found, the result stays "1.0".
		String versionName = "1.0";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.sydero.countdown", 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 显示更新窗口
	 */
	final void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.message_dialog);
		builder.setTitle(R.string.soft_update_title);
		builder.setMessage(R.string.soft_update_info);
		builder.setPositiveButton(R.string.soft_update_updatebtn, new UpdateConfirmListener(this));
		builder.setNegativeButton(R.string.soft_update_later, new UpdateLaterListener(this));
		AlertDialog dialog = builder.create();
		// The context must be an Activity; the dialog is not shown once that activity is
		// finishing.
		if (!((Activity) context).isFinishing())
			dialog.show();
	}

	public void rebindService() {
		System.out.println("rebind");
		Intent intent = new Intent(context, DownloadService.class);
		// A new connection calls onServiceConnected again, which sets the listener and calls
		// startDownload again.
		context.bindService(intent, serviceConnection, BIND_FLAG);
	}

	public void showProgressDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.message_dialog);
		builder.setTitle(R.string.soft_updating);
		View view = LayoutInflater.from(context).inflate(R.layout.update, null);
		builder.setView(view);
		builder.setPositiveButton("隐藏", new DismissListener(this));
		builder.setNegativeButton(R.string.soft_update_cancel, new CancelDownloadListener(this));
		if (progressDialog == null) {
			// Only the dialog made the first time is ever shown, so progress goes to its views.
			progressText = (TextView) view.findViewById(R.id.currentPos);
			progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
			progressDialog = builder.create();
		}
		// An already visible dialog is not shown a second time, so repeated calls leave one dialog
		// on screen.
		if (!progressDialog.isShowing() && !((Activity) context).isFinishing())
			progressDialog.show();
	}

	public void unbindDownloadService() {
		// Depends on serviceBound, which the cancel listener and onServiceDisconnected clear.
		if (context != null && serviceBound) {
			context.unbindService(serviceConnection);
		}
	}
}
