/*
 * Built by the owner with a total wait and the indicator it animates; nothing runs until start is
 * called. The finish step hands over to facebookInterstitialD, whose dismissal listener later
 * starts the next load.
 */
package app.ads;

import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Ticks every 100 ms. When it finishes it closes the progress dialog and shows
 * facebookInterstitialD.
 */
public final class FacebookInterstitialDTimer extends CountDownTimer {
    public final AdManager adManager;
    public final CircularProgressIndicator progress;

    public FacebookInterstitialDTimer(AdManager adManager, long millisInFuture, CircularProgressIndicator progress) {
        // The interval is 100 ms; the tick scale fits a 2000 ms total, since 2000 / 10 / 2 is 100.
        super(millisInFuture, 100);
        this.adManager= adManager;
        this.progress = progress;
    }

    public final void onFinish() {
        this.adManager.progressDialog.dismiss();
        adManager.facebookInterstitialD.show();
    }

    public final void onTick(long millisUntilFinished) {
        // Remaining ms is divided by 20 with integer division, so 1500 ms left shows 75 of 100.
        this.progress.setProgress((double) ((millisUntilFinished / 10) / 2), 100.0);
    }
}
