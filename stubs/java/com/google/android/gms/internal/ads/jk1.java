// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.ads;

public class jk1 {
    public mn0 Aux(nj1 request) { return new mn0(); }
}
