/*
 * Subclasses pass a layout id and implement bind. onCreateViewHolder inflates that layout for
 * every row, and onBindViewHolder looks up the entry at the position and hands both to bind. The
 * helpers find views by id, so each layout needs the ids it binds and R.id.image.
 */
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

/**
 * Base of the ranking screens' adapters: one row layout per entry, its texts and its image (Glide,
 * with a placeholder when it can't load). The list is held by reference; refresh() shows what the
 * caller put in it.
 */
public abstract class RowAdapter<E> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<E> items;
    private final int layout;

    protected RowAdapter(Context context, ArrayList<E> items, int layout) {
        this.context = context;
        this.items = items;
        this.layout = layout;
    }

    /**
     * Redraws every row because no change range is known, so it must run after the shared list has
     * been edited.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Returns the same value as getItemCount, which is the current size of the shared list.
     */
    public int count() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous ViewHolder is enough because views are looked up by id on every bind rather
        // than cached in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, items.get(position));
    }

    /** Puts the entry's fields into the row's views. */
    protected abstract void bind(View row, E entry);

    /**
     * Throws if the row has no view with this id or that view is not a TextView; a null value
     * shows as empty text.
     */
    protected void text(View row, int id, String value) {
        ((TextView) row.findViewById(id)).setText(value);
    }

    /**
     * Glide is bound to the stored context rather than the row's own, so the load follows that
     * context's lifecycle.
     */
    protected void image(View row, String url) {
        Glide.with(context).load(url).error(R.drawable.rank_no_image).into((ImageView) row.findViewById(R.id.image));
    }
}
