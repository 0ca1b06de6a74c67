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

import models.CoachEntry;

/**
 * Coach title rows: rank, flag and name. The list is held by reference; refresh() shows what the
 * caller put in it.
 */
public class CoachAdapter extends RecyclerView.Adapter<CoachAdapter.Holder> {
    public Context context;
    public ArrayList<CoachEntry> items;

    public CoachAdapter(Context context, ArrayList<CoachEntry> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView rank, name;
        public ImageView flag;

        public Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            flag = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_best_coach, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CoachEntry entry = items.get(position);
        holder.rank.setText(entry.rank);
        holder.name.setText(entry.name);
        Glide.with(context).load(entry.flag).error(R.drawable.rank_no_image).into(holder.flag);
    }
}
