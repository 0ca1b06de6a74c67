/*
 * Wires the assist leader layout to its fragment. The base binding runs first, then each required
 * view is looked up by id and cast, and only the recycler view is stored on the target.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public class AssistLeaderFragment_ViewBinding extends BaseFragment_ViewBinding {
  public AssistLeaderFragment_ViewBinding(AssistLeaderFragment target, View source) {
    super(target, source);

    View view;
    // Butter Knife's findRequiredView throws if the id is missing, so a layout without this view
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    // Only verifies that the refresh layout is present and of the expected type
    Utils.castView(view, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.teamsRecyclerView, "field 'teamsRecyclerView'");
    target.teamsRecyclerView = Utils.castView(view, R.id.teamsRecyclerView, "field 'teamsRecyclerView'", RecyclerView.class);
  }
}
