/*
 * Receives a loaded ad from the Google Mobile Ads SDK and inflates the layout as a NativeAdView.
 * It then writes the ad's texts and icon, registers those views and attaches the ad. Finally it
 * empties the container and adds the new view, so a later load replaces the earlier ad; subclasses
 * change only the layout.
 */
package ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.privilio.fastfootballscoreandtv.R;

/**
 * Fills a screen's native slot with the loaded AdMob native ad: headline, body, icon and button.
 */
public class AdmobNativeListener implements NativeAd.OnNativeAdLoadedListener {
    public final ViewGroup container;
    public final int layout;

    public AdmobNativeListener(ViewGroup container) {
        this(container, R.layout.ads_admob_native);
    }

    protected AdmobNativeListener(ViewGroup container, int layout) {
        this.container = container;
        this.layout = layout;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Inflated without attaching so it can be filled first; the layout's root view must be a
        // NativeAdView or the cast throws.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_app_icon);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Some ads carry no icon, and in that case the icon view keeps whatever the layout gives
        // it.
        if (nativeAd.getIcon() != null) icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }
}
