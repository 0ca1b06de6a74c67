/*
 * Handles the splash screen button: when the activity's needsRetry is set it defers to the
 * SplashCallback, otherwise it opens the device's system settings screen for a result.
 */
package app.ads;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;

public final class SplashButtonClickListener implements View.OnClickListener {

    public final ADS_SplashActivity activity;
    public final SplashCallback adChooser;

    public SplashButtonClickListener(ADS_SplashActivity activity, SplashCallback chooser) {
        this.activity = activity;
        this.adChooser = chooser;
    }

    @Override
    public final void onClick(View view) {
        ADS_SplashActivity activity = this.activity;
        // While needsRetry is set, it calls onRetry if needInternet is true and onContinue
        // otherwise.
        if (activity.needsRetry) {
            // needInternet is a static flag shared by every splash instance, while needsRetry
            // belongs to this activity.
            if (ADS_SplashActivity.needInternet) {
                this.adChooser.onRetry();
            } else {
                this.adChooser.onContinue();
            }
        } else {
            // The settings screen is started for a result, so the splash activity is called back
            // with request code 0 when the user returns.
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        }
    }
}
