/*
 * Shows a list of stadiums from four parallel string arrays, with one row per index.
 * onCreateViewHolder inflates the row layout into a StadiumViewHolder. onBindViewHolder fills the
 * name, location and capacity text for index i, then starts a Picasso load whose
 * StadiumImageCallback gets the same holder. That callback hides the progress bar when the load
 * finishes, whether it succeeds or fails.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Picasso;

public final class StadiumAdapter extends RecyclerView.Adapter {
    public String[] capacities;
    public String[] imageUrls;
    public String[] locations;
    public String[] names;

    public final class StadiumViewHolder extends RecyclerView.ViewHolder {
        public TextView capacityView;
        public ImageView imageView;
        public TextView locationView;
        public TextView nameView;
        /**
         * Shown while the Picasso load runs; only the image callback hides it.
         */
        public ProgressBar progressBar;

        public StadiumViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.stadiumImage);
            this.nameView = view.findViewById(R.id.stadiumName);
            this.locationView = view.findViewById(R.id.stadiumLocation);
            this.capacityView = view.findViewById(R.id.stadiumCapacity);
            this.progressBar = view.findViewById(R.id.progressBar4);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new StadiumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.studium_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StadiumViewHolder stadiumViewHolder = (StadiumViewHolder) viewHolder;
        stadiumViewHolder.nameView.setText(this.names[i]);
        stadiumViewHolder.locationView.setText(this.locations[i]);
        stadiumViewHolder.capacityView.setText(this.capacities[i]);
        // The callback holds this holder so it can reach the progress bar and image view once the
        // load ends.
        Picasso.get().load(this.imageUrls[i]).into(stadiumViewHolder.imageView, new StadiumImageCallback(stadiumViewHolder));
    }

    @Override
    public final int getItemCount() {
        // Only names is counted, so each other array must be at least as long: with five names and
        // four image URLs, binding index 4 throws ArrayIndexOutOfBoundsException.
        return this.names.length;
    }

    /**
     * The arrays are kept by reference.
     */
    public StadiumAdapter(String[] names, String[] locations, String[] capacities, String[] imageUrls) {
        this.names = names;
        this.locations = locations;
        this.capacities = capacities;
        this.imageUrls = imageUrls;
    }
}
