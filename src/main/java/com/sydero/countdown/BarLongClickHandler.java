/*
 * Forwards a long click on a text bar to its BarLongClickListener, passing the bar's time TextView
 * and its position.
 */
package com.sydero.countdown;

import android.view.View;

class BarLongClickHandler implements View.OnLongClickListener{
	final CountBarView bar;

    BarLongClickHandler(CountBarView bar) {
        this.bar = bar;
    }
	
	@Override
	public boolean onLongClick(View v) {
		if (bar.barLongClickListener != null) {
            bar.barLongClickListener.onBarLongClick(bar.timeText, bar.position);
        }
		// Returning false leaves the long click unconsumed, so Android may still deliver the
		// ordinary click when the finger lifts.
		return false;
	}
}
