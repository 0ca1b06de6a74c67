// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): only the members the app calls; every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;

/** Native ad loader: a load tells the AdListener "no fill"; the native listener is never called. */
public class AdLoader {
    private final AdListener adListener;

    private AdLoader(AdListener adListener) { this.adListener = adListener; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> { if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill()); });
    }

    public static class Builder {
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored, as are the native options below; the SDK builds
         * its request from them.
         */
        public Builder(Context context, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public Builder withAdListener(AdListener listener) { this.adListener = listener; return this; }
        public AdLoader build() { return new AdLoader(adListener); }
    }
}
