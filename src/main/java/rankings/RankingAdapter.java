package rankings;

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

/**
 * Team ranking rows: rank, flag, name, points and value. The list is held by reference; refresh()
 * shows what the caller put in it.
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.Holder> {
    public Context context;
    public ArrayList<PlayerEntry> items;

    public RankingAdapter(Context context, ArrayList<PlayerEntry> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView rank, name, points, value;
        public ImageView image;

        public Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            points = view.findViewById(R.id.points);
            value = view.findViewById(R.id.value);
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PlayerEntry entry = items.get(position);
        holder.rank.setText(entry.rank);
        holder.name.setText(entry.name);
        holder.points.setText(entry.detail);
        holder.value.setText(entry.value);
        Glide.with(context).load(entry.image).error(R.drawable.rank_no_image).into(holder.image);
    }
}
