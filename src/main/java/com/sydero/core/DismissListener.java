package com.sydero.core;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

    final UpdateManager manager;

    DismissListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dlg, int arg1) {
        dlg.dismiss();
    }
}
