// Stand-in for the StartApp (Start.io) SDK (not served): only the members the app calls; no ad is ever received or shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String appId;

    /**
     * Only stores the id; the real SDK starts itself up here.
     */
    public static void init(Context context, String id, boolean returnAdsEnabled) { appId = id; }
    public static String getAppId() { return appId; }
}
