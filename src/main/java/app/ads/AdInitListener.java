/*
 * Receives the Google Mobile Ads initialization completion callback and ignores the reported
 * status, so no follow-up work runs.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
