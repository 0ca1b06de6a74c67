/*
 * Shows a loaded AdMob banner in its container, or on failure clears the container and asks the ad
 * manager to load the next banner into that same container.
 */
package app.ads;

import android.view.ViewGroup;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerListener extends AdListener {

    public final ViewGroup container;
    public final AdView adView;
    public final AdManager adManager;
    public BannerListener(AdManager adManager, ViewGroup container, AdView adView) {
        this.adManager = adManager;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Empties the container before handing it to loadNextBanner, so the fallback starts from a
        // blank slot.
        this.container.removeAllViews();
        this.adManager.loadNextBanner(this.container);
    }

    @Override
    public final void onAdLoaded() {
        this.container.removeAllViews();
        this.container.addView(this.adView);
    }
}
