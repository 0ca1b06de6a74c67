// Stand-in for an obfuscated Google measurement internal type (not served) that R8-merged project classes name: only the members they touch.
package com.google.android.gms.internal.measurement;

public class NuU_2 extends nUH {}
