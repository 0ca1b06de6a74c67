/*
 * Shows the players held in the static players field as a vertical list of card leaders. After the
 * layout is inflated and the view exists, ButterKnife binds the RecyclerView. It then gets a
 * vertical linear layout, the default animator, an activity-bound scroll listener and a
 * CardsLeaderAdapter over players. The list is taken only at view creation, so callers fill the
 * field before this fragment's view is built.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CardsLeaderAdapter;

import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

import app.sports.model.PlayerStat;

import java.util.ArrayList;
import java.util.List;

import widget.FragmentScrollListener;

public class CardsLeaderFragment extends BaseFragment {

    @BindView(R.id.teamsRecyclerView)
    public RecyclerView teamsRecyclerView;

     public static ArrayList<PlayerStat> players;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cardsleader_list, container, false);
    }


    @Override
    public final void onViewCreated(View view) {
        // Has to come before any use of teamsRecyclerView, which is null until bound here.
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        teamsRecyclerView.setLayoutManager(layoutManager);
        teamsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        teamsRecyclerView.addOnScrollListener(new FragmentScrollListener(requireActivity()));
        // The adapter gets the list object current at this call; a later reassignment of players
        // is not seen by it.
        CardsLeaderAdapter adapter = new CardsLeaderAdapter(getLayoutInflater(), players);
        teamsRecyclerView.setAdapter(adapter);
    }

    @Override
    public final void onDataLoaded(List data, int requestCode) {

    }

    @Override
    public final void onItemSelected(int resourceId, String text) {

    }

    @Override
    public final void onRightIconClicked() {

    }
}
