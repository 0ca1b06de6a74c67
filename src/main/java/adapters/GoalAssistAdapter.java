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

import models.GoalAssistEntry;

/**
 * Goals-and-assists rows: rank, photo, name, goals, assists and penalties. The list is held by
 * reference; refresh() shows what the caller put in it.
 */
public class GoalAssistAdapter extends RecyclerView.Adapter<GoalAssistAdapter.Holder> {
    public Context context;
    public ArrayList<GoalAssistEntry> items;

    public GoalAssistAdapter(Context context, ArrayList<GoalAssistEntry> items) {
        this.context = context;
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView rank, name, goals, assists, penalty;
        public ImageView image;

        public Holder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            image = view.findViewById(R.id.image);
            name = view.findViewById(R.id.name);
            goals = view.findViewById(R.id.goals);
            assists = view.findViewById(R.id.assists);
            penalty = view.findViewById(R.id.penalty);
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
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_goal_assist, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GoalAssistEntry entry = items.get(position);
        holder.rank.setText(entry.rank);
        holder.name.setText(entry.name);
        holder.goals.setText(entry.goals);
        holder.assists.setText(entry.assists);
        holder.penalty.setText(entry.penalty);
        Glide.with(context).load(entry.image).error(R.drawable.rank_no_image).into(holder.image);
    }
}
