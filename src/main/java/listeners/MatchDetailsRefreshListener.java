/*
 * Reads the match from MatchDetaillsFragment's static currentFixture and chooses the request by
 * the modified flag. The app's own feed is asked for by day, so this match's summary date is
 * converted first. If that conversion fails, the spinner is stopped here, since no request has
 * been made.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privilio.fastfootballscoreandtv.ui.fragments.MatchDetaillsFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.sports.model.Fixture;

/**
 * Pull to refresh on a match's details: a match of the app's own feed reloads that feed for the
 * match's day (tag 2), any other match is fetched again by its id (tag 4).
 */
public final class MatchDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MatchDetaillsFragment fragment;

    public MatchDetailsRefreshListener(MatchDetaillsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Fixture fixture = MatchDetaillsFragment.currentFixture;
        // currentFixture must be set before any refresh. When modified is false, the match is
        // fetched by id and the method returns.
        if (!fixture.modified) {
            fragment.presenter.fetchFixture(fixture.getId());
            return;
        }
        try {
            // The feed writes its dates as dd.MM.yyyy and is asked for one day as yyyy-MM-dd.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                    new SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(fixture.matchSummary.getFormattedDate()));
            fragment.presenter.fetchLocalFixtures(day);
        } catch (Exception e) {
            // Any exception lands here, including a ParseException from an unexpected format or a
            // NullPointerException from a missing summary.
            fragment.refreshLayout.setRefreshing(false);
        }
    }
}
