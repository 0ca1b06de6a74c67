/*
 * Fills the stats screen of one match from the shared static fixture. onViewCreated binds the
 * views, writes each team's name and logo through showTeam, then walks the fixture's statistics
 * entries. Each entry goes to the local or the visitor set of text views by matching its team id
 * against that team's id. showStats writes the figures, formatting each number through figure. An
 * entry that matches neither team is ignored, and a later entry for the same team overwrites an
 * earlier one.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

import app.sports.model.Fixture;
import app.sports.model2.ClubResponse;
import app.sports.model2.MatchStatistics;
import butterknife.ButterKnife;

/**
 * Stats tab of a match: each team's figures from the static matchDetails, which must hold the
 * fixture before the view is created. A figure the feed leaves out shows as "-".
 */
public class StatsFragment extends BaseFragment {

    /**
     * Static, so every instance of this fragment reads the same fixture, and assigning it for one
     * match replaces it for all of them.
     */
    public static Fixture matchDetails;

    /**
     * The local set receives the entry whose team id equals the local team's id. A view whose
     * figure group (passes, shots) is absent keeps its layout text instead of "-".
     */
    public TextView localCornersTextView, localFoulsTextView, localOffsidesTextView, localPassAccurasyTextView,
            localPassesTextView, localPossessionTextView, localRedCardsTextView, localShotsOnTargetTextView,
            localShotsTextView, localTeamNameTextView, localYellowCardsTextView;
    public TextView visitorCornersTextView, visitorFoulsTextView, visitorOffsidesTextView, visitorPassAccurasyTextView,
            visitorPassesTextView, visitorPossessionTextView, visitorRedCardsTextView, visitorShotsOnTargetTextView,
            visitorShotsTextView, visitorTeamNameTextView, visitorYellowCardsTextView;
    public ImageView localTeamImageView, visitorTeamImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixture_stats, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        // Binding must come before showTeam and showStats, because both write into the bound view
        // fields.
        ButterKnife.bind(this, view);
        setTitle(R.string.stats);
        showTeam(matchDetails.getLocalTeam(), localTeamNameTextView, localTeamImageView);
        showTeam(matchDetails.getVisitorTeam(), visitorTeamNameTextView, visitorTeamImageView);
        // Requires the stats object and its data list to be non-null. An empty list leaves every
        // figure view with its layout text.
        for (MatchStatistics stats : matchDetails.getStats().getData()) {
            // The local test runs first, so if both teams carried the same id, the entry would
            // only ever reach the local side.
            if (matchDetails.getLocalTeam() != null && matchDetails.getLocalTeam().getData().getId() == stats.getTeamId()) {
                showStats(stats, localCornersTextView, localFoulsTextView, localOffsidesTextView, localPassAccurasyTextView,
                        localPassesTextView, localPossessionTextView, localRedCardsTextView, localShotsOnTargetTextView,
                        localShotsTextView, localYellowCardsTextView);
            } else if (matchDetails.getVisitorTeam() != null && matchDetails.getVisitorTeam().getData().getId() == stats.getTeamId()) {
                showStats(stats, visitorCornersTextView, visitorFoulsTextView, visitorOffsidesTextView, visitorPassAccurasyTextView,
                        visitorPassesTextView, visitorPossessionTextView, visitorRedCardsTextView, visitorShotsOnTargetTextView,
                        visitorShotsTextView, visitorYellowCardsTextView);
            }
        }
    }

    /**
     * Glide is tied to this fragment's lifecycle. A null team, or a team without data, leaves both
     * the name and the logo untouched.
     */
    private void showTeam(ClubResponse team, TextView name, ImageView logo) {
        if (team != null && team.getData() != null) {
            name.setText(team.getData().getName());
            Glide.with(this).load(team.getData().getLogoPath()).into(logo);
        }
    }

    /**
     * Every view parameter is a TextView, so callers must keep this exact order: a swapped pair
     * still compiles but shows figures under the wrong labels.
     */
    private static void showStats(MatchStatistics stats, TextView corners, TextView fouls, TextView offsides, TextView passAccuracy,
                                  TextView passes, TextView possession, TextView redCards, TextView shotsOnTarget,
                                  TextView shots, TextView yellowCards) {
        corners.setText(figure(stats.getCorners()));
        fouls.setText(figure(stats.getFouls()));
        offsides.setText(figure(stats.getOffsides()));
        // The raw value gets a percent sign, so 55 becomes "55%".
        possession.setText(stats.getPossessionTime() == null ? "-" : stats.getPossessionTime() + "%");
        redCards.setText(figure(stats.getRedCards()));
        yellowCards.setText(figure(stats.getYellowCards()));
        // Without a passes object, both the passes view and the accuracy view keep their previous
        // text.
        if (stats.getPasses() != null) {
            passes.setText(figure(stats.getPasses().getTotal()));
            Integer total = stats.getPasses().getTotal();
            Integer accurate = stats.getPasses().getAccurate();
            // Integer arithmetic truncates: 412 accurate of 500 gives 41200 / 500 = 82, shown as
            // "82%". A zero total shows "-" instead of dividing by zero.
            passAccuracy.setText(total == null || accurate == null || total == 0 ? "-" : (accurate * 100 / total) + "%");
        }
        // Without a shots object, the shots and on-target views keep their previous text.
        if (stats.getShots() != null) {
            shots.setText(figure(stats.getShots().getTotal()));
            shotsOnTarget.setText(figure(stats.getShots().getOnGoal()));
        }
    }

    /**
     * Maps null to "-" and any other value to its decimal text, so 7 becomes "7".
     */
    private static String figure(Integer value) {
        return value == null ? "-" : String.valueOf(value);
    }
}
