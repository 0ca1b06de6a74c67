/*
 * Tracks an app-open ad's full-screen lifecycle: showing marks it as on screen, dismissal clears
 * the shared ad and flag and asks the manager to load a new one, and a failure to show changes
 * nothing.
 */
package app.ads;

import com.privilio.fastfootballscoreandtv.ADSS.ForegroundAppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps the app-open ad state in ForegroundAppOpenManager's static fields in step with the full-screen
 * events.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final ForegroundAppOpenManager manager;

    public AppOpenFullScreenCallback(ForegroundAppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both static fields are reset before loadAd is called, so the shared state reads as no ad
        // and not showing while the next ad loads.
        ForegroundAppOpenManager.appOpenAd = null;
        ForegroundAppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        ForegroundAppOpenManager.isShowingAd = true;
    }


    /**
     * A failed show leaves isShowingAd and appOpenAd as they were and starts no reload.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Empty Callbacks
    }
}
