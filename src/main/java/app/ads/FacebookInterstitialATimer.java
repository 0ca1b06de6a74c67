/*
 * Drives the circular progress of the wait dialog shown before the Facebook interstitial. It needs
 * no Context, because show() on this ad takes no Activity.
 */
package app.ads;

import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Ticks every 100 ms. When it finishes it closes the progress dialog and shows
 * facebookInterstitialA.
 */
public final class FacebookInterstitialATimer extends CountDownTimer {

    public final AdManager adManager;
    public final CircularProgressIndicator progress;

    /**
     * With 100 ms ticks and the remaining time divided by 20, the shown value drops by 5 per tick,
     * from millisInFuture/20 toward 0.
     */
    public FacebookInterstitialATimer(AdManager adManager, long millisInFuture, CircularProgressIndicator progress) {
        super(millisInFuture, 100);
        this.adManager= adManager;
        this.progress = progress;
    }

    public final void onFinish() {
        this.adManager.progressDialog.dismiss();
        adManager.facebookInterstitialA.show();
    }

    public final void onTick(long millisUntilFinished) {
        // 800 ms remaining gives 800 / 10 / 2 = 40 out of 100.
        this.progress.setProgress((double) ((millisUntilFinished / 10) / 2), 100.0);
    }
}
