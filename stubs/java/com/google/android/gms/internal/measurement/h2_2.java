// Stand-in for an obfuscated Google measurement internal type (not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.measurement;

public class h2_2 {
    public static void aUx(j1_2 scope) {
        if (scope == null) throw new NullPointerException("scope");
    }
}
