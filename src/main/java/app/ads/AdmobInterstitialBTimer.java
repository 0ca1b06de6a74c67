/*
 * Animates the wait dialog's circular indicator from the remaining time. When time is up it
 * dismisses AdManager.progressDialog and shows the B interstitial over the given context. It
 * accepts any Context, so the cast to Activity happens only at finish.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Countdown with 10 ms ticks that ends by showing admobInterstitialB.
 */
public final class AdmobInterstitialBTimer extends CountDownTimer {
    public final AdManager adManager;
    public final Context context;
    public final CircularProgressIndicator progress;

    public AdmobInterstitialBTimer(AdManager adManager, long millisInFuture, CircularProgressIndicator progress, Context context) {
        // With 10 ms ticks and the remaining time divided by 20, the shown value drops by one
        // about every second tick.
        super(millisInFuture, 10);
        this.adManager= adManager;
        this.progress = progress;
        this.context = context;
    }

    public final void onFinish() {
        this.adManager.progressDialog.dismiss();
        // admobInterstitialB must be non-null and the context must be an Activity, or this line
        // throws.
        adManager.admobInterstitialB.show((Activity) this.context);
    }

    public final void onTick(long millisUntilFinished) {
        // 1200 ms remaining gives 60 out of 100.
        this.progress.setProgress((double) ((millisUntilFinished / 10) / 2), 100.0);
    }
}
