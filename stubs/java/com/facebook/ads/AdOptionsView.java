// Stand-in for the Facebook Audience Network SDK (not served): only the members the app calls; every load reports no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The "AdChoices" corner of a native ad; shows nothing here. */
public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) { super(context); }
}
