/*
 * Bound to one container and one AdMob AdView, it decides what the container holds once that
 * view's load ends. Nothing is kept between calls, and the AdManager is reached only on failure.
 */
package app.ads;

import android.view.ViewGroup;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts adView in the container on success and hands the container to the fallback banner source on
 * failure.
 */
public final class FallbackBannerListener extends AdListener {

    public final ViewGroup container;
    public final AdView adView;
    public final AdManager adManager;

    public FallbackBannerListener(AdManager adManager, ViewGroup container, AdView adView) {
        this.adManager = adManager;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError)
    {
        // Clears the container so the fallback source starts from an empty one.
        this.container.removeAllViews();
        this.adManager.loadNextBannerFallback(this.container);
    }

    @Override
    public final void onAdLoaded() {
        // Clearing first keeps a single banner: a repeated onAdLoaded detaches adView and adds it
        // back instead of adding a second copy.
        this.container.removeAllViews();
        this.container.addView(this.adView);
    }
}
