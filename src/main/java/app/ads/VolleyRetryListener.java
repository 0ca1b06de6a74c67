/*
 * Handles a failed Volley request on the splash screen. If the splash needs internet, it dismisses
 * the dialog and replaces the splash's retry loop with one that checks connectivity every second,
 * updating the message and the needsRetry flag. Otherwise it lets the splash continue through the
 * fallback callback.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;
import com.privilio.fastfootballscoreandtv.R;

public final class VolleyRetryListener implements Response.ErrorListener {
    public final TextView messageView;
    public final Activity activity;
    public final SplashCallback fallback;
    public final Dialog dialog;
    public final ADS_SplashActivity splashActivity;

    public VolleyRetryListener(ADS_SplashActivity splashActivity,
                               Dialog dialog,
                               TextView messageView,
                               Activity activity,
                               SplashCallback splashAdChooser) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
        this.messageView = messageView;
        this.activity = activity;
        this.fallback = splashAdChooser;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        if (ADS_SplashActivity.needInternet) {
            this.dialog.dismiss();
            // The splash's own check loop stops here, so onDestroy's removal stops the one below.
            splashActivity.retryHandler.removeCallbacks(splashActivity.retryRunnable);

            // new Handler() binds to this thread's looper; Volley delivers errors on the main
            // thread, so the loop runs there and may touch views.
            splashActivity.retryHandler = new Handler();
            splashActivity.retryRunnable = new Runnable() {
                public final void run() {
                    // Each tick overwrites needsRetry, so it reflects the latest check, and the
                    // loop reschedules itself every 1000 ms whatever the result.
                    if (splashActivity.isNetworkConnected()) {
                        splashActivity.needsRetry = true;
                        messageView.setText(activity.getString(R.string.retry));
                    } else {
                        dialog.show();
                        splashActivity.needsRetry = false;
                        messageView.setText(activity.getString(R.string.connect_internet));
                    }
                    splashActivity.retryHandler.postDelayed(this, 1000L);
                }
            };
            splashActivity.retryHandler.post(splashActivity.retryRunnable);

        } else {
            // Without needInternet, the error is not retried and the splash proceeds.
            this.fallback.onContinue();
        }
    }
}
