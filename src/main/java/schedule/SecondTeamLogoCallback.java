/*
 * Picasso reports the outcome of loading team B's logo into a RegularViewHolder here; both
 * outcomes hide that holder's team B progress bar, mirroring the team A callback.
 */
package schedule;

import android.view.View;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Callback;

public final class SecondTeamLogoCallback implements Callback {
    public final RegularScheduleAdapter.RegularViewHolder holder;

    @Override
    public final void onSuccess() {
        this.holder.teamBProgress.setVisibility(View.GONE);
    }

    /**
     * onError also replaces the logo with the no_team drawable.
     */
    @Override
    public final void onError(Exception e) {
        this.holder.teamBProgress.setVisibility(View.GONE);
        this.holder.teamBImage.setImageResource(R.drawable.no_team);
    }

    /**
     * onBindViewHolder makes a new instance for each team B load, bound to the holder the request
     * was started for.
     */
    public SecondTeamLogoCallback(RegularScheduleAdapter.RegularViewHolder regularViewHolder) {
        this.holder = regularViewHolder;
    }
}
