/*
 * Connects the bound DownloadService to UpdateManager. On connection it stores the binder, marks
 * the service as bound, registers the progress callback and starts the download; on disconnection
 * it clears the bound flag.
 */
package com.sydero.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sydero.countdown.DownloadService;

class UpdateServiceConnection implements ServiceConnection {

	final UpdateManager manager;

	UpdateServiceConnection(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Android calls this when the connection is lost, not after unbindService, which is why
        // CancelDownloadListener clears the flag itself.
        manager.serviceBound = false;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.downloadService = (DownloadService.DownloadBinder) binder;
        System.out.println("服务启动!!!");
        manager.serviceBound = true;
        // The listener is set before startDownload, so even the first progress report reaches
        // DownloadProgressListener.
        manager.downloadService.setListener(manager.progressCallback);
        manager.downloadService.startDownload();
    }
}
