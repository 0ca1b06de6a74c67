/*
 * Fills a ranked list of players by cards, where each row shows a one-based rank, the team, the
 * player name, red and yellow counts and a photo. Rows follow the order of the list passed in,
 * which the adapter keeps and reads by position. The layout and holder differ from the assists
 * list only in the card columns.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.sports.model.PlayerStat;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.CardsLeaderViewHolder;

import java.util.ArrayList;

public final class CardsLeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<PlayerStat> players;
    public LayoutInflater inflater;

    public CardsLeaderAdapter(LayoutInflater inflater, ArrayList<PlayerStat> players) {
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
        View view = inflater.inflate(R.layout.cardsleader_list_item, parent, false);
        return new CardsLeaderViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rank is position plus one. Red and yellow counts go to separate views as plain numbers,
        // so 1 red and 4 yellow show "1" and "4".
        PlayerStat player = players.get(position);
        ((CardsLeaderViewHolder) holder).positionTextView.setText(String.valueOf(position + 1));

        ((CardsLeaderViewHolder) holder).teamNameTextView.setText(
                player.getTeam().getData().getName());
        ((CardsLeaderViewHolder) holder).playedNameTextView.setText(
                player.getPlayer().getData().getDisplayName());
        ((CardsLeaderViewHolder) holder).redcardsTextView.setText(
                String.valueOf(player.getRedCards()));
        ((CardsLeaderViewHolder) holder).yellowcardsTextView.setText(
                String.valueOf(player.getYellowCards()));
        // The photo loads through Glide into the row's image view, centre-cropped and without
        // animation.
        com.bumptech.glide.Glide.with(inflater.getContext())
                .load(player.getPlayer().getData().getImagePath())
                .centerCrop()
                .dontAnimate()
                .into(((CardsLeaderViewHolder) holder).playerImageView);
    }
}
