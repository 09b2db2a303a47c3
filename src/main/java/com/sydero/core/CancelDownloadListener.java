/*
 * Handles the cancel button of the download progress dialog. It dismisses the dialog, tells a
 * connected download binder to cancel, and unbinds if the service is bound. Once the binder
 * reports it is cancelled, it also stops the started service.
 */
package com.sydero.core;

import android.content.DialogInterface;
import android.content.Intent;

import com.sydero.countdown.DownloadService;

class CancelDownloadListener implements DialogInterface.OnClickListener {

    final UpdateManager manager;

    CancelDownloadListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (manager.downloadService != null) {
            manager.downloadService.cancel();
            manager.downloadService.notifyHandler();
        }
        // Clearing serviceBound here stops unbindDownloadService from unbinding the same
        // connection a second time.
        if (manager.serviceBound) {
            manager.context.unbindService(manager.serviceConnection);
            manager.serviceBound = false;
        }
        if (manager.downloadService != null && manager.downloadService.isCancelled()) {
            Intent intent = new Intent(manager.context,
                    DownloadService.class);
            manager.context.stopService(intent);
        }
    }
}
