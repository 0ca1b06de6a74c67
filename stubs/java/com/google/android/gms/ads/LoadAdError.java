// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): only the members the app calls; every load reports no fill.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }

    /** The answer every load in this stand-in gets. */
    public static LoadAdError noFill() { return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"); }
}
