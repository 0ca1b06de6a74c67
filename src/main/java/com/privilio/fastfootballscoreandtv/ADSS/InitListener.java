/*
 * Completion callback passed to MobileAds.initialize in AppClass.onCreate; its body is empty, so
 * the reported status is discarded.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
