/*
 * Holds six bound views for one RecyclerView item, including redcardsTextView and
 * yellowcardsTextView; the constructor keeps the item view in rootView and binds the rest through
 * ButterKnife.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class CardsLeaderViewHolder  extends RecyclerView.ViewHolder {

    @BindView(R.id.playedNameTextView)
    public TextView playedNameTextView;

    @BindView(R.id.playerImageView)
    public ImageView playerImageView;

    @BindView(R.id.positionTextView)
    public TextView positionTextView;

    @BindView(R.id.redcardsTextView)
    public TextView redcardsTextView;

    @BindView(R.id.teamNameTextView)
    public TextView teamNameTextView;

    @BindView(R.id.yellowcardsTextView)
    public TextView yellowcardsTextView;

    public View rootView;

    public CardsLeaderViewHolder(View itemView) {
        super(itemView);
        // rootView is set before ButterKnife.bind runs.
        rootView = itemView;
        // Binding runs CardsLeaderViewHolder_ViewBinding, so a layout lacking any of the six IDs
        // makes this constructor throw.
        ButterKnife.bind(this, itemView);
    }
}
