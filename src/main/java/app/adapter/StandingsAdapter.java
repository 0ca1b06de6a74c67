package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.HeaderViewHolder;
import com.privilio.fastfootballscoreandtv.adapter.holder.StandingViewHolder;

import java.util.ArrayList;

import app.sports.model.Standing;

/**
 * Mixes group header rows and team rows in a single list.
 */
public final class StandingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int[] teamIds;
    public String[] teamNames;
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<Standing> items;
    /**
     * Set back to 0 when a header is bound and counts nothing: the rank shown is taken from the
     * adapter position (rankAt), so rows bound out of order keep their rank.
     */
    public int position = 0;

    public StandingsAdapter(LayoutInflater layoutInflater, ArrayList<Standing> rowItems) {
        this.inflater = layoutInflater;
        this.items = rowItems;
        this.context = layoutInflater.getContext();
        // teamIds and teamNames are parallel resource arrays: the name for teamIds[k] is
        // teamNames[k].
        this.teamIds = this.context.getResources().getIntArray(R.array.team_ids);
        this.teamNames = this.context.getResources().getStringArray(R.array.teams_names);
    }

    // A team id of -100 marks a group header row
    @Override
    public final int getItemViewType(int i) {
        // View type 0 is a header and 1 is a team row.
        return this.items.get(i).getTeamId().intValue() == -100 ? 0 : 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than 1 gets a header layout.
        if (viewType == 1) {
            return new StandingViewHolder(this.inflater.inflate(R.layout.standing_list_item, viewGroup, false));
        }
        return new HeaderViewHolder(this.inflater.inflate(R.layout.header_list_view, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Standing standing = this.items.get(i);
        if (holder instanceof StandingViewHolder) {
            StandingViewHolder standingViewHolder = (StandingViewHolder) holder;
            try {
                TextView teamNameTextView = standingViewHolder.teamNameTextView;
                // Widened to long so it matches the parameter of indexOfTeamId.
                long teamId = standing.getTeamId().intValue();
                String teamName;
                // Prefer the local team name when the id is known, else use the name from the data
                if (indexOfTeamId(teamId) != -1) {
                    teamName = this.teamNames[indexOfTeamId(standing.getTeamId().intValue())];
                } else {
                    teamName = standing.getTeamName();
                }
                teamNameTextView.setText(teamName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rank within the current group; reset on each header row
            int rank = rankAt(i);
            standingViewHolder.positionTextView.setText(String.valueOf(rank));
            standingViewHolder.playedMatchesTextView.setText(String.valueOf(standing.getOverall().getGamesPlayed()));
            standingViewHolder.winMatchesTextView.setText(String.valueOf(standing.getOverall().getWon()));
            standingViewHolder.loseMatchesTextView.setText(String.valueOf(standing.getOverall().getLost()));
            standingViewHolder.drawMatchesTextView.setText(String.valueOf(standing.getOverall().getDraw()));
            standingViewHolder.pointsTextView.setText(String.valueOf(standing.getTotal().getPoints()));
            standingViewHolder.goalDifferencesTextView.setText(String.valueOf(standing.getTotal().getGoalDifference()));
            return;
        }
        this.position = 0;
        ((HeaderViewHolder) holder).headerTextView.setText(standing.getTeamName());
    }

    /**
     * 1 for the first team row after a group header, 2 for the next, and so on.
     */
    private int rankAt(int position) {
        int rank = 0;
        for (int i = position; i >= 0 && this.items.get(i).getTeamId().intValue() != -100; i--) {
            rank++;
        }
        return rank;
    }

    /**
     * Linear scan that returns the first matching index, or -1 when the id is absent.
     */
    private int indexOfTeamId(long teamId) {
        for (int i = 0; i < this.teamIds.length; i++) {
            if (this.teamIds[i] == teamId) {
                return i;
            }
        }
        return -1;
    }
}
