/*
 * Holds an image view and an image button for one RecyclerView item, keeping the item view in
 * rootView before ButterKnife fills the two bound fields.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class ChampionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.championImageView)
    public ImageView championImageView;

    @BindView(R.id.moreImageButton)
    public ImageButton moreImageButton;
    public View rootView;

    public ChampionViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Throws if championImageView or moreImageButton is not in itemView.
        ButterKnife.bind(this, itemView);
    }

}
