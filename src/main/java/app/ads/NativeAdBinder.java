/*
 * Renders a Facebook native ad into a given container once it loads, and on a load error hands the
 * container to the ad manager so it can try the next native source. When the ad loads, the code
 * inflates a fixed layout and swaps it into the container. It then fills the text fields from the
 * ad and registers the views for clicks. The click, impression and media callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

public final class NativeAdBinder implements NativeAdListener {

    public final NativeAd nativeAd;
    public final ViewGroup container;
    public final AdManager adManager;

    public NativeAdBinder(AdManager adManager, ViewGroup container, NativeAd nativeAd) {
        this.adManager = adManager;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.nativeAd;
        // Ignores callbacks for a null ad and for any ad other than the one this binder was built
        // with.
        if (nativeAd != null && nativeAd == ad) {
            // Inflation uses the manager's static application context, not the container's
            // context.
            Context appContext = AdManager.appContext;

            final View view = LayoutInflater.from(appContext).inflate(R.layout.ads_nativ_fb, null);
            container.setVisibility(View.VISIBLE);
            // Drops any earlier binding of this ad before the views are replaced and registered
            // again below.
            nativeAd.unregisterView();
            container.removeAllViews();
            container.addView(view);

            final NativeAdLayout adLayout = view.findViewById(R.id.nativview);
            LinearLayout adChoicesContainer = view.findViewById(R.id.ad_choices_container);
            // The AdChoices view goes first in its cleared container, so repeated loads don't
            // stack copies.
            AdOptionsView adOptionsView = new AdOptionsView(appContext, nativeAd, adLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            MediaView iconView = view.findViewById(R.id.native_ad_icon);
            TextView titleView = view.findViewById(R.id.native_ad_title);
            MediaView mediaView = view.findViewById(R.id.native_ad_media);
            TextView socialContextView = view.findViewById(R.id.native_ad_social_context);
            TextView bodyView = view.findViewById(R.id.native_ad_body);
            TextView sponsoredLabelView = view.findViewById(R.id.native_ad_sponsored_label);
            TextView callToActionView = view.findViewById(R.id.native_ad_call_to_action);

            titleView.setText(nativeAd.getAdvertiserName());
            bodyView.setText(nativeAd.getAdBodyText());
            socialContextView.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE, so the button keeps its layout space when the ad has no
            // call to action.
            callToActionView.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            callToActionView.setText(nativeAd.getAdCallToAction());
            sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());

            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(bodyView);
            clickableViews.add(callToActionView);
            clickableViews.add(iconView);
            clickableViews.add(socialContextView);
            // Only the listed views react to clicks; mediaView is passed as the media slot and
            // iconView as the icon.
            nativeAd.registerViewForInteraction(view, mediaView, iconView, clickableViews);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Falls back to the next native source with the same container; no views are changed here.
        this.adManager.loadNextNative(this.container);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {

    }
}
