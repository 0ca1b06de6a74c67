// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class as0 {
    public AdListener nuY() { return new AdListener() {}; }
    public Task nUH() { return new Task(); }
    public eq0 NUI() { return new eq0(); }

    public static class Task {
        public void zza() {}
    }
}
