/*
 * Reuses all of AdmobNativeListener's filling and replacing logic and passes only
 * ads_admob_native_small, which must contain the same view ids.
 */
package ads;

import android.view.ViewGroup;

import com.privilio.fastfootballscoreandtv.R;

/**
 * The list-row variant of AdmobNativeListener: the same assets in the compact layout.
 */
public final class AdmobSmallNativeListener extends AdmobNativeListener {
    public AdmobSmallNativeListener(ViewGroup container) {
        super(container, R.layout.ads_admob_native_small);
    }
}
