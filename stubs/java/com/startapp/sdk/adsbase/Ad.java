// Stand-in for the StartApp (Start.io) SDK (not served): only the members the app calls; no ad is ever received or shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public abstract class Ad {
    protected final Context context;
    protected String errorMessage;

    protected Ad(Context context) { this.context = context; }
    /** Null unless a load or show failed. */
    public String getErrorMessage() { return errorMessage; }
}
