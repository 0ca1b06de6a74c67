// Stand-in for the Facebook Audience Network SDK (not served): only the members the app calls; every load reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** Never loads: each load tells the listener NO_FILL on the main looper, so every asset stays empty. */
public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) { this.placementId = placementId; }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new NativeAdLoadConfigBuilder(); }
    /**
     * Always posts NO_FILL, while the SDK fetches an ad and calls onAdLoaded.
     */
    public void loadAd(NativeLoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> { if (config.listener != null) config.listener.onError(this, AdError.NO_FILL); });
    }
    public boolean isAdLoaded() { return false; }
    /**
     * The asset getters give null or false here; after a successful load the SDK returns the ad's
     * values.
     */
    public String getAdvertiserName() { return null; }
    public String getAdBodyText() { return null; }
    public String getAdSocialContext() { return null; }
    public boolean hasCallToAction() { return false; }
    public String getAdCallToAction() { return null; }
    public String getSponsoredTranslation() { return null; }
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {}
    public void unregisterView() {}
    @Override public String getPlacementId() { return placementId; }
    @Override public void destroy() {}

    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;
        NativeLoadAdConfig(NativeAdListener listener) { this.listener = listener; }
    }

    public final class NativeAdLoadConfigBuilder {
        private NativeAdListener adListener;
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) { adListener = listener; return this; }
        public NativeLoadAdConfig build() { return new NativeLoadAdConfig(adListener); }
    }
}
