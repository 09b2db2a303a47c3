/*
 * Handles "later" on the update prompt: it stores false for the update tip and dismisses the
 * dialog.
 */
package com.sydero.core;

import android.content.DialogInterface;

class UpdateLaterListener implements DialogInterface.OnClickListener {

    final UpdateManager manager;

    UpdateLaterListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPreferences.getInstance(manager.context).setUpdateTip(false);
        dialog.dismiss();
    }
}
