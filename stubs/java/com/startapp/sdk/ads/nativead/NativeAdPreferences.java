// Stand-in for the StartApp (Start.io) SDK (not served): only the members the app calls; no ad is ever received or shown.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    private boolean autoBitmapDownload;
    private int primaryImageSize = 2;

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) { this.autoBitmapDownload = autoBitmapDownload; return this; }
    public boolean isAutoBitmapDownload() { return autoBitmapDownload; }
    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) { this.primaryImageSize = primaryImageSize; return this; }
    public int getPrimaryImageSize() { return primaryImageSize; }
}
