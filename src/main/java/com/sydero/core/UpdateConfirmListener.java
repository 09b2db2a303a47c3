/*
 * Runs when the user accepts the update. It turns update prompts back on and publishes the
 * download URL and file name through EbApplication fields. It then starts and binds
 * DownloadService, records which activity started the update, and shows the progress dialog.
 */
package com.sydero.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sydero.countdown.DownloadService;
import com.sydero.countdown.EbApplication;

class UpdateConfirmListener implements DialogInterface.OnClickListener {

	final UpdateManager manager;

	UpdateConfirmListener(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AppPreferences.getInstance(manager.context).setUpdateTip(true);
		// For example, baseUrl "b/" with downloadPath "c.apk" gives "b/c.apk".
		EbApplication.downloadUrl = manager.baseUrl + manager.downloadPath;
		EbApplication.apkName = manager.downloadPath;
		EbApplication.running = true;
		Intent intent = new Intent(manager.context, DownloadService.class);
		// Starting the service before binding keeps it running after it is unbound, so
		// CancelDownloadListener has to stop it explicitly.
		manager.context.startService(intent);
		manager.context.bindService(intent, manager.serviceConnection, Context.BIND_AUTO_CREATE);
		if (manager.context.getClass().getName().equals("com.sydero.countdown.CountDown")) {
			DownloadService.updateSource = "Main";
		} else {
			DownloadService.updateSource = "Setting";
		}
		manager.showProgressDialog();
	}
}
