/*
 * Thread that requests a redraw of CountdownView and then stores its leftSide and initialTime
 * through AppPreferences.setLast. It must be started, not run directly, to stay off the calling
 * thread.
 */
package com.sydero.countdown;

import com.sydero.core.AppPreferences;

class SaveTimeThread extends Thread {
	final CountdownView view;
	
    SaveTimeThread(final CountdownView view) {
        this.view = view;
    }
    
    @Override
    public void run() {
        view.postInvalidate();
        AppPreferences.getInstance(view.getContext()).setLast(view.leftSide, view.initialTime);
    }
}
