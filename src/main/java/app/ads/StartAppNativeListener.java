/*
 * Listens for a Start.io native ad on the fallback path: a received ad list is drawn into the
 * container by NativeAdViewBinder, and a failure sends the container to
 * AdManager.loadNextBannerFallback instead of loadNextBanner.
 */
package app.ads;

import android.view.ViewGroup;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

public final class StartAppNativeListener implements AdEventListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final StartAppNativeAd nativeAd;

    public StartAppNativeListener(AdManager adManager, StartAppNativeAd nativeAd, ViewGroup container) {
        this.adManager= adManager;
        this.nativeAd= nativeAd;
        this.container= container;
    }

    public final void onFailedToReceiveAd(Ad ad) {
        adManager.loadNextBannerFallback(container);
    }

    public final void onReceiveAd(Ad ad) {
        // Ads come from the stored StartAppNativeAd, not the callback argument; an empty list is
        // absorbed by the binder's catch, leaving a blank layout.
        ArrayList<NativeAdDetails> nativeAds = this.nativeAd.getNativeAds();
        // A new binder is built for each received ad from the static AdManager.appContext, which
        // must already be set.
        new NativeAdViewBinder(AdManager.appContext).inflateNativeAd(nativeAds, this.container);
    }
}
