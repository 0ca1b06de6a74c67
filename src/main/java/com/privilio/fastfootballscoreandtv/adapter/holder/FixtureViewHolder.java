/*
 * Holds the views of one RecyclerView item: six text views for team names, results, match time and
 * status plus two layout containers; the constructor binds all eight fields after storing the item
 * view.
 */
package com.privilio.fastfootballscoreandtv.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

public class FixtureViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.home_team_name)
    public TextView home_team_name;

    @BindView(R.id.home_team_result)
    public TextView home_team_result;

    @BindView(R.id.match_time)
    public TextView match_time;

    @BindView(R.id.status)
    public TextView status;

    @BindView(R.id.visitor_team_name)
    public TextView visitor_team_name;

    @BindView(R.id.visitor_team_result)
    public TextView visitor_team_result;

    /**
     * ll_ad and google_native are containers rather than text, so the layout must declare them as
     * a RelativeLayout and a LinearLayout.
     */
    @BindView(R.id.ll_ad)
    public RelativeLayout ll_ad;

    @BindView(R.id.google_native)
    public LinearLayout google_native;

    public View rootView;

    public FixtureViewHolder(View itemView) {
        super(itemView);
        // rootView is the whole item view, set before the ButterKnife.bind call.
        rootView = itemView;
        // All eight IDs must be present in itemView, or binding through
        // FixtureViewHolder_ViewBinding throws.
        ButterKnife.bind(this, itemView);
    }
}
