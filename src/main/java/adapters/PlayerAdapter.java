package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import playermodel.PlayerEntry;

/**
 * World player title rows: number, photo, name and club. The list is held by reference;
 * refresh() shows what the caller put in it.
 */
public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.Holder> {
    public Context context;
    public ArrayList<PlayerEntry> items;

    public PlayerAdapter(Context context, ArrayList<PlayerEntry> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView rank, name, club;
        public ImageView image;

        public Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            club = view.findViewById(R.id.team);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_world_player, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlayerEntry entry = items.get(position);
        holder.rank.setText(entry.rank);
        holder.name.setText(entry.name);
        holder.club.setText(entry.detail);
        Glide.with(context).load(entry.image).error(R.drawable.rank_no_image).into(holder.image);
    }
}
