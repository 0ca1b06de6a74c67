/*
 * showAd fails at once when no unexpired ad is held. Otherwise it installs a full-screen callback
 * and shows the ad on the bound activity. Both dismissal and a failed show drop the ad, so a new
 * one must be loaded before the next showAd succeeds.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The splash's App Open ad: OpenAppManager's ad slot and four-hour expiry, bound to one activity,
 * loaded with the AppOpenID from the settings and shown once with a callback.
 */
public class AppOpenManager extends OpenAppManager {
    /**
     * Static, and overwritten by every constructor call with the AppOpenID preference of that
     * activity's package.
     */
    public static String adUnitId = "";

    /** onSuccess: loaded, or shown and dismissed. onFailure: not loaded, or not shown. */
    public interface AppOpenCallback {
        void onSuccess();

        void onFailure();
    }

    public AppOpenManager(Activity activity) {
        currentActivity = activity;
        adUnitId = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).getString("AppOpenID", "");
    }

    public void showAd(final AppOpenCallback callback) {
        if (!isAdAvailable()) {
            callback.onFailure();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // isAdShowing is set when the ad shows and cleared on dismissal; a failed show
                // leaves it unchanged.
                isAdShowing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isAdShowing = false;
                callback.onSuccess();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                callback.onFailure();
            }
        });
        appOpenAd.show(currentActivity);
    }
}
