/*
 * Keeps one app-open ad loaded and shows it when the observed lifecycle reports ON_START. The
 * activity callbacks track the activity being started or resumed in currentActivity, which both
 * load and show use as their context. loadAd does nothing while a fresh ad is cached or a load is
 * running; its callback stores the ad and its load time. isAdAvailable treats an ad as usable for
 * four hours after loading. onStart shows the cached ad unless isAdShowing is set or none is
 * usable, and otherwise starts a load so a later ON_START can show it.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.OpenAdCallback;

public class OpenAppManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static, so every instance shares it; while true, onStart skips showing and calls loadAd,
     * which returns at once if a fresh ad is already cached.
     */
    public static boolean isAdShowing = false;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public boolean isLoading;
    /**
     * Epoch milliseconds of the last successful load; it stays 0 until then and is only compared
     * once appOpenAd is non-null.
     */
    public long loadTime;

    // ── Load app-open ad ──────────────────────────────────────────────────────
    public void loadAd() {
        // A call made during a running load, or while a fresh ad is cached, does nothing, so two
        // loads never overlap.
        if (isAdAvailable() || isLoading) {
            return;
        }

        isLoading = true;
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                isLoading = false;
                loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("AppOpenManager", "error in loading");
                // On failure appOpenAd keeps its previous value and isLoading is cleared, so the
                // next loadAd call can retry.
                isLoading = false;
            }
        };

        // The ad unit id is read from the AppOpenID preference on every load, and currentActivity
        // is passed as the context, so an activity must have started or resumed first.
        AppOpenAd.load(currentActivity, AdManager.prefs.getString("AppOpenID", ""), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    // ── Check if ad is available and not expired (4h) ────────────────────────
    public boolean isAdAvailable() {
        // For example, an ad loaded at 1,000,000 ms is usable until the clock reaches 15,400,000
        // ms. At that moment the difference equals the limit and the ad counts as expired.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    // ── Show ad on app start ──────────────────────────────────────────────────
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isAdShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // A new OpenAdCallback wrapping this manager is set before every show, so the ad's
            // full-screen events reach this instance.
            appOpenAd.setFullScreenContentCallback(new OpenAdCallback(this));
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    // ── ActivityLifecycleCallbacks ────────────────────────────────────────────
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Both started and resumed record the activity, so currentActivity follows whichever
        // activity came to the foreground last.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the field, even one that is not current, and it stays null
        // until another activity starts or resumes.
        currentActivity = null;
    }
}
