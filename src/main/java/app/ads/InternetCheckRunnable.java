/*
 * Polls connectivity for the splash screen once a second by reposting itself on the splash
 * activity's retryHandler, so it keeps running until that handler's callbacks are removed. Online,
 * it sets needsRetry and shows the retry text; offline, it shows the dialog and the
 * connect-internet text only when internet is required.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;
import com.privilio.fastfootballscoreandtv.R;

public final class InternetCheckRunnable implements Runnable {
    public final ADS_SplashActivity splashActivity;
    public final TextView statusText;
    public final Activity activity;
    public final Dialog dialog;

    public InternetCheckRunnable(ADS_SplashActivity splashActivity, TextView statusText, Activity activity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.statusText = statusText;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        String status = ADS_SplashActivity.statusCode;

        // When offline and internet is not required, neither branch runs, but the task is still
        // rescheduled.
        if (splashActivity.isNetworkConnected()) {
            splashActivity.needsRetry = true;
            statusText.setText(activity.getString(R.string.retry));
        } else if (ADS_SplashActivity.needInternet) {
            dialog.show();
            splashActivity.needsRetry = false;
            statusText.setText(activity.getString(R.string.connect_internet));
        }
        // Check connectivity again in one second
        splashActivity.retryHandler.postDelayed(this, 1000L);
    }
}
