// Stand-in for the Facebook Audience Network SDK (not served): only the members the app calls; every load reports no fill.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AdSettings {
    private static final Set<String> testDevices = new LinkedHashSet<>();

    public static void addTestDevice(String deviceIdHash) { testDevices.add(deviceIdHash); }
    public static boolean isTestMode() { return !testDevices.isEmpty(); }
}
