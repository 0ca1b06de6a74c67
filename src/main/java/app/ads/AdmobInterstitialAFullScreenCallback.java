/*
 * Handles show events for the ad in AdManager.admobInterstitialA. On dismissal or a failed show it
 * empties the slot and starts a load through a new AdmobInterstitialALoadCallback built from the
 * loader's fields. It then runs AdManager's pending completion. The slot refills only if that new
 * load succeeds.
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
 * Full-screen callback for the interstitial held in admobInterstitialA. After a dismissal it loads
 * a replacement with the same activity and ad unit, so one ad is kept in waiting.
 */
public final class AdmobInterstitialAFullScreenCallback extends FullScreenContentCallback {
    /**
     * The load callback that delivered this ad, which supplies the manager, activity and ad unit
     * for every reload.
     */
    public final AdmobInterstitialALoadCallback loader;

    public AdmobInterstitialAFullScreenCallback(AdmobInterstitialALoadCallback callback) {
        loader = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The slot is cleared before reloading, so the dismissed ad cannot be shown a second time.
        loader.adManager.admobInterstitialA = null;

        Log.d("TAG", "The ad was dismissed.");
        AdManager adManager = this.loader.adManager;
        Activity activity = this.loader.activity;
        String adUnitId = this.loader.adUnitId;
        adManager.getClass();
        // The load runs asynchronously, so the completion below fires before the new ad arrives.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new AdmobInterstitialALoadCallback(adManager, activity, adUnitId));
        this.loader.adManager.getClass();
        // This runs on dismissal; a failed show fires the completion too.
        AdManager.fireAndClearCompletion();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show empties the slot and starts a reload.
        loader.adManager.admobInterstitialA= null;

        Log.d("TAG", "The ad failed to show.");
        InterstitialAd.load(loader.activity, loader.adUnitId, new AdRequest.Builder().build(),
                new AdmobInterstitialALoadCallback(loader.adManager, loader.activity, loader.adUnitId));
        AdManager.fireAndClearCompletion();
    }

    /**
     * Showing leaves the slot and the completion untouched; both wait for dismissal or a failed
     * show.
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
