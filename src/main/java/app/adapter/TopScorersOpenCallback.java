/*
 * Runs when an ad flow finishes and opens the top scorers screen for one fixture. It gets the host
 * activity from the adapter's inflater and stores the fixture's season id in the fragment's static
 * field. It then asks the activity to show a new TopScorersContainerFragment.
 */
package app.adapter;

import android.os.Bundle;

import app.sports.model.Fixture;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.LauncherActivity;

import listeners.TopScorersContainerFragment;

public final class TopScorersOpenCallback implements AdManager.AdCompletionListener {

    public final FixtureAdapter adapter;
    public final Fixture fixture;

    public TopScorersOpenCallback(FixtureAdapter fixtureAdapter, Fixture fixture) {
        this.adapter = fixtureAdapter;
        this.fixture = fixture;
    }

    @Override
    public void onComplete() {
        // The inflater's context must be a LauncherActivity, or this throws ClassCastException.
        LauncherActivity launcherActivity = (LauncherActivity) this.adapter.inflater.getContext();
        long seasonId = this.fixture.getSeasonId();
        // The bundle stays empty, so the season id reaches the fragment only through the static
        // field.
        Bundle bundle = new Bundle();
        // A static field is set before the fragment is built, so the last click wins across all
        // instances.
        TopScorersContainerFragment.seasonId = seasonId;
        TopScorersContainerFragment topScorersContainerFragment = new TopScorersContainerFragment();
        topScorersContainerFragment.setArguments(bundle);
        // The fragment is shown under the tag "topscorer".
        launcherActivity.showFragment(topScorersContainerFragment, "topscorer");
    }
}
