/*
 * Fills a ranked list of players by assists, where each row shows a one-based rank, the team name,
 * the player name, the assist count and a photo. The adapter keeps the list it is given and reads
 * it by position, so the list must already be in rank order for the numbers to mean a rank.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.sports.model.PlayerStat;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.AssistLeaderViewHolder;

import java.util.ArrayList;

public final class AssistLeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PlayerStat> players;
    public LayoutInflater inflater;

    public AssistLeaderAdapter(LayoutInflater inflater, ArrayList<PlayerStat> players) {
        this.inflater = inflater;
        this.players = players;
        inflater.getContext().getResources().getIntArray(R.array.team_ids);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.assistleader_list_item, parent, false);
        return new AssistLeaderViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rank is position plus one, so the first item shows 1. Team, player and photo path come
        // through nested getters with no null checks.
        PlayerStat player = players.get(position);
        ((AssistLeaderViewHolder) holder).positionTextView.setText(String.valueOf(position + 1));

        ((AssistLeaderViewHolder) holder).teamNameTextView.setText(
                player.getTeam().getData().getName());
        ((AssistLeaderViewHolder) holder).playedNameTextView.setText(
                player.getPlayer().getData().getDisplayName());
        ((AssistLeaderViewHolder) holder).assistsTextView.setText(
                String.valueOf(player.getAssists()));
        // Glide loads the photo path into the image view, cropped to fill it and without a fade,
        // so recycled rows switch images at once.
        com.bumptech.glide.Glide.with(inflater.getContext())
                .load(player.getPlayer().getData().getImagePath())
                .centerCrop()
                .dontAnimate()
                .into(((AssistLeaderViewHolder) holder).playerImageView);
    }
}
