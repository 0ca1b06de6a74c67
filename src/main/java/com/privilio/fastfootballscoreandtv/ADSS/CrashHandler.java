/*
 * Default uncaught-exception handler installed by AppClass.onCreate; on a crash it only reads
 * AppClass.selectedAd into a local and returns.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import app.ads.InHouseAd;

public final class CrashHandler implements  Thread.UncaughtExceptionHandler {


    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        InHouseAd inHouseAd = AppClass.selectedAd;


    }
}
