/*
 * Click handler holding an activity and a link. Each click builds a view intent from the link and
 * starts it from that activity, leaving the choice of app to Android's intent resolution.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;

/**
 * Opens url in whichever app handles ACTION_VIEW for it.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;
    public final String url;

    public UpdateClickListener(ADS_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // With no app able to handle the link, the click silently does nothing.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Only ActivityNotFoundException is caught; other exceptions leave onClick.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
