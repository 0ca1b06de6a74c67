/*
 * AdMob listener tied to one container that overrides only the failure path, so a successful load
 * does nothing here. The failure message is logged under hhhb before the handoff.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * When a native ad fails to load, the same container is handed to host.loadNextNative so another load
 * can fill that slot.
 */
public final class NativeLoadListener extends AdListener {
    /**
     * Kept for the retry call; never null-checked.
     */
    public final AdManager host;
    public final ViewGroup container;

    public NativeLoadListener(AdManager host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("hhhb", loadAdError.getMessage());
        host.loadNextNative(container);
    }
}
