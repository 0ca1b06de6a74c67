// Stand-in for an obfuscated Google Mobile Ads internal type (play-services-ads, not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.ads;

public class e31 {
    public final Sink aUx = new Sink();

    public static class Sink {
        public void nUR(xk1 event) {}
    }
}
