/*
 * Builds the on-screen view for a Start.io native ad: it inflates the native layout, replaces
 * whatever the container held, fills icon, title and body from the first ad in the list and
 * registers those views and the call-to-action button for clicks.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.privilio.fastfootballscoreandtv.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

public final class NativeAdViewBinder {
    public Context context;

    public NativeAdViewBinder(Context context) {
        this.context = context;
    }

    public final void inflateNativeAd(ArrayList<NativeAdDetails> ads, ViewGroup container) {
        // Any exception, such as an empty or null list at ads.get(0) or a missing view id, is
        // swallowed; by then the container may already hold the new, unfilled layout.
        try {
            // Inflating with a null parent means the layout root's layout parameters are not taken
            // from the container.
            View adView = LayoutInflater.from(this.context).inflate(R.layout.ads_nb_startapp, null);
            container.removeAllViews();
            container.addView(adView);
            ImageView icon = adView.findViewById(R.id.native_ad_icon);
            TextView title = adView.findViewById(R.id.native_ad_title);
            TextView body = adView.findViewById(R.id.native_ad_body);
            Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
            // Only the first ad is shown and later entries are ignored; the icon uses the ad's
            // secondary image bitmap.
            icon.setImageBitmap(ads.get(0).getSecondaryImageBitmap());
            title.setText(ads.get(0).getTitle());
            body.setText(ads.get(0).getDescription());
            ads.get(0).registerViewForInteraction(icon);
            ads.get(0).registerViewForInteraction(title);
            ads.get(0).registerViewForInteraction(body);
            // The button gets no text from the ad here; it is only registered so taps on it count
            // as ad interactions.
            ads.get(0).registerViewForInteraction(callToAction);
        } catch (Exception e) {
        }
    }
}
