// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.ads;

public class m50 {
    public void aUM(Object value) {}
}
