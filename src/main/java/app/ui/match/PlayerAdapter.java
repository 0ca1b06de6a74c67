/*
 * Binds player items to rows built from row_player, showing the name and a photo loaded through
 * Picasso. A progress bar is shown while a load runs. PlayerImageCallback hides the bar when the
 * load ends and sets a placeholder photo if it fails. When an item has no image URL, the adapter
 * cancels any pending load, hides the bar and sets that placeholder itself.
 */
package app.ui.match;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.data.player.PlayerItem;

public final class PlayerAdapter extends RecyclerView.Adapter {

    public  ArrayList<PlayerItem> items;

    public final class PlayerHolder extends RecyclerView.ViewHolder {
        public ImageView teamImage;
        public ProgressBar progressBar;
        public TextView teamText;

        public PlayerHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.playerProgressBar);
            this.teamImage = view.findViewById(R.id.teamImage);
            this.teamText = view.findViewById(R.id.teamText);
        }
    }

    public PlayerAdapter(ArrayList<PlayerItem> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerHolder playerHolder = (PlayerHolder) holder;
        playerHolder.teamText.setText(this.items.get(position).name);
        // An empty URL starts no load: the row's last load is cancelled and it shows the
        // no-profile photo without the progress bar, as after a failed load.
        if (!this.items.get(position).imageUrl.equals("")) {
            // A reused holder may have its bar hidden from an earlier bind, so it is shown again
            // before each load.
            playerHolder.progressBar.setVisibility(View.VISIBLE);
            // Request a larger variant of the thumbnail
            Picasso picasso = Picasso.get();
            // Every "50x50" in the URL becomes "150x150"; a URL without that text is loaded
            // unchanged. The callback is given this holder so it can hide the bar when the load
            // ends.
            picasso.load(this.items.get(position).imageUrl.replace("50x50", "150x150")).into(playerHolder.teamImage, new PlayerImageCallback(playerHolder));
        } else {
            // Without the cancel, a load started when this reused holder showed another player
            // could finish later and overwrite the placeholder.
            Picasso.get().cancelRequest(playerHolder.teamImage);
            playerHolder.progressBar.setVisibility(View.GONE);
            playerHolder.teamImage.setImageResource(R.drawable.no_profile_photo);
        }
    }
}
