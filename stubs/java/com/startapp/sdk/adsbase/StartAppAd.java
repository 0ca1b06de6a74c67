// Stand-in for the StartApp (Start.io) SDK (not served): only the members the app calls; no ad is ever received or shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/** Loads nothing; showAd tells the listener adNotDisplayed on the main looper. */
public class StartAppAd extends Ad {
    private static boolean splashDisabled;

    public StartAppAd(Context context) { super(context); }

    /**
     * Only sets a flag that nothing here reads; the real SDK turns off its splash ad.
     */
    public static void disableSplash() { splashDisabled = true; }
    public boolean loadAd(AdMode mode) { errorMessage = "No fill"; return false; }
    public boolean isReady() { return false; }
    public boolean showAd(AdDisplayListener listener) {
        errorMessage = "No ad loaded";
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
        return false;
    }

    public enum AdMode { AUTOMATIC, FULLPAGE, VIDEO, REWARDED_VIDEO }
}
