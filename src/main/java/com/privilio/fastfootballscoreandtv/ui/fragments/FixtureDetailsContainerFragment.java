/*
 * Shows one match as swipeable tabs whose number and order depend on what data the static fixture
 * carries. On view creation it passes the fixture to the tab fragments through their static fields
 * and fills a FixtureTabAdapter. It then attaches that adapter to the ViewPager and the tab strip.
 * onDataLoaded can replace the fixture, but tabs are built only from the value present at view
 * creation.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

import app.sports.model.Fixture;

import app.sports.model2.FixtureResponse;

public class FixtureDetailsContainerFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.viewpagertab)
    public SmartTabLayout viewPagerTab;

    /**
     * Shared static input; onViewCreated dereferences it directly, so it must be set before the
     * view is created.
     */
    public static Fixture fixture;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixtures_details_container, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        setTitle(R.string.app_name);
        rightImageButton.setImageResource(R.drawable.ic_more_black);

        if(viewPager != null){
            FixtureTabAdapter adapter = new FixtureTabAdapter(getChildFragmentManager());
            // The Details tab, like Lineup and Stats, takes the fixture through a static field.
            MatchDetaillsFragment.currentFixture = fixture;

            // Each check needs a non-null wrapper, non-null data and a non-empty list. With lineup
            // data the order is Lineup, Details, then Stats if present. With only stats it is
            // Stats, Details. With neither it is Details alone. So Details is at index 1 whenever
            // two or more tabs exist.
            if ((fixture.getLineup() != null && fixture.getLineup().getData() != null &&
                    !fixture.getLineup().getData().isEmpty()) || (fixture.getStats() != null && fixture.getStats().getData() != null && !fixture.getStats().getData().isEmpty())) {

                if (fixture.getLineup() != null && fixture.getLineup().getData() != null &&
                        !fixture.getLineup().getData().isEmpty()) {
                    // The bundle stays empty; the fixture reaches LineupFragment through its
                    // static field, set before the fragment is built.
                    Bundle lineupArgs = new Bundle();
                    LineupFragment.lineupFixture=fixture;
                    Fragment fragment = new LineupFragment();
                    fragment.setArguments(lineupArgs);

                    adapter.addFragment(fragment, getString(R.string.lineup));
                    adapter.addFragment(new MatchDetaillsFragment(), getString(R.string.details));
                    if (fixture.getStats() != null && fixture.getStats().getData() != null && !fixture.getStats().getData().isEmpty()) {
                        Bundle statsArgs = new Bundle();
                        StatsFragment.matchDetails=fixture;
                        Fragment statsFragment = new StatsFragment();
                        statsFragment.setArguments(statsArgs);

                        adapter.addFragment(statsFragment, getString(R.string.stats));

                    }

                } else {
                    if (fixture.getStats() != null && fixture.getStats().getData() != null && !fixture.getStats().getData().isEmpty()) {
                        Bundle statsArgs = new Bundle();
                        StatsFragment.matchDetails=fixture;
                        Fragment statsFragment = new StatsFragment();
                        statsFragment.setArguments(statsArgs);

                        adapter.addFragment(statsFragment, getString(R.string.stats));
                        adapter.addFragment(new MatchDetaillsFragment(), getString(R.string.details));

                    }
                }
            } else {
                adapter.addFragment(new MatchDetaillsFragment(), getString(R.string.details));
            }
            viewPager.setAdapter(adapter);



        }
        // Opens on index 1, which is the Details tab in every layout with at least two tabs.
        viewPager.setCurrentItem(1);
        // Three pages on each side covers the largest set of three tabs, so all of them stay alive
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        // The tab strip builds its tabs from the pager's adapter and titles, so it is attached
        // last.
        viewPagerTab.setViewPager(viewPager);



    }


    @Override
    public final void onDataLoaded(List data, int requestCode) {
        // Only request code 4 is handled. The first response's data replaces the static fixture
        // when the list is non-empty and that data is non-null; otherwise the old fixture stays.
        if (requestCode == 4) {
            ArrayList<FixtureResponse>fixtureResponses=(ArrayList)data;
            if (fixtureResponses != null && !fixtureResponses.isEmpty() && fixtureResponses.get(0).getData() != null) {
                 fixture = fixtureResponses.get(0).getData();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onItemSelected(int resourceId, String text) {

    }

    @Override
    public final void onRightIconClicked() {

    }

    /**
     * Keeps pages and titles in two parallel lists. addFragment appends to both, so the title at a
     * position names the fragment at that position, and the page count comes from the fragment
     * list.
     */
    public static final class FixtureTabAdapter extends FragmentPagerAdapter {

        public final ArrayList<String> titles = new ArrayList<>();
        public final ArrayList<Fragment> fragments = new ArrayList<>();

        public FixtureTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        public final void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

}
