/*
 * Long-click listener for bars added from the add-time dialog; it opens the set-time dialog
 * prefilled with the bar's current text and its position.
 */
package com.sydero.countdown;

import android.widget.TextView;

class DialogBarLongClickListener implements CountBarView.BarLongClickListener{
	final AddTimeDialogListener parent;
	
    DialogBarLongClickListener(final AddTimeDialogListener parent) {
        this.parent = parent;
    }
    
    @Override
    public void onBarLongClick(final TextView view, final int position) {
        parent.countDown.showSetTimeDialog(view.getText().toString(), position);
    }
}
