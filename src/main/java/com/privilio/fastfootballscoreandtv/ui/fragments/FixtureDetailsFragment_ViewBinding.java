/*
 * Connects the fragment's views for ButterKnife. After super runs the base binding, each view is
 * looked up by id in the layout being bound, checked against its expected class and stored in the
 * matching public field of the fragment. ButterKnife.bind(this, view) in the fragment's
 * onViewCreated reaches this constructor through the target class name followed by _ViewBinding,
 * so the fields are set before any rendering.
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

public class FixtureDetailsFragment_ViewBinding extends BaseFragment_ViewBinding{
    public FixtureDetailsFragment_ViewBinding(FixtureDetailsFragment target, View source) {
        super(target, source);

        // findRequiredView fails when the layout has no view with the id, and castView fails when
        // the view is not of the given class. The quoted text names the field in that error.
        // Either way binding stops, so every id used here must exist in the bound layout.
        target.home_team_name = Utils.castView(Utils.findRequiredView(source, R.id.home_team_name, "field 'home_team_name'"), R.id.home_team_name, "field 'home_team_name'", TextView.class);
        target.home_team_result = Utils.castView(Utils.findRequiredView(source, R.id.home_team_result, "field 'home_team_result'"), R.id.home_team_result, "field 'home_team_result'", TextView.class);
        target.itemsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.itemsRecyclerView, "field 'itemsRecyclerView'"), R.id.itemsRecyclerView, "field 'itemsRecyclerView'", RecyclerView.class);
        // Required view; it is looked up but not kept on the fragment
        ProgressBar loadingProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.loadingProgressBar, "field 'loadingProgressBar'"), R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);

        // The fields need not follow declaration order; each assignment stands alone, and one
        // missing id ends the constructor before the later fields are set.
        target.match_time = Utils.castView(Utils.findRequiredView(source, R.id.match_time, "field 'match_time'"), R.id.match_time, "field 'match_time'", TextView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.status = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'", TextView.class);
        target.visitor_team_name = Utils.castView(Utils.findRequiredView(source, R.id.visitor_team_name, "field 'visitor_team_name'"), R.id.visitor_team_name, "field 'visitor_team_name'", TextView.class);
        target.visitor_team_result = Utils.castView(Utils.findRequiredView(source, R.id.visitor_team_result, "field 'visitor_team_result'"), R.id.visitor_team_result, "field 'visitor_team_result'", TextView.class);
    }
}
