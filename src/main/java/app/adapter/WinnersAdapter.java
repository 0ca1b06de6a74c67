/*
 * Shows a list of winners from four parallel arrays: names, wins and runs as strings, plus
 * drawable resource ids for the images. Each row is a WinnerViewHolder inflated from winners_row.
 * Binding copies index i of each array into its view. getItemCount uses names alone, so every
 * other array must be at least that long.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;

public final class WinnersAdapter extends RecyclerView.Adapter {
    /**
     * Each value is passed to setImageResource, so it must be a drawable resource id.
     */
    public int[] imageIds;
    public String[] names;
    public String[] runs;
    public String[] wins;

    public final class WinnerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView nameView;
        public TextView runsView;
        public TextView winsView;

        public WinnerViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.winnersImage);
            this.nameView = view.findViewById(R.id.winnersName);
            this.winsView = view.findViewById(R.id.winnersWin);
            this.runsView = view.findViewById(R.id.winnersRun);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new WinnerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.winners_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WinnerViewHolder winnerViewHolder = (WinnerViewHolder) viewHolder;
        // setImageResource decodes the drawable on the main thread, with no placeholder or async
        // load.
        winnerViewHolder.image.setImageResource(this.imageIds[i]);
        winnerViewHolder.nameView.setText(this.names[i]);
        winnerViewHolder.winsView.setText(this.wins[i]);
        winnerViewHolder.runsView.setText(this.runs[i]);
    }

    @Override
    public final int getItemCount() {
        return this.names.length;
    }

    /**
     * The parameter order (names, wins, runs, imageIds) differs from the field order, so callers
     * must pass wins before runs.
     */
    public WinnersAdapter(String[] names, String[] wins, String[] runs, int[] imageIds) {
        this.names = names;
        this.wins = wins;
        this.runs = runs;
        this.imageIds = imageIds;
    }
}
