/*
 * Counts down while a progress dialog is on screen, moving its circular indicator on each tick. At
 * the end it dismisses AdManager.progressDialog and shows the A interstitial over the given
 * AllRankingActivity. Both the dialog and the ad slot are read only at finish, so both must be set
 * by then.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.Ranking.AllRankingActivity;

/**
 * Drives the wait dialog's progress ring, then shows admobInterstitialA.
 */
public final class AdmobInterstitialATimer extends CountDownTimer {
    public final AdManager adManager;
    public final CircularProgressIndicator progressIndicator;
    public final Context context;

    /**
     * The ring's value is the remaining milliseconds divided by 20, so it starts at the 100
     * maximum only for a 2000 ms wait.
     */
    public AdmobInterstitialATimer(AdManager adManager, long millisInFuture, CircularProgressIndicator progressIndicator, AllRankingActivity context) {
        // Ticks every 10 ms.
        super(millisInFuture, 10L);
        this.adManager = adManager;
        this.progressIndicator = progressIndicator;
        this.context = context;
    }

    @Override
    public final void onFinish() {
        this.adManager.progressDialog.dismiss();
        // The cast holds because the constructor only accepts an AllRankingActivity.
        this.adManager.admobInterstitialA.show((Activity) context);

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division before widening: 2000 ms left gives 2000/10/2 = 100, 1000 gives 50, 5
        // gives 0.
        double progress = millisUntilFinished / 10 / 2;
        this.progressIndicator.setProgress(progress, 100.0d);
    }
}
