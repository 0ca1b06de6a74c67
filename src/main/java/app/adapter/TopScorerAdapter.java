/*
 * Lists top scorers from a list of PlayerStat items, one row each, with a single view type.
 * Binding fills the rank, team name, player name, goals and penalty goals from the item at that
 * position. It then loads the player image with Glide into the same holder. The inflater supplies
 * the row layout and the context Glide uses.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.TopScorerViewHolder;

import java.util.ArrayList;

import app.sports.model.PlayerStat;

public final class TopScorerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<PlayerStat> items;

    public TopScorerAdapter(LayoutInflater layoutInflater, ArrayList<PlayerStat> rowItems) {
        this.inflater = layoutInflater;
        this.items = rowItems;
        // The returned array is discarded. The call's only effect is the resource lookup, which
        // throws Resources.NotFoundException if the array is absent.
        this.inflater.getContext().getResources().getIntArray(R.array.team_ids);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TopScorerViewHolder(this.inflater.inflate(R.layout.topscorer_list_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlayerStat playerStat = this.items.get(i);
        TopScorerViewHolder topScorerViewHolder = (TopScorerViewHolder) holder;
        // The rank comes from list order, not from the data: the item at index 0 shows "1". The
        // caller must sort the list.
        topScorerViewHolder.positionTextView.setText(String.valueOf(i + 1));
        // Each getter in this chain must return non-null, or the bind throws NullPointerException.
        topScorerViewHolder.teamNameTextView.setText(playerStat.getTeam().getData().getName());
        topScorerViewHolder.playedNameTextView.setText(playerStat.getPlayer().getData().getDisplayName());
        topScorerViewHolder.goalsTextView.setText(String.valueOf(playerStat.getGoals()));
        topScorerViewHolder.penaltyGoalsTextView.setText(String.valueOf(playerStat.getPenaltyGoals()));
        // dontAnimate turns off Glide's transition so the image shows at once. centerCrop fills
        // the view by cropping the image.
        Glide.with(this.inflater.getContext()).load(playerStat.getPlayer().getData().getImagePath()).centerCrop().dontAnimate().into(topScorerViewHolder.playerImageView);
    }
}
