/*
 * Handles the com.facebook.ads callbacks for AdManager's facebookInterstitialC. Clicks, loads,
 * impressions and displays only log under the tag App_Mange, and the rewarded and
 * activity-destroyed overrides are empty. The only state it changes is that interstitial, through
 * loadAd, plus whatever the static AdManager.fireAndClearCompletion touches.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdExtendedListener;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Interstitial listener whose dismissal reloads facebookInterstitialC and then runs the pending
 * completion.
 */
public final class FacebookInterstitialCListener implements InterstitialAdExtendedListener {
    /**
     * Set once in the constructor with no null check; a null value first fails on dismissal at
     * loadAd.
     */
    public final AdManager adManager;

    public FacebookInterstitialCListener(AdManager adManager) {
        this.adManager= adManager;
    }

    public final void onAdClicked(Ad ad) {
        Log.d("App_Mange", "Interstitial ad clicked!");
    }

    public final void onAdLoaded(Ad ad) {
        // Only logs; FacebookInterstitialCTimer shows the ad without checking whether this ran.
        Log.d("App_Mange", "Interstitial ad is loaded and ready to be displayed!");
    }

    /**
     * A load failure is only logged. It triggers no retry and no completion call.
     */
    public final void onError(Ad ad, AdError adError) {
        // Builds the same text that the B and D listeners form with string concatenation.
        StringBuilder message = new StringBuilder("Interstitial ad failed to load: ");
        message.append(adError.getErrorMessage());
        Log.e("App_Mange", message.toString());
    }

    public final void onInterstitialDismissed(Ad ad) {
        Log.e("App_Mange", "Interstitial ad dismissed.");
         // The reload is started before the completion runs, so a fresh ad is already loading for
         // the next show.
         this.adManager.facebookInterstitialC.loadAd();
        // fireAndClearCompletion is static, so this local copy of adManager plays no part in the
        // call.
        AdManager adManager = this.adManager;
        adManager.getClass();
        AdManager.fireAndClearCompletion();
    }

    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("App_Mange", "Interstitial ad displayed.");
    }

    public final void onLoggingImpression(Ad ad) {
        Log.d("App_Mange", "Interstitial ad impression logged!");
    }

    /**
     * These are required by the extended interface and have nothing to do for this interstitial.
     */
    @Override
    public final void onRewardedAdCompleted() {
    }

    @Override
    public final void onRewardedAdServerFailed() {
    }

    @Override
    public final void onRewardedAdServerSucceeded() {
    }

    @Override
    public final void onInterstitialActivityDestroyed() {
    }
}
