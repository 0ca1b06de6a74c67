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

import rankingmodel.RankingEntry;

/**
 * UEFA ranking rows: position, badge, country and points. The list is held by reference;
 * refresh() shows what the caller put in it.
 */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.Holder> {
    public Context context;
    public ArrayList<RankingEntry> items;

    public RankingAdapter(Context context, ArrayList<RankingEntry> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView position, country, points;
        public ImageView badge;

        public Holder(View view) {
            super(view);
            position = view.findViewById(R.id.position);
            badge = view.findViewById(R.id.image);
            country = view.findViewById(R.id.name);
            points = view.findViewById(R.id.points);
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_uefa_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RankingEntry entry = items.get(position);
        holder.position.setText(entry.position);
        holder.country.setText(entry.country);
        holder.points.setText(entry.points);
        Glide.with(context).load(entry.badge).error(R.drawable.rank_no_image).into(holder.badge);
    }
}
