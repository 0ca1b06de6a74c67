/*
 * Holds a single bound TextView for one RecyclerView item, with rootView keeping the item view
 * itself.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.headerTextView)
    public TextView headerTextView;

    public View rootView;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Throws if headerTextView is absent from itemView.
        ButterKnife.bind(this, itemView);
    }
}
