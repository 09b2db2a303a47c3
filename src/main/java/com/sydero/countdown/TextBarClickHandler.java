/*
 * Forwards a tap on a custom time bar's click area to its BarClickListener, if one is set.
 */
package com.sydero.countdown;

import android.view.View;

class TextBarClickHandler implements View.OnClickListener {
	final CountBarView bar;
	
    TextBarClickHandler(final CountBarView bar) {
        this.bar = bar;
    }
    
    @Override
    public void onClick(final View view) {
        if (bar.barClickListener != null) {
            bar.barClickListener.onBarClick(view);
        }
    }
}
