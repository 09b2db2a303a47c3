/*
 * Forwards a tap on a preset icon bar to its BarClickListener; a bar with no listener ignores
 * taps.
 */
package com.sydero.countdown;

import android.view.View;

class IconBarClickHandler implements View.OnClickListener{
	final CountBarView bar;
	
    IconBarClickHandler(final CountBarView bar) {
        this.bar = bar;
    }
    
    @Override
    public void onClick(final View view) {
        if (bar.barClickListener != null) {
            bar.barClickListener.onBarClick(view);
        }
    }

}
