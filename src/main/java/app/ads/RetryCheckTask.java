/*
 * Polls connectivity once a second for the splash screen on behalf of a SettingsResponseHandler,
 * reading the activity, dialog and status text from it and reposting itself on the splash
 * activity's retryHandler. Unlike InternetCheckRunnable, it shows the offline dialog whenever the
 * network is down, without checking needInternet.
 */
package app.ads;

import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;
import com.privilio.fastfootballscoreandtv.R;

public final class RetryCheckTask implements Runnable {
    public final SettingsResponseHandler owner;

    public RetryCheckTask(SettingsResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ADS_SplashActivity splash = owner.splashActivity;
        String status = ADS_SplashActivity.statusCode;

        if (splash.isNetworkConnected()) {
            owner.splashActivity.needsRetry = true;
            owner.statusText.setText(owner.activity.getString(R.string.retry));
        } else {
            owner.dialog.show();
            owner.splashActivity.needsRetry = false;
            owner.statusText.setText(owner.activity.getString(R.string.connect_internet));
        }
        // Check connectivity again in one second
        owner.splashActivity.retryHandler.postDelayed(this, 1000L);
    }
}
