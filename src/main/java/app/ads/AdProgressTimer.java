/*
 * Counts down while a circular progress indicator drains, then closes AdManager's progress dialog
 * and shows its AdMob interstitial over the given context.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

public final class AdProgressTimer extends CountDownTimer {
    public final AdManager adManager;

    public final Context context;
    public final CircularProgressIndicator progress;

    public AdProgressTimer(AdManager adManager, long millisInFuture, CircularProgressIndicator progress, Context context) {
        // The 10 ms interval drives onTick; the context must be an Activity because onFinish casts
        // it.
        super(millisInFuture, 10);
        this.adManager = adManager;
        this.progress = progress;
        this.context = context;
    }

    public final void onFinish() {
        this.adManager.progressDialog.dismiss();
        // Both progressDialog and loadedAdmobInterstitial are read from AdManager only at finish
        // time, so they must be set before the timer ends.
        adManager.loadedAdmobInterstitial.show((Activity) this.context);
    }

    public final void onTick(long millisUntilFinished) {
        // Maps remaining time onto a 0 to 100 scale with integer division: 2000 ms left gives
        // 2000/10/2 = 100, 1000 ms gives 50, and timers longer than 2000 ms start above 100.
        this.progress.setProgress((double) ((millisUntilFinished / 10) / 2), 100.0);
    }
}
