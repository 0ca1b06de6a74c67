package com.privilio.fastfootballscoreandtv.ADSS;

import app.ads.AdConfig;

/**
 * Installed as the default handler; it does not pass the crash on to any earlier handler.
 */
public final class CrashHandler implements  Thread.UncaughtExceptionHandler {


    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        AdConfig adConfig = AppClass.selectedAd;


    }
}
