/*
 * Handles a Start.io native ad request: arriving ads are drawn into the container by
 * NativeAdViewBinder using AdManager's shared application context, and a failure passes the
 * container to AdManager.loadNextBanner. StartAppNativeListener differs only in calling
 * loadNextBannerFallback on failure.
 */
package app.ads;

import android.view.ViewGroup;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

public final class NativeAdReceiver implements AdEventListener {
    public final AdManager adManager;
    public final ViewGroup container;
    public final StartAppNativeAd nativeAd;


    public NativeAdReceiver(AdManager adManager, StartAppNativeAd nativeAd, ViewGroup container) {
        this.adManager= adManager;
        this.nativeAd = nativeAd;
        this.container= container;
    }

    public final void onFailedToReceiveAd(Ad ad) {
        adManager.loadNextBanner(container);
    }

    public final void onReceiveAd(Ad ad) {
        // Ads are read from the StartAppNativeAd given at construction, not from the callback's
        // argument, so that object must be the one that was loaded.
        ArrayList<NativeAdDetails> nativeAds = this.nativeAd.getNativeAds();
        // AdManager.appContext is static and must be set before any ad arrives, or inflation fails
        // inside the binder's catch.
        NativeAdViewBinder binder = new NativeAdViewBinder(AdManager.appContext);
        binder.inflateNativeAd(nativeAds, this.container);
    }
}
