/*
 * Writes the outcome of an interstitial load into AdManager.admobInterstitialB: the ad on success,
 * null on failure. On success it also attaches the show callback, which later reads this
 * instance's fields to request the next ad.
 */
package app.ads;

import android.app.Activity;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for admobInterstitialB; paired with AdmobInterstitialBFullScreenCallback, which reloads
 * through a new instance after every dismissal.
 */
public final class AdmobInterstitialBLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Each reload creates a new instance of this class, and every instance writes the same slot on
     * this manager.
     */
    public final AdManager adManager;


    public final Activity activity;
    public final String adUnitId;

    public AdmobInterstitialBLoadCallback(AdManager adManager, Activity activity, String adUnitId) {
        this.adManager = adManager;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Failure leaves the slot null and starts no retry.
        this.adManager.admobInterstitialB = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.adManager.admobInterstitialB = interstitialAd;
        // Passes this instance so the show callback can read adManager, activity and adUnitId.
        interstitialAd.setFullScreenContentCallback(new AdmobInterstitialBFullScreenCallback(this));
    }
}
