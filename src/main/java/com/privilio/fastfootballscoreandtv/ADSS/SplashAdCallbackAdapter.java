package com.privilio.fastfootballscoreandtv.ADSS;

import app.ads.SplashCallback;

/**
 * Maps both App Open show outcomes to onContinue, so the splash always moves on.
 */
public final class SplashAdCallbackAdapter implements AppOpenManager.AppOpenCallback {

    public final SplashCallback callback;

    public SplashAdCallbackAdapter(SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        callback.onContinue();
    }

    @Override
    public final void onFailure() {
        callback.onContinue();
    }
}
