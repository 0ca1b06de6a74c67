/*
 * Turns a tap on a regular schedule row into an AdManager interstitial request whose completion
 * listener, a MatchDetailsOpener for the same holder, opens the match details.
 */
package schedule;

import android.view.View;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

public final class RegularRowClickListener implements View.OnClickListener {
    public final RegularScheduleAdapter.RegularViewHolder holder;

    @Override
    public final void onClick(View view) {
        // The details screen opens only when AdManager invokes onComplete on the listener passed
        // here.
        AdManager.getInstance(holder.adapter.context).showInterstitialQuietly(AdManager.mainClickCountSwAd, holder.adapter.context, new MatchDetailsOpener(holder));
    }

    public RegularRowClickListener(RegularScheduleAdapter.RegularViewHolder regularViewHolder) {
        this.holder = regularViewHolder;
    }
}
