// Stand-in for an obfuscated Google measurement internal type (not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class nuF_2 implements COZ_2 {
    public final String NuU;
    public final ArrayList<COZ_2> nUH;

    public nuF_2(String name, ArrayList<COZ_2> arguments) { NuU = name; nUH = arguments; }
}
