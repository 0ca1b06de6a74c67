/*
 * Completes one InterstitialAd.load for the C slot. On success it stores the ad in
 * AdManager.admobInterstitialC and gives it a full-screen callback built on this instance; on
 * failure the slot is null. That callback uses the activity and ad unit kept here for the next
 * load, so a chain of loads keeps the same inputs.
 */
package app.ads;

import android.app.Activity;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for the admobInterstitialC slot; the slot holds either a ready ad or null.
 */
public final class AdmobInterstitialCLoadCallback extends InterstitialAdLoadCallback {


    /**
     * Kept for the next InterstitialAd.load call, which takes an Activity.
     */
    public final Activity activity;
    public final AdManager adManager;
    public final String adUnitId;

    public AdmobInterstitialCLoadCallback(AdManager adManager, Activity activity, String adUnitId) {
        this.adManager = adManager;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Null tells callers that no ad is ready to show.
        this.adManager.admobInterstitialC = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.adManager.admobInterstitialC = interstitialAd;
        // Attached on load so the show and dismiss events of this ad reach AdmobInterstitialCFullScreenCallback.
        interstitialAd.setFullScreenContentCallback(new AdmobInterstitialCFullScreenCallback(this));
    }
}
