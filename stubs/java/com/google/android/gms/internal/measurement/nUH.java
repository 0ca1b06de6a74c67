// Stand-in for an obfuscated Google measurement internal type (not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** A named command handler; none is implemented here. */
public class nUH {
    public final ArrayList<zzbl> aux = new ArrayList<>();

    public COZ_2 aux(String name, j1_2 scope, List<?> arguments) {
        throw new UnsupportedOperationException(name);
    }
}
