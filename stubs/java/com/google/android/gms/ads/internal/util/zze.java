// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public class zze {
    public static void zza(String message) { Log.d("Ads", message); }
}
