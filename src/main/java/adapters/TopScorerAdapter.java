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

import rankings.PlayerEntry;

/**
 * Top scorer rows: rank, photo, name, team and goals. The list is held by reference; refresh()
 * shows what the caller put in it.
 */
public class TopScorerAdapter extends RecyclerView.Adapter<TopScorerAdapter.Holder> {
    public Context context;
    public ArrayList<PlayerEntry> items;

    public TopScorerAdapter(Context context, ArrayList<PlayerEntry> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView rank, name, team, goals;
        public ImageView image;

        public Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            team = view.findViewById(R.id.team);
            goals = view.findViewById(R.id.goals);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public int count() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_top_scorer, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlayerEntry entry = items.get(position);
        holder.rank.setText(entry.rank);
        holder.name.setText(entry.name);
        holder.team.setText(entry.detail);
        holder.goals.setText(entry.value);
        Glide.with(context).load(entry.image).error(R.drawable.rank_no_image).into(holder.image);
    }
}
