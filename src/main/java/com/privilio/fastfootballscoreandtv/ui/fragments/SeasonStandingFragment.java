/*
 * Once the view exists, asks the presenter for the standings of the season id in the arguments,
 * then flattens the reply for StandingsAdapter. onDataLoaded ignores other tags and empty replies,
 * and turns each group into a marker row followed by its table rows.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.StandingsAdapter;
import app.sports.model.StageInfo;
import app.sports.model.Standing;
import app.sports.model2.StandingsResponse;
import base.BaseDataFragment;
import butterknife.ButterKnife;
import decoration.ListItemDecoration;

/**
 * Standings of the season passed under "key": one header row per group (team id -100, the group's
 * name as team name) followed by that group's table.
 */
public class SeasonStandingFragment extends BaseDataFragment {

    public RecyclerView teamsRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_season_standing, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        setTitle(R.string.standings_fixtures);
        leftImageButton.setImageResource(R.drawable.ic_back_white);
        teamsRecyclerView = view.findViewById(R.id.teamsRecyclerView);
        teamsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        teamsRecyclerView.addItemDecoration(new ListItemDecoration(requireActivity()));
        // A null arguments bundle throws here; a missing "key" makes getLong return 0.
        presenter.fetchStandings(getArguments().getLong("key"));
    }

    @Override
    public void onDataLoaded(List data, int tag) {
        // Example: a fixtures tag of 2 or a scorers tag of 8 returns here, as does a reply whose
        // data list is null.
        if (tag != 7 || data == null || data.isEmpty() || ((StandingsResponse) data.get(0)).getData() == null) {
            return;
        }
        ArrayList<Standing> rows = new ArrayList<>();
        for (StageInfo group : ((StandingsResponse) data.get(0)).getData()) {
            Standing header = new Standing();
            header.setTeamId(-100);
            header.setTeamName(group.getName());
            rows.add(header);
            // A group without a table still adds its header, so groups with 4 and 0 teams give
            // 1+4+1 = 6 rows.
            if (group.getStandings() != null && group.getStandings().getData() != null) {
                rows.addAll(group.getStandings().getData());
            }
        }
        // A new adapter is set on every delivery, so it replaces any earlier rows rather than
        // adding to them.
        teamsRecyclerView.setAdapter(new StandingsAdapter(getLayoutInflater(), rows));
    }

    @Override
    public void onLeftIconClicked() {
        requireActivity().onBackPressed();
    }
}
