/*
 * Receives the result of InterstitialAd.load for the A slot. On success it stores the ad in
 * AdManager.admobInterstitialA and attaches a full-screen callback that points back to this
 * instance. On failure it writes null, so a reader of the slot sees either the latest loaded ad or
 * null.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Puts a loaded interstitial into admobInterstitialA. It keeps the activity and ad unit so the
 * dismissal callback can request the next ad.
 */
public final class AdmobInterstitialALoadCallback extends InterstitialAdLoadCallback {
    /**
     * The shared manager whose admobInterstitialA slot this callback writes.
     */
    public final AdManager adManager; 
    public final String adUnitId;
    /**
     * Reused by every reload in the chain, because each new load callback is built from these same
     * fields.
     */
    public final Activity activity;
    
    public AdmobInterstitialALoadCallback(AdManager adManager, Activity activity, String adUnitId) {
        this.adManager = adManager;
        this.activity = activity;
        this.adUnitId= adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A failed load leaves the slot null. No retry starts from here.
        adManager.admobInterstitialA= null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        adManager.admobInterstitialA = interstitialAd;
        // The full-screen callback gets this loader so that a dismissal reloads with the same
        // inputs.
        interstitialAd.setFullScreenContentCallback(new AdmobInterstitialAFullScreenCallback(this));
    }
}
