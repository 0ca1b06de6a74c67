/*
 * Binds a list of AppItem entries to rows inflated from lr_listitemback, each showing an icon
 * loaded by Glide from the item's URL and its name in a 12sp label. The adapter keeps the caller's
 * list by reference and reports its size as the item count. Tapping a row's icon hands that row's
 * position to an ItemClickListener, which opens the item's store page.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

public final class AppListAdapter extends RecyclerView.Adapter {
    public ArrayList<AppItem> items;
    public Context context;

    public AppListAdapter(Context context, ArrayList<AppItem> items) {
        this.items = new ArrayList();
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lr_listitemback, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int position) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppItem item = this.items.get(position);
        String url = item.iconUrl;
        Glide.with(this.context).load(url).into(appViewHolder.icon);
        appViewHolder.name.setText(item.name);
        appViewHolder.name.setTextSize(12.0f);
        appViewHolder.name.setSelected(true);
        // The position is fixed when the row is bound; the item itself is looked up in the list
        // only when the icon is clicked.
        appViewHolder.icon.setOnClickListener(new ItemClickListener(this, position));
    }
}
