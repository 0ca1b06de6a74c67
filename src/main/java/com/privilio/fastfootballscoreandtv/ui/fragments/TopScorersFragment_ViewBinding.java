/*
 * Binds the top scorers fragment's views after the base binding. It requires both the refresh
 * layout and the list widget to exist with their expected types, but stores only the list widget
 * in the fragment.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment_ViewBinding;

public class TopScorersFragment_ViewBinding extends BaseFragment_ViewBinding {
    public TopScorersFragment_ViewBinding(TopScorersFragment fragment, View view) {
        super(fragment, view);

        // Looked up only so that a missing view fails the binding; the result is not kept
        SwipeRefreshLayout refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // Assigns the field that TopScorersFragment's onViewCreated then configures and fills with
        // the adapter.
        fragment.teamsRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.teamsRecyclerView, "field 'teamsRecyclerView'"), R.id.teamsRecyclerView, "field 'teamsRecyclerView'", RecyclerView.class);
    }
}
