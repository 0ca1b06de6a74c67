/*
 * Runs after the ad step for the standings menu item. It builds a SeasonStandingFragment with the
 * fixture's season id as its argument and has the launcher activity show it under the tag
 * "standings".
 */
package app.adapter;

import android.os.Bundle;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.LauncherActivity;
import com.privilio.fastfootballscoreandtv.ui.fragments.SeasonStandingFragment;

import app.sports.model.Fixture;

public final class StandingsOpenCallback implements AdManager.AdCompletionListener {
    public final FixtureAdapter adapter;
    public final Fixture fixture;

    public StandingsOpenCallback(FixtureAdapter fixtureAdapter, Fixture fixture) {
        this.adapter = fixtureAdapter;
        this.fixture = fixture;
    }

    @Override
    public final void onComplete() {
        // The inflater's context must be a LauncherActivity, or this cast throws
        // ClassCastException.
        LauncherActivity launcherActivity = (LauncherActivity) this.adapter.inflater.getContext();
        long seasonId = this.fixture.getSeasonId();
        Bundle bundle = new Bundle();
        SeasonStandingFragment seasonStandingFragment = new SeasonStandingFragment();
        // The fragment must read the season id back as a long under "key".
        bundle.putLong("key", seasonId);
        seasonStandingFragment.setArguments(bundle);
        launcherActivity.showFragment(seasonStandingFragment, "standings");
    }
}
