/*
 * Holds the views of one RecyclerView item: an icon, two text views and two layout containers, all
 * bound by ButterKnife after rootView is set to the item view.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class EventViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.event_icon)
    public ImageView event_icon;

    @BindView(R.id.event_name)
    public TextView event_name;

    @BindView(R.id.sub_event_name)
    public TextView sub_event_name;

    /**
     * ll_ad is typed RelativeLayout and google_native LinearLayout, so the layout must use those
     * classes or binding throws.
     */
    @BindView(R.id.ll_ad)
    public RelativeLayout ll_ad;

    @BindView(R.id.google_native)
    public LinearLayout google_native;

    public View rootView;

    public EventViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Binding runs EventViewHolder_ViewBinding, which needs all five IDs in itemView.
        ButterKnife.bind(this, itemView);
    }
}
