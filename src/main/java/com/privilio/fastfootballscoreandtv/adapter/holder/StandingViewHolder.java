/*
 * Holds eight bound TextViews for one RecyclerView item, one per value shown in the row, while
 * rootView keeps the whole item view; the constructor sets rootView and then binds the eight
 * fields.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class StandingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.drawMatchesTextView)
    public TextView drawMatchesTextView;

    @BindView(R.id.goalDifferencesTextView)
    public TextView goalDifferencesTextView;

    @BindView(R.id.loseMatchesTextView)
    public TextView loseMatchesTextView;

    @BindView(R.id.playedMatchesTextView)
    public TextView playedMatchesTextView;

    @BindView(R.id.pointsTextView)
    public TextView pointsTextView;

    @BindView(R.id.positionTextView)
    public TextView positionTextView;

    @BindView(R.id.teamNameTextView)
    public TextView teamNameTextView;

    @BindView(R.id.winMatchesTextView)
    public TextView winMatchesTextView;

    public View rootView;

    public StandingViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        // Binding runs StandingViewHolder_ViewBinding, which needs all eight IDs in itemView and
        // throws on the first one missing.
        ButterKnife.bind(this, itemView);
    }
}
