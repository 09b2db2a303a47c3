/*
 * Turns three message codes from the update flow into UI work on the handler's thread. Message 0
 * means the version JSON has arrived, 1 sets the bar from downloadProgress, and 2 refreshes the
 * percentage text. It reads UpdateManager fields that other threads and callbacks write.
 */
package com.sydero.core;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sydero.countdown.R;

class UpdateHandler extends Handler {

    final UpdateManager manager;

    UpdateHandler(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 版本信息已获取
                if (manager.isUpdateAvailable()) {
                    manager.showUpdateDialog();
                } else if (manager.showNoUpdateToast) {
                    Toast.makeText(manager.context, R.string.soft_update_no, Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                // progressBar is set only by showProgressDialog, so this message needs that dialog
                // to exist first.
                manager.progressBar.setProgress(manager.downloadProgress);
                break;
            case 2:
                // 刷新进度百分比文字
                manager.progressText.setText("当前进度 > " + manager.progressPercent + "%");
                break;
        }
    }
}
