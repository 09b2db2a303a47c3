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
            // fetchText answers "" when the server could not be reached: nothing to report then.
            if (manager.versionJson.length() > 0)
                manager.handler.sendEmptyMessage(0);
        } catch (Exception e) {
            Log.e("Update", "Update");
        }
    }
}
