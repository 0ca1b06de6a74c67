/*
 * Holds the views of one RecyclerView item: the constructor keeps the item view in rootView and
 * then binds the five public view fields, so code holding this holder can write text and images
 * straight into them.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class AssistLeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.assistsTextView)
    public TextView assistsTextView;

    @BindView(R.id.playedNameTextView)
    public TextView playedNameTextView;

    @BindView(R.id.playerImageView)
    public ImageView playerImageView;

    @BindView(R.id.positionTextView)
    public TextView positionTextView;

    @BindView(R.id.teamNameTextView)
    public TextView teamNameTextView;

    public View rootView;

    public AssistLeaderViewHolder(View itemView) {
        super(itemView);
        // rootView is set before the ButterKnife.bind call, so it already holds the item view while
        // that call runs.
        rootView = itemView;
        // Binding goes through AssistLeaderViewHolder_ViewBinding, so the constructor throws if
        // any of the five IDs is missing from itemView.
        ButterKnife.bind(this, itemView);
    }
}
