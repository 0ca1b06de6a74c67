// Stand-in for the Facebook Audience Network SDK (not served): only the members the app calls; every load reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

/** A banner view that stays empty: each load tells the listener NO_FILL on the main looper. */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) { super(context); this.placementId = placementId; }

    public AdViewLoadConfigBuilder buildLoadAdConfig() { return new AdViewLoadConfigBuilder(); }
    public void loadAd(AdViewLoadConfig config) {
        // Nothing is fetched: the listener only ever gets onError with NO_FILL, posted to the main
        // looper, whereas the SDK may report onAdLoaded.
        new Handler(Looper.getMainLooper()).post(() -> { if (config.listener != null) config.listener.onError(this, AdError.NO_FILL); });
    }
    @Override public String getPlacementId() { return placementId; }
    @Override public void destroy() {}

    public static final class AdViewLoadConfig {
        final AdListener listener;
        AdViewLoadConfig(AdListener listener) { this.listener = listener; }
    }

    public final class AdViewLoadConfigBuilder {
        private AdListener adListener;
        public AdViewLoadConfigBuilder withAdListener(AdListener listener) { adListener = listener; return this; }
        public AdViewLoadConfig build() { return new AdViewLoadConfig(adListener); }
    }
}
