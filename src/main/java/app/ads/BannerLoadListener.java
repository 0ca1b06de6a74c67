package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * When a banner fails to load, the same container is handed to host.loadNextNative so another load
 * can fill that slot.
 */
public final class BannerLoadListener extends AdListener {
    public final AdManager host;
    public final ViewGroup container;

    public BannerLoadListener(AdManager host, ViewGroup container) {
        this.host = host;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("hhhb", loadAdError.getMessage());
        host.loadNextNative(container);
    }
}
