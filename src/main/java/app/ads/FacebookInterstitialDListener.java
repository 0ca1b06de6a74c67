/*
 * Handles the com.facebook.ads callbacks for AdManager's facebookInterstitialD. Clicks, loads,
 * impressions and displays only write a line under the tag App_Mange, and the rewarded and
 * activity-destroyed callbacks do nothing. Dismissal is the one event that acts: it starts a
 * reload on the shared adManager and then calls the static AdManager.fireAndClearCompletion.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Listener for facebookInterstitialD; load errors are only logged and start no fallback.
 */
public final class FacebookInterstitialDListener implements InterstitialAdExtendedListener {
    /**
     * Stored without a null check; a null value first fails when a dismissal reaches loadAd.
     */
    public final AdManager adManager;

    public FacebookInterstitialDListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("App_Mange", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Only logs; no ready flag is kept, and FacebookInterstitialDTimer calls show without
        // asking whether this has run.
        Log.d("App_Mange", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // fireAndClearCompletion is not called on this path, so only a dismissal reaches it.
        Log.e("App_Mange", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("App_Mange", "Interstitial ad dismissed.");
        // Loads the next ad into the same object so a later show has one ready.
        this.adManager.facebookInterstitialD.loadAd();
        // Runs right after the reload starts; the reload result is not awaited.
        AdManager.fireAndClearCompletion();
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("App_Mange", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("App_Mange", "Interstitial ad impression logged!");
    }

    /**
     * These empty overrides exist only because the extended listener interface requires them.
     */
    @Override
    public final void onInterstitialActivityDestroyed() {
    }

    @Override
    public final void onRewardedAdCompleted() {
    }

    @Override
    public final void onRewardedAdServerFailed() {
    }

    @Override
    public final void onRewardedAdServerSucceeded() {
    }
}
