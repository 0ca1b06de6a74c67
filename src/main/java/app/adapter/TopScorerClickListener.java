package app.adapter;

import android.os.Bundle;

import app.sports.model.Fixture;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.LauncherActivity;

import listeners.FixturesDetailsFragment;

public final class TopScorerClickListener implements AdManager.AdCompletionListener {

    public final FixtureAdapter adapter;
    public final Fixture fixture;

    public TopScorerClickListener(FixtureAdapter fixtureAdapter, Fixture fixture) {
        this.adapter = fixtureAdapter;
        this.fixture = fixture;
    }

    @Override
    public void onComplete() {
        // The inflater's context must be a LauncherActivity, or this throws ClassCastException.
        LauncherActivity launcherActivity = (LauncherActivity) this.adapter.inflater.getContext();
        long seasonId = this.fixture.getSeasonId();
        int i = FixturesDetailsFragment.DEFAULT_INDEX;
        Bundle bundle = new Bundle();
        // A static field is set before the fragment is built, so the last click wins across all
        // instances.
        FixturesDetailsFragment.competitionId = seasonId;
        FixturesDetailsFragment fixturesDetailsFragment = new FixturesDetailsFragment();
        fixturesDetailsFragment.setArguments(bundle);
        // The fragment is shown under the tag "topscorer".
        launcherActivity.showFragment(fixturesDetailsFragment, "topscorer");
    }
}
