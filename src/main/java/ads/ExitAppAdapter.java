/*
 * Builds an lr_listitemback row for each AppItem in apps. Each row gets a Glide-loaded icon, the
 * item's name in small text and a MarketClickListener on the icon. Both the row count and the
 * bound data come from the shared list, so edits made by the caller appear only after the adapter
 * is notified.
 */
package ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import app.ads.AppItem;
import app.ads.AppViewHolder;
import app.ads.MarketClickListener;

/**
 * Shows app icons and names from the list it was given; it keeps that list itself, not a copy.
 */
public final class ExitAppAdapter extends RecyclerView.Adapter {

    /**
     * The initial empty list is always replaced by the constructor's argument.
     */
    public ArrayList<AppItem> apps = new ArrayList<>();
    public Context context;

    public ExitAppAdapter(Context context, ArrayList<AppItem> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lr_listitemback, parent, false);
        // AppViewHolder supplies the icon and name views that onBindViewHolder fills.
        return new AppViewHolder(view);
    }

    /**
     * The lint check against keeping the position parameter is suppressed, so the listener holds
     * the position from this bind until the row is bound again.
     */
    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppItem appItem = apps.get(position);
        // Glide loads the icon URL asynchronously into the row's image view.
        Glide.with(context).load(appItem.iconUrl).into(appViewHolder.icon);
        appViewHolder.name.setText(appItem.name);
        // The size is in scaled pixels, the unit setTextSize(float) uses, and selecting the view
        // lets a marquee ellipsize set in the layout scroll.
        appViewHolder.name.setTextSize(12.0F);
        appViewHolder.name.setSelected(true);
        // The bound position is stored; the click reads apps at that position when tapped.
        appViewHolder.icon.setOnClickListener(new MarketClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }
}
