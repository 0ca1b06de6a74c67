/*
 * Shows a vertically scrolling list of top scorers. onCreateView inflates the layout, then
 * onViewCreated binds the list widget and attaches a linear layout manager, a default item
 * animator, a scroll listener and an adapter built from the static topScorers list. The list must
 * be assigned before the view is created, because the adapter receives it only at that point. The
 * data-load, error and icon callbacks do nothing.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

import app.adapter.TopScorerAdapter;
import widget.FragmentScrollListener;

import java.util.ArrayList;
import java.util.List;

public class TopScorersFragment extends BaseFragment {

    @BindView(R.id.teamsRecyclerView)
    public RecyclerView teamsRecyclerView;
    /**
     * Shared by every instance of the fragment; whatever it holds when onViewCreated runs is what
     * the adapter gets.
     */
    public static ArrayList topScorers;

    @Override
    public final void onDataLoaded(List list, int tag) {

    }

    @Override
    public final void showError(int tag, String message) {

    }

    @Override
    public final void onViewCreated(View view) {
        // Must run before teamsRecyclerView is used below, since the field stays unset until it is
        // bound.
        ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        teamsRecyclerView.setLayoutManager(linearLayoutManager);
        teamsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        FragmentScrollListener recyclerScrollListener = new FragmentScrollListener(requireActivity());

        teamsRecyclerView.addOnScrollListener(recyclerScrollListener);

        TopScorerAdapter adapter = new TopScorerAdapter(getLayoutInflater(), topScorers);

        teamsRecyclerView.setAdapter(adapter);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_topscorers_list, container, false);

    }

    @Override
    public final void onRightIconClicked() {

    }
}
