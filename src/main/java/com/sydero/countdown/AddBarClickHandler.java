/*
 * Forwards a tap on the add button's click area to the bar's BarClickListener, and does nothing
 * when no listener is set.
 */
package com.sydero.countdown;

import android.view.View;

class AddBarClickHandler implements View.OnClickListener{
	final CountBarView bar;

    AddBarClickHandler(CountBarView bar) {
        this.bar = bar;
    }
    
	@Override
	public void onClick(View v) {
		if (bar.barClickListener != null) {
            bar.barClickListener.onBarClick(v);
        }
	}

}
