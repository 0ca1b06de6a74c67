/*
 * Tracks the App Open ad's lifecycle for OpenAppManager: the static isAdShowing flag is raised
 * when the ad appears and cleared on dismissal, when the spent ad is dropped and a new one is
 * requested.
 */
package app.ads;

import com.privilio.fastfootballscoreandtv.ADSS.OpenAppManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class OpenAdCallback extends FullScreenContentCallback {
    public final OpenAppManager manager;

    public OpenAdCallback(OpenAppManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        OpenAppManager.isAdShowing = false;
        this.manager.loadAd();
    }

    /**
     * A failed show changes nothing, so no replacement ad is requested from here.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        OpenAppManager.isAdShowing = true;
    }
}
