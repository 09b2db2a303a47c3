/*
 * Fetches the version JSON from manager.baseUrl on a background thread, stores it in
 * manager.versionJson, and posts message 0 so that UpdateHandler can check it.
 */
package com.sydero.core;

import android.util.Log;

class CheckUpdateThread extends Thread {

    final UpdateManager manager;

    CheckUpdateThread(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            manager.versionJson = HttpUtil.fetchText(manager.baseUrl);
            // fetchText returns "" on a non-200 reply, so message 0 is still sent; the empty text
            // then fails to parse and counts as no update.
            manager.handler.sendEmptyMessage(0);
        } catch (Exception e) {
            Log.e("Update", "Update");
        }
    }
}
