/*
 * Runs the wait shown before the C interstitial. Each tick moves the progress ring according to
 * the remaining time. At the end it dismisses AdManager.progressDialog and shows
 * admobInterstitialC over the AllRankingActivity given at construction.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.Ranking.AllRankingActivity;

/**
 * Countdown tied to AllRankingActivity with 10 ms ticks. When it ends it shows admobInterstitialC.
 */
public final class AdmobInterstitialCTimer extends CountDownTimer {
    public final AdManager adManager;
    public final Context context;
    public final CircularProgressIndicator progress;

    public AdmobInterstitialCTimer(AdManager adManager, long millisInFuture, CircularProgressIndicator progress, AllRankingActivity context) {
        // millisInFuture is the whole wait; the first tick shows millisInFuture/20 on the 0 to 100
        // scale.
        super(millisInFuture, 10);
        this.adManager= adManager;
        this.progress= progress;
        this.context= context;
    }

    public final void onFinish() {
        this.adManager.progressDialog.dismiss();
        // admobInterstitialC must still hold an ad here. The full-screen callbacks set it to null
        // after a dismissal or a failed show.
        adManager.admobInterstitialC.show((Activity) this.context);
    }

    public final void onTick(long millisUntilFinished) {
        // 500 ms remaining gives 500 / 10 / 2 = 25 out of 100.
        this.progress.setProgress((double) ((millisUntilFinished / 10) / 2), 100.0);
    }
}
