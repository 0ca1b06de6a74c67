// Stand-in for the StartApp (Start.io) SDK (not served): only the members the app calls; no ad is ever received or shown.
package com.startapp.sdk.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** One received native ad; none is ever received here. */
public interface NativeAdDetails {
    String getTitle();
    String getDescription();
    Bitmap getImageBitmap();
    Bitmap getSecondaryImageBitmap();
    void registerViewForInteraction(View view);
}
