/*
 * Shows player details as a static layout. onViewCreated binds the views, sets the details title
 * and the back icon, and the left icon returns through the activity's back handling. Requests only
 * mark the inherited loaded flag, and loaded results are ignored.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;

import java.util.List;

import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

public class PlayerDetailsFragment extends BaseFragment {

    @Override
    public final void onDataRequested() {
        loaded = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_details, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        ButterKnife.bind(PlayerDetailsFragment.this, view);
        setTitle(R.string.details);
        leftImageButton.setImageResource(R.drawable.ic_back_white);
        getResources().getIntArray(R.array.team_ids);
        getResources().getStringArray(R.array.teams_names);

    }

    @Override
    public final void onLeftIconClicked() {
        // The left icon delegates to onBackPressed on the activity requireActivity() returns.
        requireActivity().onBackPressed();
    }

    @Override
    public final void onDataLoaded(List result, int requestedDataType) {

    }
}
