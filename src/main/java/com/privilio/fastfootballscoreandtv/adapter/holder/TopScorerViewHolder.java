/*
 * Holds six bound views for one RecyclerView item, five TextViews and one ImageView; the
 * constructor stores the item view in rootView and then binds the six fields through ButterKnife.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class TopScorerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.goalsTextView)
    public TextView goalsTextView;

    @BindView(R.id.penaltyGoalsTextView)
    public TextView penaltyGoalsTextView;

    @BindView(R.id.playedNameTextView)
    public TextView playedNameTextView;

    @BindView(R.id.playerImageView)
    public ImageView playerImageView;

    @BindView(R.id.positionTextView)
    public TextView positionTextView;

    @BindView(R.id.teamNameTextView)
    public TextView teamNameTextView;

    public View rootView;

    public TopScorerViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Binding runs TopScorerViewHolder_ViewBinding, so any of the six IDs missing from
        // itemView makes this constructor throw.
        ButterKnife.bind(this, itemView);
    }
}
