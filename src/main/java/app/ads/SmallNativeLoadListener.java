/*
 * Failure-only AdMob listener bound to one container; the success callbacks keep AdListener's
 * default behavior, so nothing happens here on success.
 */
package app.ads;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * AdMob native ad listener. Only a failed load is handled, and it passes the same container on to
 * loadNextNative.
 */
public final class SmallNativeLoadListener extends AdListener {
    public final AdManager adManager;
    public final ViewGroup container;

    public SmallNativeLoadListener(AdManager adManager, ViewGroup container) {
        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The superclass handler runs first; unlike NativeLoadListener, the error is not logged.
        super.onAdFailedToLoad(loadAdError);
        this.adManager.loadNextNative(this.container);
    }
}
