/*
 * Reacts to how a StartApp interstitial is displayed. When the ad is closed, it runs and clears
 * the pending completion in AdManager. When the ad cannot be shown, it asks the manager to show
 * the next interstitial.
 */
package app.ads;

import android.content.Context;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppDisplayListener implements AdDisplayListener {
    public final AdManager adManager;
    public final Context context;

    public StartAppDisplayListener(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void adClicked(Ad ad) {
    }

    @Override
    public final void adDisplayed(Ad ad) {
    }

    @Override
    public final void adHidden(Ad ad) {
        AdManager.fireAndClearCompletion();
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
        this.adManager.showNextInterstitial(this.context);
    }
}
