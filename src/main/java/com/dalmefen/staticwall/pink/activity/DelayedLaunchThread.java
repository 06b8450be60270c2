/*
 * Holds the launch screen until an ad wait ends, then opens the main category screen. The run loop
 * polls the Prestitial's waitingForAd flag every 100 ms, up to its waitTimeout. The finally block
 * then starts MainCategory and finishes the Prestitial, even after an interrupt.
 */
package com.dalmefen.staticwall.pink.activity;

import android.content.Intent;

final class DelayedLaunchThread extends Thread {
    final Prestitial prestitial;

    DelayedLaunchThread(Prestitial prestitial) {
        super();
        this.prestitial = prestitial;
    }

    @Override
    public void run() {
        try {
            int waitElapsed = 0;

            // Elapsed time grows only while still waiting, so a timeout of 3000 allows at most 30
            // sleeps of 100 ms.
            while (prestitial.waitingForAd && waitElapsed < prestitial.waitTimeout) {
                sleep(100);

                if (prestitial.waitingForAd) {
                    waitElapsed += 100;
                }
            }
        }
        catch (InterruptedException interEx) {
           //waiting was interrupted
        }
        finally {
            Intent intent = new Intent();
            prestitial.startActivity(intent.setClass(prestitial, MainCategory.class));
            prestitial.finish();
        }

    }
}
