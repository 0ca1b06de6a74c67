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

    public ArrayList<AppItem> apps = new ArrayList<>();
    public Context context;

    public ExitAppAdapter(Context context, ArrayList<AppItem> apps) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.lr_listitemback, recyclerView, false);
        return new AppViewHolder(inflate);
    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        AppItem appItem = apps.get(i);
        // Glide loads the icon URL asynchronously into the row's image view.
        Glide.with(context).load(appItem.iconUrl).into(appViewHolder.icon);
        appViewHolder.name.setText(appItem.name);
        appViewHolder.name.setTextSize(12.0F);
        appViewHolder.name.setSelected(true);
        // The bound position is stored; the click reads apps at that position when tapped.
        appViewHolder.icon.setOnClickListener(new MarketClickListener(this, i));
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }
}
