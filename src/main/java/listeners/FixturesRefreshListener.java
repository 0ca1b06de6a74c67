/*
 * Runs on each pull-down gesture and only issues requests. It calls the fragment's presenter
 * twice: first for the live scores, then for the day held in selectedDate at that moment. It does
 * not wait for the first request before starting the second.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privilio.fastfootballscoreandtv.ui.fragments.FixturesFragment;

/**
 * Pull to refresh on a day list: asks again for the live scores and for the day's own feed, whose
 * answers replace the rows of the same fixtures.
 */
public final class FixturesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FixturesFragment fragment;

    public FixturesRefreshListener(FixturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.refreshFixtures();
        fragment.presenter.refreshLocalFixtures(fragment.selectedDate);
    }
}
