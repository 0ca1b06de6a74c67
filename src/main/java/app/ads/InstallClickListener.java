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
 * Opens url through any app that handles ACTION_VIEW.
 */
public final class InstallClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;
    public final String url;

    public InstallClickListener(ADS_SplashActivity activity, String url) {
        this.activity= activity;
        this.url = url;
    }

    public final void onClick(View view) {
        try {
            // Only ActivityNotFoundException is caught; other exceptions leave onClick.
            Uri uri = Uri.parse(this.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // If no app can handle the link, the click is ignored without any message.
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
