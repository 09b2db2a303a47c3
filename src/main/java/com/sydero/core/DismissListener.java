/*
 * Only dismisses the dialog. The progress dialog's hide button uses it, so the download service
 * keeps running.
 */
package com.sydero.core;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final UpdateManager manager;

    DismissListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
