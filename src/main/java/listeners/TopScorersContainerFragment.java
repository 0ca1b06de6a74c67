/*
 * Shows the leader tabs of one season. onViewCreated binds the views and asks the presenter for
 * the season in the static seasonId. On the answer with tag 8, onDataLoaded copies and sorts the
 * goal, assist and card lists into static fields of the three tab fragment classes. It assigns
 * those lists before building the pager adapter, one tab per list. Other tags, empty answers and
 * answers without data are ignored.
 */
package listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.fragments.AssistLeaderFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.CardsLeaderFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixtureDetailsContainerFragment.FixtureTabAdapter;
import com.privilio.fastfootballscoreandtv.ui.fragments.TopScorersFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.sports.model.PlayerStat;
import app.sports.model.TopScoresData;
import app.sports.model.TopScoresResponse;
import base.BaseDataFragment;
import butterknife.ButterKnife;

/**
 * Top scorers of the season in seasonId: loads the season's goal, assist and card leaders and
 * shows them in three tabs, each list ranked by its own figure.
 */
public class TopScorersContainerFragment extends BaseDataFragment {

    /**
     * Static and shared by every instance. It must hold the season before onViewCreated, which
     * reads it once to start the request.
     */
    public static long seasonId;
    /**
     * The goals tab, added first, is shown after loading.
     */
    public static final int DEFAULT_INDEX = 0;

    public ViewPager viewPager;
    public SmartTabLayout viewPagerTab;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_scorers_container, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        setTitle(R.string.top_scorers_fixtures);
        leftImageButton.setImageResource(R.drawable.ic_back_white);
        // onDataLoaded uses these two views, so the answer must arrive after onViewCreated has
        // looked them up.
        viewPager = view.findViewById(R.id.viewpager);
        viewPagerTab = view.findViewById(R.id.viewpagertab);
        presenter.fetchTopScorers(seasonId);
    }

    @Override
    public void onDataLoaded(List data, int tag) {
        // Only the first element is read, and it must be a TopScoresResponse, or the cast throws
        // ClassCastException.
        if (tag != 8 || data == null || data.isEmpty() || ((TopScoresResponse) data.get(0)).getData() == null) {
            return;
        }
        TopScoresData season = ((TopScoresResponse) data.get(0)).getData();
        // A missing goal, assist or card group becomes an empty list rather than null.
        TopScorersFragment.topScorers = ranked(season.getGoalScorers() == null ? null : season.getGoalScorers().getData(), PlayerStat.byGoals);
        AssistLeaderFragment.players = ranked(season.getAssistScorers() == null ? null : season.getAssistScorers().getData(), PlayerStat.byAssists);
        CardsLeaderFragment.players = ranked(season.getCardScorers() == null ? null : season.getCardScorers().getData(), PlayerStat.byCards);

        FixtureTabAdapter adapter = new FixtureTabAdapter(getChildFragmentManager());
        adapter.addFragment(new TopScorersFragment(), getString(R.string.goals_fixtures));
        adapter.addFragment(new AssistLeaderFragment(), getString(R.string.assists_fixtures));
        adapter.addFragment(new CardsLeaderFragment(), getString(R.string.cards_fixtures));
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every tab alive once created, because no page is
        // more than two away from another.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(DEFAULT_INDEX);
        viewPagerTab.setViewPager(viewPager);
    }

    /**
     * Copies before sorting, so the feed's own list keeps its order. Collections.sort is stable,
     * so players with equal figures stay in feed order.
     */
    private static ArrayList<PlayerStat> ranked(List<PlayerStat> stats, Comparator order) {
        ArrayList<PlayerStat> list = stats == null ? new ArrayList<>() : new ArrayList<>(stats);
        Collections.sort(list, order);
        return list;
    }

    @Override
    public void onLeftIconClicked() {
        // The back button simply delegates to the activity's back handling.
        requireActivity().onBackPressed();
    }
}
