/*
 * Listens to an Audience Network banner: on load it swaps the container's contents for the banner
 * view, and on error it hands the same container back to AdManager to try the next banner source.
 * Clicks and impressions are ignored.
 */
package app.ads;

import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

public final class FacebookBannerListener implements AdListener {
    public final AdManager adManager;
    public final AdView adView;
    public final ViewGroup container;

    public FacebookBannerListener(AdManager adManager, ViewGroup container, AdView adView) {
        this.adManager = adManager;
        this.container = container;
        this.adView = adView;
    }

    public final void onAdClicked(Ad ad) {
    }

    public final void onAdLoaded(Ad ad) {
        // Clearing first leaves the banner as the container's only child, even if an earlier ad
        // was shown there.
        this.container.removeAllViews();
        this.container.addView(this.adView);
    }

    public final void onError(Ad ad, AdError adError) {
        // The banner view is not added on error, so the container keeps whatever it held until the
        // next source fills it.
        this.adManager.loadNextBanner(this.container);
    }

    public final void onLoggingImpression(Ad ad) {

    }
}
