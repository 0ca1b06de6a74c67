package app.adapter;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sports.model.PlayerStat;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.CardsLeaderViewHolder;

import java.util.ArrayList;

public final class CardsLeaderAdapter extends RecyclerView.Adapter<RecyclerView.PrK_2> {
    public ArrayList<PlayerStat> players;
    public LayoutInflater inflater;

    public CardsLeaderAdapter(LayoutInflater inflater, ArrayList<PlayerStat> players) {
        this.inflater = inflater;
        this.players = players;
        // The array is read and its result discarded.
        inflater.getContext().getResources().getIntArray(R.array.team_ids);
    }

    @Override
    public int AUZ() {
        return players.size();
    }

    @Override
    public RecyclerView.PrK_2 CoY(RecyclerView parent,int viewType) {
        View view = inflater.inflate(R.layout.cardsleader_list_item, parent, false);
        return new CardsLeaderViewHolder(view);
    }


    @Override
    public void coU(RecyclerView.PrK_2 holder, int position) {
        // getTeam(), getPlayer() and their getData() must all be non-null for this row to bind.
        PlayerStat player = players.get(position);
        ((CardsLeaderViewHolder) holder).positionTextView.setText(String.valueOf(position + 1));

        ((CardsLeaderViewHolder) holder).teamNameTextView.setText(
                player.getTeam().getData().getName());
        ((CardsLeaderViewHolder) holder).playedNameTextView.setText(
                player.getPlayer().getData().getName());
        ((CardsLeaderViewHolder) holder).redcardsTextView.setText(
                String.valueOf(player.getRedCards()));
        ((CardsLeaderViewHolder) holder).yellowcardsTextView.setText(
                String.valueOf(player.getYellowCards()));
        // The image is requested with the inflater's context on each bind, including recycled
        // rows.
        com.bumptech.glide.AUZ_2.auX(inflater.getContext())
                .coU(player.getPlayer().getData().getImagePath())
                .Aux()
                .AUF()
                .NUL(((CardsLeaderViewHolder) holder).playerImageView);
    }
}
