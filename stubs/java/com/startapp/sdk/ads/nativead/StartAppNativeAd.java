// Stand-in for the StartApp (Start.io) SDK (not served): only the members the app calls; no ad is ever received or shown.
package com.startapp.sdk.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

/** Each load tells the listener onFailedToReceiveAd on the main looper; the ad list stays empty. */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) { super(context); }

    /**
     * The preferences are ignored; the real SDK uses them to shape the ads it loads.
     */
    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        errorMessage = "No fill";
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
        return true;
    }
    public ArrayList<NativeAdDetails> getNativeAds() { return nativeAds; }
}
