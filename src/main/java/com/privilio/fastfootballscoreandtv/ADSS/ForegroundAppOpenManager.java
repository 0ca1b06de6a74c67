/*
 * Tracks the front activity through activity callbacks, and on each process ON_START either shows
 * the held ad there or requests a new one. The ad, load time, callback and activity are static
 * fields, so every instance and AppOpenFullScreenCallback share one ad slot. An ad counts as
 * available for four hours after loading.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AppOpenFullScreenCallback;

/**
 * Shows an app-open ad whenever the whole process returns to the foreground, using the activity
 * tracked through the callbacks.
 */
public class ForegroundAppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public final AppClass appClass;
    public ForegroundAppOpenManager(final AppClass appClass) {
        this.appClass = appClass;
        this.appClass.registerActivityLifecycleCallbacks(this);
        // With ProcessLifecycleOwner, ON_START arrives when the app as a whole enters the
        // foreground, not on each switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public final void loadAd() {

        // An ad that is still inside its lifetime is reused rather than replaced.
        if (isAdAvailable()) {
            return;
        }

        // The callback is stored in a static field, and a failed load leaves appOpenAd unchanged.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                ForegroundAppOpenManager.appOpenAd = ad;
                ForegroundAppOpenManager.loadTime = (new Date()).getTime();
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {

            }

        };
        AdRequest request = (new AdRequest.Builder()).build();
        // The ad unit is read from AdManager's preferences on every load, so a changed AppOpenID
        // is used by the next request.
        String appOpenid = AdManager.prefs.getString("AppOpenID", "");
        Log.e("cddc",appOpenid);
        // Requests a portrait ad; the result arrives later through loadCallback, not as this
        // call's return value.
        AppOpenAd.load(
                this.appClass, appOpenid, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        );
    }

    /** Check if ad exists and can be shown; a loaded ad is kept for four hours. */
    public final boolean isAdAvailable() {
        // 4 h * 60 min * 60 s * 1000 ms = 14400000 ms.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 14400000L;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override
    public final void onActivityStarted(Activity activity) {
        // Started and resumed both update currentActivity, so the show call targets the activity
        // that is in front.
        currentActivity=activity;
    }
    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity=activity;
    }
    @Override
    public final void onActivityStopped(Activity activity) { }
    @Override
    public final void onActivityPaused(Activity activity)
    {
    }
    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even when it was not the current one.
        currentActivity=null;
    }
    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static AppOpenAd appOpenAd=null;
    /**
     * Milliseconds from Date.getTime(); it stays zero until the first successful load.
     */
    public static long loadTime = 0;
    /**
     * Read by onStart's show call; it is null from an activity's destruction until the next
     * activity starts.
     */
    public static Activity currentActivity;
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // When no valid ad exists, this start only requests one; it can be shown on the next
        // foreground.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // A fresh full-screen callback, given this manager, is attached for each show.
            appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this));
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // loadAd returns at once while an unexpired ad is held, so if the ad was skipped only
            // because isShowingAd is true, no new request is made.
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }
    public static boolean isShowingAd;
    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
