/*
 * A Picasso callback tied to one PlayerHolder: both outcomes hide its progress bar, and a failed
 * load also sets the no-profile photo, as PlayerAdapter does for an empty URL.
 */
package app.ui.match;

import android.view.View;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Callback;

public final class PlayerImageCallback implements Callback {
    public final PlayerAdapter.PlayerHolder holder;

    public PlayerImageCallback(PlayerAdapter.PlayerHolder playerHolder) {
        this.holder = playerHolder;
    }

    @Override
    public void onSuccess() {
        // GONE, not INVISIBLE, so the bar also gives up its layout space.
        this.holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception e) {
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.teamImage.setImageResource(R.drawable.no_profile_photo);
    }
}
