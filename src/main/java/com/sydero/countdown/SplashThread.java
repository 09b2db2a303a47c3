package com.sydero.countdown;

import android.content.Intent;

/**
 * Shows the splash for a short while, then opens CountDown and closes the splash.
 */
class SplashThread extends Thread {
    final Splash splash;

    SplashThread(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        splash.startActivity(new Intent(splash, CountDown.class));
        splash.finish();
    }
}
