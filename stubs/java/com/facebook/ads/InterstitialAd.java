// Stand-in for the Facebook Audience Network SDK (not served): only the members the app calls; every load reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

/** Never loads: each load tells the listener NO_FILL on the main looper; show() shows nothing. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }
    public void loadAd(InterstitialLoadAdConfig config) { listener = config.listener; loadAd(); }
    /**
     * Always posts NO_FILL to the listener from the last loadAd(config), if any, while the SDK
     * fetches an ad.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onError(this, AdError.NO_FILL); });
    }
    public boolean isAdLoaded() { return false; }
    public boolean show() { return false; }
    @Override public String getPlacementId() { return placementId; }
    @Override public void destroy() { listener = null; }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;
        InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }
    }

    public final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener adListener;
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) { adListener = listener; return this; }
        /**
         * Ignored here, as is the reward data on the next line; the SDK applies both.
         */
        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) { return this; }
        public InterstitialAdLoadConfigBuilder withRewardData(RewardData rewardData) { return this; }
        public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(adListener); }
    }
}
