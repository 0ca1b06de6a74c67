/*
 * Shows one day's fixtures in a swipe-to-refresh list. onViewCreated turns the "key" argument into
 * a date, asks the presenter for page 1 of the remote fixtures and for that day's local fixtures,
 * and creates an empty FixtureAdapter. Replies come back through onDataLoaded, sorted by tag. Tag
 * 1 collects pages until the last one, then filters by league, adds header rows and appends the
 * result. Tag 2 filters local entries, groups them and puts them on top. Tag 3 replaces remote
 * rows by id after a refresh, and tag 5 hands its list to updateFixtures. Header rows are Fixtures
 * with loaded set to true, and local rows are wrapped Fixtures with modified set to true.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.adapter.FixtureAdapter;

import app.sports.model.Fixture;
import app.sports.model.FixtureEntry;

import app.sports.model2.FixturesResponse;

import base.BaseDataFragment;

import decoration.ListItemDecoration;

import listeners.FixturesRefreshListener;

public class FixturesFragment extends BaseDataFragment {

    @BindView(R.id.itemsRecyclerView)
    public RecyclerView itemsRecyclerView;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Created in onViewCreated; every branch of onDataLoaded reads it.
     */
    public FixtureAdapter adapter;

    /**
     * Collects the tag 1 pages and is reset in onViewCreated. After the last page arrives it holds
     * the filtered fixtures with the league header rows added.
     */
    public ArrayList<Fixture> fixtures = new ArrayList<>();

    /**
     * The key is stored as the "key" argument. onViewCreated reads 1 as today, 2 as tomorrow and
     * any other value as yesterday.
     */
    public static FixturesFragment newInstance(int key) {
        Bundle args = new Bundle();
        FixturesFragment fragment = new FixturesFragment();
        args.putInt("key", key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_items_list, container, false);
    }

    @Override
    public void onDataLoaded(List list, int tag) {
        switch (tag) {
            // fixtures
            case 1:
                // Only the first response in the list is used.
                ArrayList<FixturesResponse> responses = (ArrayList<FixturesResponse>) list;

                if (responses != null && !responses.isEmpty()) {
                    FixturesResponse fixturesResponse = responses.get(0);
                    fixtures.addAll(fixturesResponse.getData());
                    // Each reply that is not the last page requests the next one in the else
                    // branch. With 3 total pages, replies 1 and 2 ask for pages 2 and 3, and only
                    // reply 3 reaches the filtering below.
                    if (fixturesResponse.getMeta().getPagination().getCurrentPage().equals(fixturesResponse.getMeta().getPagination().getTotalPages())) {

                        try {
                            // A fixture with no league id is of no configured league, and the sort
                            // below could not compare it.
                            fixtures.removeIf(fixture -> fixture.getLeagueId() == null);
                            // insertLeagueHeaders adds a header at each change of league id, so
                            // the grouping relies on this sort placing fixtures of equal league
                            // ids next to each other.
                            Collections.sort(fixtures);
                            // This copies the reference, not the list, so removing items through
                            // the iterator below also removes them from fixtures.
                            ArrayList<Fixture> filtered = fixtures;
                            try {
                                // keep only fixtures of the configured leagues
                                int[] leagueIds = requireActivity().getResources().getIntArray(R.array.leagues_ids);
                                Iterator<Fixture> iterator = filtered.iterator();
                                while (iterator.hasNext()) {
                                    Fixture fixture = iterator.next();
                                    boolean known = false;
                                    for (int leagueId : leagueIds) {
                                        if (fixture.getLeagueId().longValue() == leagueId) {
                                            known = true;
                                            break;
                                        }
                                    }
                                    if (!known) {
                                        iterator.remove();
                                    }
                                }
                            } catch (Exception e) {
                                // If the lookup or the loop throws, filtered is null,
                                // insertLeagueHeaders returns an empty list, and no rows are
                                // added.
                                filtered = null;
                            }
                            fixtures = filtered;
                            // insertLeagueHeaders changes and returns the list it is given, so
                            // from here on fixtures also holds the header rows.
                            ArrayList<Fixture> withHeaders = insertLeagueHeaders(fixtures);
                            if (!withHeaders.isEmpty()) {
                                if (adapter.items == null) {
                                    adapter.items = new ArrayList<>();
                                }
                                // Remote rows are appended here and tag 2 inserts at index 0, so
                                // local rows end up on top whichever reply arrives first.
                                adapter.items.addAll(withHeaders);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // The next page is requested for the same selectedDate.
                        presenter.fetchData(fixturesResponse.getMeta().getPagination().getCurrentPage() + 1, selectedDate);
                    }
                }
                break;

            // local
            case 2:
                ArrayList<FixtureEntry> localFixtures = (ArrayList<FixtureEntry>) list;

                if (localFixtures != null && !localFixtures.isEmpty()) {
                    try {
                        // Sorting comes before insertCompetitionHeaders, which adds a header at each
                        // change of compId.
                        Collections.sort(localFixtures);
                        // Entries are matched on compId against local_leagues_ids; unmatched
                        // entries are removed in place.
                        int[] localLeagueIds = requireActivity().getResources().getIntArray(R.array.local_leagues_ids);
                        Iterator<FixtureEntry> iterator = localFixtures.iterator();
                        while (iterator.hasNext()) {
                            FixtureEntry entry = iterator.next();
                            boolean known = false;
                            for (int compId : localLeagueIds) {
                                if (entry.getCompId() == compId) {
                                    known = true;
                                    break;
                                }
                            }
                            if (!known) {
                                iterator.remove();
                            }
                        }
                        if (!localFixtures.isEmpty()) {
                            // Headers are inserted before wrapping, so header entries, which have
                            // selected set to true, become wrapped rows with loaded set to true.
                            ArrayList<Fixture> wrapped = wrapLocalFixtures(insertCompetitionHeaders(localFixtures));
                            if (!wrapped.isEmpty()) {
                                if (adapter.items == null) {
                                    adapter.items = new ArrayList<>();
                                }
                                // local fixtures go on top of the list
                                adapter.items.addAll(0, wrapped);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // refreshed fixtures
            case 3:
                // The spinner is stopped first, so it also stops when the refresh reply is null or
                // empty.
                refreshLayout.setRefreshing(false);
                ArrayList<FixturesResponse> refreshed = (ArrayList<FixturesResponse>) list;

                if (refreshed != null && !refreshed.isEmpty()) {
                    FixturesResponse fixturesResponse = refreshed.get(0);
                    for (Fixture updated : fixturesResponse.getData()) {
                        // For each updated fixture, every row with the same id is replaced. Header
                        // rows (loaded) and local rows (modified) are skipped. The work grows with
                        // the number of updates times the number of rows.
                        for (int i = 0; i < adapter.items.size(); i++) {
                            if (!adapter.items.get(i).loaded && !adapter.items.get(i).modified
                                    && adapter.items.get(i).getId().equals(updated.getId())) {
                                adapter.items.set(i, updated);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case 5:
                if (list != null && !list.isEmpty()) {
                    try {
                        // The raw list is passed to the adapter unchecked; any failure inside
                        // updateFixtures is printed and ignored.
                        adapter.updateFixtures((ArrayList) list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }


    }


    /**
     * tag 2 shows nothing. For any other value a snackbar is built over the activity
     * content with its text set to white.
     */
    @SuppressLint("ResourceType")
    @Override
    public void showError(int tag, String message) {
        switch (tag) {
            case 2:
                break;
            default:
                Snackbar snack = Snackbar.make(requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
                // snackbar_text is the id of the Material Snackbar's own text view inside the
                // snackbar's layout.
                TextView tv = snack.getView().findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.WHITE);
                snack.show();
                break;
        }
    }

    /**
     * dayIndex is 0, 1 or 2 from the "key" argument. selectedDate is the date sent with every
     * fetch, including the later page requests.
     */
    public int dayIndex;
    public String selectedDate;

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        refreshLayout.setOnRefreshListener(new FixturesRefreshListener(this));

        // The "key" argument is the one newInstance puts in the arguments bundle.
        dayIndex = getArguments().getInt("key");


        // The right button shows a back icon here, and onRightIconClicked leaves the screen.
        rightImageButton.setImageResource(R.drawable.ic_back_white);


        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);


        if (dayIndex == 1) {

            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(System.currentTimeMillis());

            selectedDate = dayFormat.format(today.getTime());

        } else if (dayIndex == 2) {

            Calendar tomorrow = Calendar.getInstance();
            tomorrow.setTimeInMillis(System.currentTimeMillis());
            tomorrow.add(Calendar.DAY_OF_YEAR, +1);
            selectedDate = dayFormat.format(tomorrow.getTime());

        } else {

            Calendar yesterday = Calendar.getInstance();
            yesterday.setTimeInMillis(System.currentTimeMillis());
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            selectedDate = dayFormat.format(yesterday.getTime());

        }


        // Paging starts at 1. Later pages are requested from onDataLoaded until the last one
        // arrives.
        // A recreated view gathers its pages afresh, not on top of the earlier view's.
        fixtures = new ArrayList<>();
        presenter.fetchData(1, selectedDate);
        // The day's fixtures of the app's own feed go on top of the list.
        presenter.fetchLocalFixtures(selectedDate);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemsRecyclerView.setLayoutManager(layoutManager);
        itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        itemsRecyclerView.addItemDecoration(new ListItemDecoration(requireActivity()));


        // The adapter starts with an empty list, so the first reply adds to an existing items
        // list.
        adapter = new FixtureAdapter(getLayoutInflater(), new ArrayList<>());
        itemsRecyclerView.setAdapter(adapter);

    }

    /**
     * temp is a snapshot, so i counts positions in the original order, while i + count gives the
     * matching position in the list as headers are added. Example: league ids [A, A, B] get header
     * A at 0, giving [HA, A, A, B] with count 1. At i = 2 the id changes, so header B goes in at
     * 3, giving [HA, A, A, HB, B]. Each header takes the first fixture's league, league id and
     * current season id. Null or empty input returns a new empty list; any other input is changed
     * in place and returned.
     */
    public static ArrayList<Fixture> insertLeagueHeaders(ArrayList<Fixture> fixtures) {
        if (fixtures != null && !fixtures.isEmpty()) {
            ArrayList<Fixture> temp = new ArrayList(fixtures);
            Fixture leagueHeader = new Fixture();
            leagueHeader.setLeague(fixtures.get(0).getLeague());
            leagueHeader.setLeagueId(temp.get(0).getLeagueId());
            leagueHeader.setSeasonId(temp.get(0).getLeague().getData().getCurrentSeasonId());
            leagueHeader.loaded = true;
            fixtures.add(0, leagueHeader);
            int count = 1;
            for (int i = 1; i < temp.size(); i++) {

                if (!temp.get(i - 1).getLeagueId().equals(temp.get(i).getLeagueId())) {
                    leagueHeader = new Fixture();
                    leagueHeader.setLeague(temp.get(i).getLeague());
                    leagueHeader.setLeagueId(temp.get(i).getLeagueId());
                    leagueHeader.setSeasonId(temp.get(i).getLeague().getData().getCurrentSeasonId());
                    leagueHeader.loaded = true;
                    fixtures.add(i + count, leagueHeader);
                    count++;
                }

            }
            return fixtures;

        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Works like insertLeagueHeaders but splits on compId and marks headers with selected. For
     * example, compIds [7, 7, 9] become [H7, 7, 7, H9, 9]. Null or empty input returns a new empty
     * list; any other input is changed in place and returned.
     */
    public static ArrayList<FixtureEntry> insertCompetitionHeaders(ArrayList<FixtureEntry> fixtures) {
        if (fixtures != null && !fixtures.isEmpty()) {
            ArrayList<FixtureEntry> temp = new ArrayList(fixtures);
            FixtureEntry leagueHeader = new FixtureEntry();
            leagueHeader.setCompId(fixtures.get(0).getCompId());
            leagueHeader.selected = true;

            fixtures.add(0, leagueHeader);
            int count = 1;
            for (int i = 1; i < temp.size(); i++) {

                if (temp.get(i - 1).getCompId() != temp.get(i).getCompId()) {
                    leagueHeader = new FixtureEntry();
                    leagueHeader.setCompId(temp.get(i).getCompId());
                    leagueHeader.selected = true;

                    fixtures.add(i + count, leagueHeader);
                    count++;
                }


            }
            return fixtures;

        } else {
            return new ArrayList<>();
        }
    }


    /**
     * Wraps each entry in a Fixture with modified set and the entry as matchSummary. selected
     * becomes loaded, so competition headers act as header rows. A null list throws NullPointerException.
     */
    public static ArrayList<Fixture> wrapLocalFixtures(ArrayList<FixtureEntry> fixtures) {
        ArrayList<Fixture> localFixtures = new ArrayList<>();
        if (fixtures.isEmpty()) {
            return localFixtures;
        }

        for (FixtureEntry entry : fixtures) {
            Fixture temp = new Fixture();
            temp.modified = true;
            temp.matchSummary = entry;
            temp.loaded = entry.selected;
            localFixtures.add(temp);
        }
        return localFixtures;
    }



    @Override
    public void onRightIconClicked() {
        super.onRightIconClicked();
        // After the base handling runs, a back press closes this screen.
        requireActivity().onBackPressed();
    }
}
