/*
 * Reacts to the C interstitial's show lifecycle. Dismissal and a failed show both null
 * AdManager.admobInterstitialC and request a new ad with the loader's activity and ad unit. Both
 * then call the static AdManager.fireAndClearCompletion. The new ad reaches the slot only through
 * its new load callback.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Full-screen callback for the ad held in admobInterstitialC. A dismissal starts a fresh load
 * through AdmobInterstitialCLoadCallback with the same activity and ad unit.
 */
public final class AdmobInterstitialCFullScreenCallback extends FullScreenContentCallback {
    /**
     * The load callback of the ad being shown; each reload copies its three fields.
     */
    public final AdmobInterstitialCLoadCallback loader;

    public AdmobInterstitialCFullScreenCallback(AdmobInterstitialCLoadCallback callback) {
        loader = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The slot is emptied before reloading, so the shown ad is never shown twice.
        this.loader.adManager.admobInterstitialC = null;

        Log.d("TAG", "The ad was dismissed.");
        AdManager adManager = this.loader.adManager;
        Activity activity = this.loader.activity;
        String adUnitId = this.loader.adUnitId;
        adManager.getClass();
        // The load is asynchronous, so the slot stays null until it succeeds and a show attempted
        // in the meantime finds no ad.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new AdmobInterstitialCLoadCallback(adManager, activity, adUnitId));
        this.loader.adManager.getClass();
        // Reached on dismissal; a failed show fires the completion too.
        AdManager.fireAndClearCompletion();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show clears the slot and starts a new load.
        loader.adManager.admobInterstitialC = null;

        Log.d("TAG", "The ad failed to show.");
        InterstitialAd.load(loader.activity, loader.adUnitId, new AdRequest.Builder().build(),
                new AdmobInterstitialCLoadCallback(loader.adManager, loader.activity, loader.adUnitId));
        AdManager.fireAndClearCompletion();
    }

    /**
     * Only logs; the slot does not change when the ad is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }
}
