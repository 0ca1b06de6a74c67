/*
 * Picasso reports the outcome of loading team A's logo into a RegularViewHolder here, and both
 * outcomes hide that holder's team A progress bar.
 */
package schedule;

import android.view.View;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Callback;

public final class FirstTeamLogoCallback implements Callback {
    public final RegularScheduleAdapter.RegularViewHolder holder;

    @Override
    public final void onSuccess() {
        this.holder.teamAProgress.setVisibility(View.GONE);
    }

    /**
     * onError also replaces the logo with the no_team drawable.
     */
    @Override
    public final void onError(Exception e) {
        this.holder.teamAProgress.setVisibility(View.GONE);
        this.holder.teamAImage.setImageResource(R.drawable.no_team);
    }

    /**
     * onBindViewHolder makes a new instance for each team A load, bound to the holder the request
     * was started for.
     */
    public FirstTeamLogoCallback(RegularScheduleAdapter.RegularViewHolder regularViewHolder) {
        this.holder = regularViewHolder;
    }
}
