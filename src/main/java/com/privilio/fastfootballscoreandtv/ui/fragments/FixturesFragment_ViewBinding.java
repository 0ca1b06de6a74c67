/*
 * Binds FixturesFragment's recycler view and refresh layout after the base fragment binding has
 * run, and ButterKnife.bind in onViewCreated runs this constructor. Each id must be in the
 * inflated layout with the matching type, or ButterKnife's lookup or cast throws.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment_ViewBinding;

import butterknife.internal.Utils;

public class FixturesFragment_ViewBinding extends BaseFragment_ViewBinding {
    public FixturesFragment_ViewBinding(FixturesFragment target, View source) {
        super(target, source);

        target.itemsRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.itemsRecyclerView, "field 'itemsRecyclerView'"), R.id.itemsRecyclerView, "field 'itemsRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }
}
