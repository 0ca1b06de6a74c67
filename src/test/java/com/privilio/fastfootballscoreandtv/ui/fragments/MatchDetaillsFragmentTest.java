/*
 * Attaches match and fixture fragments to a plain AppCompatActivity and checks what they draw.
 * MatchDetaillsFragment reads a static currentFixture, so show sets it before each new fragment.
 * Pull to refresh is fired through the layout's private listener, and waitFor pumps the main
 * looper until the refreshed data replaces the static fixture or its summary. Expected values come
 * from blocking calls on the app's FootballApi, and the time zone test changes the JVM default and
 * restores it in finally.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.privilio.fastfootballscoreandtv.ADSS.AppClass;
import com.privilio.fastfootballscoreandtv.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.adapter.EventAdapter;
import app.data.match.FixtureItem;
import app.data.match.RecentMatch;
import app.adapter.EventListAdapter;
import app.network.FootballApi;
import app.presenter.Presenter;
import app.sports.model.Fixture;
import app.sports.model.FixtureEntry;
import app.ui.match.FixtureAdapter;
import app.ui.match.ResultAdapter;

/**
 * A match's details. Pull to refresh, against the stub server: an own-feed match reloads its day's
 * feed, any other match is fetched by its id; the header and events are redrawn from the answer.
 * Also the kickoff time, the lineup tab, and the preview's match rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetaillsFragmentTest {
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity whose content
     * view receives the fragments.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Taken from the application's network manager and used for blocking calls that fetch the
     * expected answers.
     */
    private final FootballApi api = AppClass.getInstance().networkManager.footballApiProvider.get();

    @Test
    public void ownFeedMatchRefreshesFromItsDaysFeed() throws Exception {
        // The day is taken in UTC and formatted with Locale.US, so the date in the feed URL does
        // not depend on the device zone or locale.
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        FixtureEntry fresh = api.getByUrl(Presenter.LOCAL_FIXTURES_URL + date).toBlocking().first().get(0);
        Fixture shown = new Fixture();
        // modified with a matchSummary makes this an own-feed match; its id and dd.MM.yyyy date
        // tie it to the day feed fetched above, and the name Old shows whether the header was
        // redrawn.
        shown.modified = true;
        shown.matchSummary = new Gson().fromJson("{\"third_id\":" + fresh.getId() + ",\"third_formatted_date\":\""
                + new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(day.getTime()) + "\",\"third_localteam_name\":\"Old\",\"third_events\":[]}", FixtureEntry.class);
        // Kept to detect the swap by reference, since a refreshed summary is a new object.
        FixtureEntry old = shown.matchSummary;
        MatchDetaillsFragment details = show(shown);
        assertEquals("Old", details.home_team_name.getText().toString());

        refresh(details);
        waitFor(() -> MatchDetaillsFragment.currentFixture.matchSummary != old);
        assertEquals(fresh.getLocalteamName(), details.home_team_name.getText().toString());
        assertTrue(details.itemsRecyclerView.getAdapter() instanceof EventAdapter);
        // The refresh must stop the spinner it was started with.
        assertFalse(details.refreshLayout.isRefreshing());
    }

    @Test
    public void otherMatchRefreshesByItsId() {
        Calendar yesterday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday's UTC fixtures, first page, fetched with the app's token and include list; the
        // first one is expected to be finished.
        List<Fixture> played = api.getFixturesByDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(yesterday.getTime()),
                Presenter.API_TOKEN, Presenter.INCLUDE, 1).toBlocking().first().getData();
        // Only the id is filled in, so everything the header shows after refresh must come from
        // the fetch by id.
        Fixture shown = new Gson().fromJson("{\"id\":" + played.get(0).getId() + "}", Fixture.class);
        MatchDetaillsFragment details = show(shown);

        refresh(details);
        // The fetch replaces the whole static fixture, so a change of identity marks completion.
        waitFor(() -> MatchDetaillsFragment.currentFixture != shown);
        Fixture fresh = MatchDetaillsFragment.currentFixture;
        assertEquals(shown.getId(), fresh.getId());
        // A finished match shows the done string where a time would be.
        assertEquals(activity.getString(R.string.done), details.match_time.getText().toString());
        assertEquals(String.valueOf(fresh.getScores().getVisitorteamScore()), details.visitor_team_result.getText().toString());
        assertTrue(details.itemsRecyclerView.getAdapter() instanceof EventListAdapter);
        assertFalse(details.refreshLayout.isRefreshing());
    }

    @Test
    public void notStartedMatchShowsTheFeedsUtcKickoffInTheDevicesPresentZone() {
        // TimeZone.setDefault is JVM-wide and would leak into later tests, hence the save and the
        // finally.
        TimeZone saved = TimeZone.getDefault();
        try {
            // a zone whose display name is an offset, and one whose offset changed since 1970 (+7:30, now +8)
            for (String zone : new String[] {"Etc/GMT-3", "Asia/Singapore"}) {
                TimeZone.setDefault(TimeZone.getTimeZone(zone));
                // Kickoff is today at 18:30 UTC; formatted in the default zone with h:mma and
                // lowercased, Etc/GMT-3, which is UTC+3, gives 9:30pm and Singapore, UTC+8, gives
                // 2:30am.
                Calendar kickoff = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                kickoff.set(Calendar.HOUR_OF_DAY, 18);
                kickoff.set(Calendar.MINUTE, 30);
                String local = new SimpleDateFormat("h:mma", Locale.US).format(kickoff.getTime()).toLowerCase();
                // An API-style fixture with team ids and names, a not-started status and a
                // starting time of 18:30, read as UTC.
                Fixture api = new Gson().fromJson("{\"localTeam\":{\"data\":{\"id\":990001,\"name\":\"Home FC\"}},"
                        + "\"visitorTeam\":{\"data\":{\"id\":990002,\"name\":\"Away FC\"}},\"time\":{\"status\":\"NS\",\"starting_at\":{\"time\":\"18:30:00\"}}}", Fixture.class);
                // The zone is the assertion message, so a failure names the zone it came from.
                assertEquals(zone, local, show(api).match_time.getText().toString());
                FixtureDetailsFragment details = FixtureDetailsFragment.newInstance(api);
                activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
                assertEquals(zone, local, details.match_time.getText().toString());
                // The own-feed form holds status and time as third_status and third_time, the same
                // 18:30 UTC.
                Fixture own = new Fixture();
                own.modified = true;
                own.matchSummary = new Gson().fromJson("{\"third_status\":\"NS\",\"third_time\":\"18:30\"}", FixtureEntry.class);
                assertEquals(zone, local, show(own).match_time.getText().toString());
                // the fixtures list shows both rows at the same time
                app.adapter.FixtureAdapter list = new app.adapter.FixtureAdapter(activity.getLayoutInflater(), new ArrayList<>(List.of(api, own)));
                for (int i = 0; i < 2; i++) {
                    // View type 2 yields the FixtureViewHolder the cast below needs; both rows
                    // must show the same local time.
                    androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.onCreateViewHolder(new FrameLayout(activity), 2);
                    list.onBindViewHolder(row, i);
                    assertEquals(zone, local, ((com.privilio.fastfootballscoreandtv.adapter.holder.FixtureViewHolder) row).match_time.getText().toString());
                }
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void fixtureDetailsKeepTheirOwnMatchWhenAnotherOpensAndAfterRecreation() {
        // The controller is kept so the activity can be recreated and the new instance fetched
        // with get.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        for (String name : new String[] {"First", "Second"}) {
            // Both fixtures share id 1 and differ only in the home team name, so only the shown
            // name tells which match a fragment holds.
            Fixture fixture = new Gson().fromJson("{\"id\":1,\"localTeam\":{\"data\":{\"id\":990001,\"name\":\"" + name + " FC\"}},"
                    + "\"visitorTeam\":{\"data\":{\"id\":990002,\"name\":\"Away FC\"}}}", Fixture.class);
            screen.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FixtureDetailsFragment.newInstance(fixture), name).commitNow();
        }
        // After recreate, the restored fragment tagged First must still show First FC even though
        // Second was opened last.
        screen.recreate();
        FixtureDetailsFragment first = (FixtureDetailsFragment) screen.get().getSupportFragmentManager().findFragmentByTag("First");
        assertTrue(first.isResumed());
        assertEquals("First FC", first.home_team_name.getText().toString());
    }

    @Test
    public void lineupOfAFixtureWithoutItsVisitorTeamShowsTheLocalSideAndBench() {
        // lineupFixture is static and read by the new fragment, so it is set before the fragment
        // is added; there is no visitorTeam, the lineup is empty and the away bench player comes
        // first.
        LineupFragment.lineupFixture = new Gson().fromJson("{\"localTeam\":{\"data\":{\"id\":990001,\"name\":\"Home FC\"}},\"lineup\":{\"data\":[]},"
                + "\"bench\":{\"data\":[{\"team_id\":990002,\"player_name\":\"Away Sub\"},{\"team_id\":990001,\"player_name\":\"Home Sub\"}]}}", Fixture.class);
        LineupFragment lineup = new LineupFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lineup).commitNow();
        assertEquals("Home FC", lineup.localTeamNameTextView.getText().toString());
        // The first local bench slot must pass over the away player by team id and show the home
        // one.
        assertEquals("Home Sub", lineup.localBenchOneTextView.getText().toString());
    }

    @Test
    public void previewRowsRecycledForAnUndatedOrUnmarkedMatchShowNoStaleDateOrBadge() {
        FrameLayout parent = new FrameLayout(activity);
        // The first item has a date and the second an empty one; binding both into one holder
        // checks that the date is cleared, not left over.
        FixtureAdapter meetings = new FixtureAdapter(new ArrayList<>(List.of(new FixtureItem("1660000000000", "Arsenal 2 - 0 Spurs"), new FixtureItem("", "Spurs 1 - 1 Arsenal"))));
        FixtureAdapter.FixtureHolder meeting = (FixtureAdapter.FixtureHolder) meetings.onCreateViewHolder(parent, 0);
        meetings.onBindViewHolder(meeting, 0);
        meetings.onBindViewHolder(meeting, 1);
        assertEquals("", meeting.dateView.getText().toString());

        // The second result has no date and no status, so the badge text must be empty and its
        // background transparent instead of keeping the W styling.
        ResultAdapter form = new ResultAdapter(new ArrayList<>(List.of(new RecentMatch("1660000000000", "2 - 0", "W"), new RecentMatch("", "1 - 1", ""))));
        ResultAdapter.ResultHolder recent = (ResultAdapter.ResultHolder) form.onCreateViewHolder(parent, 0);
        form.onBindViewHolder(recent, 0);
        form.onBindViewHolder(recent, 1);
        assertEquals("", recent.dateView.getText().toString());
        assertEquals("", recent.statusView.getText().toString());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) recent.statusView.getBackground()).getColor());
    }

    private MatchDetaillsFragment show(Fixture fixture) {
        // The fragment reads the static fixture, so it is set before creation; commitNow attaches
        // synchronously, so the views exist when this returns.
        MatchDetaillsFragment.currentFixture = fixture;
        MatchDetaillsFragment details = new MatchDetaillsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details).commitNow();
        return details;
    }

    private static void refresh(MatchDetaillsFragment details) {
        try {
            // SwipeRefreshLayout has no public call that fires its listener, so the private field
            // is read; setRefreshing(true) first mirrors a pull, so the test can check that
            // refresh turns it off.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            details.refreshLayout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(details.refreshLayout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of silently skipping the refresh.
            throw new AssertionError(e);
        }
    }

    private static void waitFor(BooleanSupplier done) {
        // A 20 second deadline; each round sleeps 50 ms for background work, then idles the main
        // looper so posted results reach the fragment.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
