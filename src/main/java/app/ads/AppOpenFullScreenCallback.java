package app.ads;

import com.privilio.fastfootballscoreandtv.ADSS.AppOpenManager1;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Keeps the app-open ad state in AppOpenManager1's static fields in step with the full-screen
 * events.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager1 manager;

    public AppOpenFullScreenCallback(AppOpenManager1 manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Both statics are reset before loadAd, so the next load starts from an empty slot.
        AppOpenManager1.appOpenAd = null;
        AppOpenManager1.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppOpenManager1.isShowingAd = true;
    }


    /**
     * A failed show leaves appOpenAd and isShowingAd unchanged.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Empty Callbacks
    }
}
