/*
 * The owner creates it with a total wait and the indicator, then must call start before anything
 * runs. Every 100 ms the remaining time is drawn on the indicator, and at the end the AdManager's
 * progressDialog closes and facebookInterstitialC is shown.
 */
package app.ads;

import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Drives a progress countdown, then shows facebookInterstitialC.
 */
public final class FacebookInterstitialCTimer extends CountDownTimer {

    public final CircularProgressIndicator progressIndicator;
    public final AdManager adManager;

    public FacebookInterstitialCTimer(AdManager adManager, long millisInFuture, CircularProgressIndicator progressIndicator) {
        // Ticks every 100 ms.
        super(millisInFuture, 100L);
        this.adManager = adManager;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final void onFinish() {
        // Show follows with no check that the interstitial has finished loading.
        this.adManager.progressDialog.dismiss();
        this.adManager.facebookInterstitialC.show();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer math: 2000 ms left gives 100 of 100, 500 gives 25.
        double progress = millisUntilFinished / 10 / 2;
        this.progressIndicator.setProgress(progress, 100.0d);
    }
}
