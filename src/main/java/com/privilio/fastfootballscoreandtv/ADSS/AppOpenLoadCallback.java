/*
 * Load callback for AppOpenManager. On success it stores the ad and its load time in the manager
 * and then calls onSuccess; on failure it only calls onFailure.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Keeps a loaded App Open ad in the manager and reports the load's outcome to the splash.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final AppOpenManager.AppOpenCallback callback;

    public AppOpenLoadCallback(AppOpenManager manager, AppOpenManager.AppOpenCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        manager.appOpenAd = ad;
        // This millisecond timestamp starts the ad's four-hour lifetime.
        manager.loadTime = (new Date()).getTime();
        callback.onSuccess();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        callback.onFailure();
    }
}
