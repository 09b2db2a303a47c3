/*
 * Dismisses the dialog when any of its buttons is clicked, whichever button was pressed.
 */
package com.sydero.countdown;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final CountDown countDown;

    CancelClickListener(CountDown countDown) {
        this.countDown = countDown;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }
}
