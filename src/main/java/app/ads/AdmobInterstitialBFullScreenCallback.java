/*
 * Handles show events for the ad in AdManager.admobInterstitialB, paired with
 * AdmobInterstitialBLoadCallback. Dismissal and a failed show take the same path: clear the slot,
 * request a new ad with the same activity and ad unit, and run the pending completion. The waiting
 * flow therefore continues whether or not the ad was seen.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Show-time callback for admobInterstitialB; after each dismissal it loads a replacement ad into
 * the same slot.
 */
public final class AdmobInterstitialBFullScreenCallback extends FullScreenContentCallback {

    /**
     * The source of the manager, activity and ad unit id for every reload.
     */
    public final AdmobInterstitialBLoadCallback loader;
    public AdmobInterstitialBFullScreenCallback(AdmobInterstitialBLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // A shown ad cannot be shown again, so the slot is cleared before reloading.
        this.loader.adManager.admobInterstitialB = null;
        Log.d("TAG", "The ad was dismissed.");
        AdManager am = loader.adManager;
        Activity act = loader.activity;
        String unit = loader.adUnitId;
        AdRequest request = new AdRequest.Builder().build();
        // Reuses the same activity and unit id so the reload chain continues.
        InterstitialAd.load(act, unit, request, new AdmobInterstitialBLoadCallback(am, act, unit));

        // Runs right after the reload starts, without waiting for it.
        AdManager.fireAndClearCompletion();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Clears the slot, reloads it and runs the completion, as a dismissal does.
        this.loader.adManager.admobInterstitialB = null;
        Log.d("TAG", "The ad failed to show.");
        InterstitialAd.load(loader.activity, loader.adUnitId, new AdRequest.Builder().build(),
                new AdmobInterstitialBLoadCallback(loader.adManager, loader.activity, loader.adUnitId));
        AdManager.fireAndClearCompletion();
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    /**
     * Only logged; the slot is cleared later, on dismissal or a failed show.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
