/*
 * Connects a MatchDetaillsFragment to its inflated layout: the base binding runs first, then each
 * view id is looked up in source, cast to its type and stored in the matching field of target.
 * ButterKnife's findRequiredView fails with a message naming the field when an id is absent, and
 * castView fails the same way when the view has another type. A layout missing any of these ids
 * therefore cannot be bound.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment_ViewBinding;
import com.privilio.fastfootballscoreandtv.ui.customview.ProgressBar;

import butterknife.internal.Utils;

public class MatchDetaillsFragment_ViewBinding extends BaseFragment_ViewBinding {
  public MatchDetaillsFragment_ViewBinding(MatchDetaillsFragment target, View source) {
    // The base binding runs before any field here is assigned.
    super(target, source);

    target.home_team_name = Utils.castView(Utils.findRequiredView(source, R.id.home_team_name, "field 'home_team_name'"), R.id.home_team_name, "field 'home_team_name'", TextView.class);
    target.home_team_result = Utils.castView(Utils.findRequiredView(source, R.id.home_team_result, "field 'home_team_result'"), R.id.home_team_result, "field 'home_team_result'", TextView.class);
    target.itemsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.itemsRecyclerView, "field 'itemsRecyclerView'"), R.id.itemsRecyclerView, "field 'itemsRecyclerView'", RecyclerView.class);
    // The layout must contain loadingProgressBar as this ProgressBar type, or binding fails at
    // this point.
    ProgressBar loadingProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.loadingProgressBar, "field 'loadingProgressBar'"), R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);

    target.match_time = Utils.castView(Utils.findRequiredView(source, R.id.match_time, "field 'match_time'"), R.id.match_time, "field 'match_time'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
    target.visitor_team_name = Utils.castView(Utils.findRequiredView(source, R.id.visitor_team_name, "field 'visitor_team_name'"), R.id.visitor_team_name, "field 'visitor_team_name'", TextView.class);
    target.visitor_team_result = Utils.castView(Utils.findRequiredView(source, R.id.visitor_team_result, "field 'visitor_team_result'"), R.id.visitor_team_result, "field 'visitor_team_result'", TextView.class);
  }
}
