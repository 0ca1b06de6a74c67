// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.ads.internal;

import android.util.Log;

public class zzt {
    private static final zzt instance = new zzt();

    public static zzt zzo() { return instance; }
    public void auX(String where, Throwable e) { Log.w("Ads", where, e); }
}
