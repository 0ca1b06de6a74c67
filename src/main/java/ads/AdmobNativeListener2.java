package ads;

import android.view.ViewGroup;

import com.privilio.fastfootballscoreandtv.R;

/**
 * The list-row variant of AdmobNativeListener: the same assets in the compact layout.
 */
public final class AdmobNativeListener2 extends AdmobNativeListener {
    public AdmobNativeListener2(ViewGroup container) {
        super(container, R.layout.ads_admob_native_small);
    }
}
