package app.adapter;

import android.view.View;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Callback;

public final class StadiumImageCallback implements Callback {
    public final StadiumAdapter.StadiumViewHolder holder;

    public StadiumImageCallback(StadiumAdapter.StadiumViewHolder stadiumViewHolder) {
        this.holder = stadiumViewHolder;
    }

    // Image failed to load: hide the progress bar and show the placeholder
    @Override
    public final void onError(Exception e) {
        // GONE, so the bar takes no space in the layout.
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.imageView.setImageResource(R.drawable.no_team);
    }

    @Override
    public final void onSuccess() {
        // On success the loaded image is left in place and only the spinner is removed.
        this.holder.progressBar.setVisibility(View.GONE);
    }
}
