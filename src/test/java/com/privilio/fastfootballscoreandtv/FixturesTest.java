/*
 * Drives the fixtures section through LauncherActivity under Robolectric, checking fragment
 * fields, adapter rows and bound view holders. Every test calls start(), which builds the activity
 * and polls with waitFor until the yesterday and today pages both hold own-feed rows followed by
 * remote rows; the helpers then read all state through the shared activity field. Leading rows
 * with modified set come from the app's own feed and the rest from the football API, and in both
 * blocks a row with loaded set is a competition header. bind() creates and binds a detached holder
 * so its text can be read without a layout pass, and popupItem() clicks menus found in the newest
 * window.
 */
package com.privilio.fastfootballscoreandtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.adapter.holder.ChampionViewHolder;
import com.privilio.fastfootballscoreandtv.adapter.holder.EventViewHolder;
import com.privilio.fastfootballscoreandtv.adapter.holder.FixtureViewHolder;
import com.privilio.fastfootballscoreandtv.adapter.holder.StandingViewHolder;
import com.privilio.fastfootballscoreandtv.adapter.holder.TopScorerViewHolder;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixtureDetailsContainerFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixturesContainerFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixturesFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.LineupFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.MatchDetaillsFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.SeasonStandingFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.StatsFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.TopScorersFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.sports.model.Fixture;
import app.sports.model.PlayerEvent;
import app.sports.model.PlayerStat;
import app.sports.model.Standing;
import listeners.TopScorersContainerFragment;

/**
 * The fixtures section from LauncherActivity on, against the stub server (football API and the
 * app's own feed). The stub's day: every configured league plays; yesterday is all finished.
 */
@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

    /**
     * The activity under test; start() replaces it in each test, the language test rebuilds it,
     * and every helper finds its fragments through it.
     */
    private LauncherActivity activity;

    /**
     * Checks the tab labels, the order and membership of remote rows, that paging was complete,
     * how a finished match binds, and which source a row takes its team name from.
     */
    @Test
    public void homeShowsThreeDaysOfConfiguredLeaguesWithOwnFeedOnTop() throws Exception {
        start();
        FixturesContainerFragment home = home();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        // The calendar starts one day back and steps forward once per tab, so on day D tab 0
        // expects "Yesterday", a newline and D-1 as yyyy-MM-dd, and tab 2 expects D+1.
        c.add(Calendar.DAY_OF_YEAR, -1);
        String[] labels = {"Yesterday", "Today", "Tomorrow"};
        for (int i = 0; i < 3; i++) {
            assertEquals(labels[i] + "\n" + day.format(c.getTime()), ((TextView) home.viewPagerTab.getTabAt(i)).getText().toString());
            c.add(Calendar.DAY_OF_YEAR, 1);
        }
        FixturesFragment today = page(1);
        List<Fixture> rows = today.adapter.items;
        // own feed first: a competition header, then its entries
        assertTrue(rows.get(0).modified && rows.get(0).loaded);
        // firstRemote skips the whole modified block, so this is the index of the first API row,
        // which must be a league header.
        int first = firstRemote(rows);
        int[] leagues = activity.getResources().getIntArray(R.array.leagues_ids);
        // Starting at -1 lets the first header pass; each later header must have a strictly
        // greater league id, so leagues come sorted ascending and none repeats.
        long last = -1;
        int fixtures = 0;
        for (int i = first; i < rows.size(); i++) {
            Fixture f = rows.get(i);
            assertFalse(f.modified);
            if (f.loaded) {
                assertTrue(f.getLeagueId() > last);
                last = f.getLeagueId();
                continue;
            }
            fixtures++;
            // A fixture row must belong to the nearest header above it and to one of the ids in
            // R.array.leagues_ids.
            assertEquals(last, f.getLeagueId().longValue());
            assertTrue(java.util.Arrays.stream(leagues).anyMatch(id -> id == f.getLeagueId()));
        }
        // the stub pages by 10: more rows than one page means every page was gathered
        assertTrue(fixtures > 10);

        FixturesFragment yesterday = page(0);
        // The +1 steps past the first remote league header to that league's first fixture, which
        // the stub's yesterday has finished.
        int i = firstRemote(yesterday.adapter.items) + 1;
        Fixture played = yesterday.adapter.items.get(i);
        FixtureViewHolder row = (FixtureViewHolder) bind(yesterday.adapter, i);
        // A finished match shows the R.string.done text where the kick-off time would be.
        assertEquals(activity.getString(R.string.done), row.match_time.getText().toString());
        assertEquals(String.valueOf(played.getScores().getLocalteamScore()), row.home_team_result.getText().toString());
        assertEquals(played.getVisitorTeam().getData().getName(), row.visitor_team_name.getText().toString());
        // in English a team shows the feed's name, also one the feed renames (values-ar translates some ids)
        int renamed = firstRemote(rows);
        // Scans remote fixture rows, skipping headers, for a home team whose id is one of these
        // four; the stub's day must include one of them for the loop to stop inside the list.
        while (rows.get(renamed).loaded || !java.util.Set.of(9L, 14L, 18L, 19L).contains(rows.get(renamed).getLocalTeam().getData().getId())) {
            renamed++;
        }
        // Writing the private name field by reflection means a shown "Renamed FC" proves the
        // English row reads the model's name rather than a resource keyed by team id.
        java.lang.reflect.Field name = app.sports.model.Team.class.getDeclaredField("name");
        name.setAccessible(true);
        name.set(rows.get(renamed).getLocalTeam().getData(), "Renamed FC");
        assertEquals("Renamed FC", ((FixtureViewHolder) bind(today.adapter, renamed)).home_team_name.getText().toString());
        // Row 1 is the first own-feed entry after its header; its home name comes from
        // matchSummary, not from a Team object.
        FixtureViewHolder own = (FixtureViewHolder) bind(today.adapter, 1);
        assertEquals(rows.get(1).matchSummary.getLocalteamName(), own.home_team_name.getText().toString());
    }

    /**
     * Finds a match in play, fires the refresh listener, and waits until both that row and the
     * first own-feed entry are replaced by new objects carrying the same ids.
     */
    @Test
    public void pullToRefreshUpdatesTheRowsOfTheSameFixtures() throws Exception {
        start();
        FixturesFragment today = page(1);
        List<Fixture> rows = today.adapter.items;
        int live = -1;
        for (int i = firstRemote(rows); i < rows.size() && live < 0; i++) {
            // Headers have no time status, so they count as null and are never picked.
            String status = rows.get(i).loaded ? null : rows.get(i).getTime().getStatus();
            if ("LIVE".equals(status) || "HT".equals(status)) {
                live = i;
            }
        }
        // The check is greater than zero because row 0 is always the own-feed header.
        assertTrue("the stub always has a match in play", live > 0);
        Fixture before = rows.get(live);
        Object ownBefore = rows.get(1).matchSummary;
        // No swipe gesture is simulated, so the listener is read from the private mListener field
        // and called directly; setRefreshing(true) first sets the state a real pull leaves, so the
        // final false shows the fragment cleared it.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        today.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(today.refreshLayout)).onRefresh();
        // index copies live because a lambda can capture only effectively final locals and live
        // was reassigned in the loop.
        int index = live;
        // These are identity comparisons: refresh must hand in new objects, and the id checks
        // after it show the same fixture stayed at the same position.
        waitFor(() -> rows.get(index) != before && rows.get(1).matchSummary != ownBefore);
        assertEquals(before.getId(), rows.get(live).getId());
        assertEquals(rows.get(1).matchSummary.getId(), ((app.sports.model.FixtureEntry) ownBefore).getId());
        assertFalse(today.refreshLayout.isRefreshing());
    }

    /**
     * Reloading on a remade view must not duplicate rows, a response fixture with no league must
     * add nothing, and showError must surface its text.
     */
    @Test
    public void aPageGathersItsFixturesOnceSkipsOneWithNoLeagueAndShowsItsErrors() {
        start();
        FixturesFragment today = page(1);
        int rows = today.adapter.items.size();
        // the page's view made again fetches its pages again
        home().getChildFragmentManager().beginTransaction().detach(today).commitNow();
        home().getChildFragmentManager().beginTransaction().attach(today).commitNow();
        waitFor(() -> loaded(today));
        assertEquals(rows, today.adapter.items.size());

        today.fixtures.clear();
        // The hand-built response holds fixture 1 with no league_id and fixture 2 in league 8 with
        // a season; the adapter must grow by exactly two rows, the last being fixture 2, so
        // fixture 1 adds none.
        today.onDataLoaded(new java.util.ArrayList<>(List.of(new com.google.gson.Gson().fromJson("{\"data\":[{\"id\":1},"
                + "{\"id\":2,\"league_id\":8,\"league\":{\"data\":{\"current_season_id\":5}}}],"
                + "\"meta\":{\"pagination\":{\"current_page\":1,\"total_pages\":1}}}", app.sports.model2.FixturesResponse.class))), 1);
        assertEquals(rows + 2, today.adapter.items.size());
        assertEquals(Long.valueOf(2), today.adapter.items.get(rows + 1).getId());

        // The message must reach the Material Snackbar's text view; idle() lets the posted work
        // run before it is read.
        today.showError(3, "No connection");
        idle();
        assertEquals("No connection", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }

    /**
     * Settings menu items are taken by position: 0 share, 1 language, 2 rate and 3 privacy policy.
     */
    @Test
    public void settingsMenuSharesRatesOpensPrivacyAndSwitchesLanguage() {
        start();
        // The policy link is a static on AdManager, set before the menu reads it so item 3's
        // intent data can be compared with it.
        AdManager.appPrivacyPolicyLink = "https://api.example/privacy.html";
        Intent share = settings(0);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + activity.getPackageName()));
        assertEquals("market://details?id=" + activity.getPackageName(), settings(2).getDataString());
        assertEquals(AdManager.appPrivacyPolicyLink, settings(3).getDataString());

        // Item 1 opens a dialog, and its negative button is the one that must store "ar" under the
        // preference key read below.
        settings(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(activity).getString("Locale.Helper.Selected.Language", null));
        // The chosen language shows on a freshly built activity, whose Today tab must then start
        // with the translated label followed by a newline.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        assertTrue(((TextView) home().viewPagerTab.getTabAt(1)).getText().toString().startsWith("اليوم\n"));
    }

    @Test
    public void leagueMenuOpensStandingsAndTopScorers() {
        start();
        FixturesFragment today = page(1);
        // The first remote header supplies the league whose season id must reach the standings
        // fragment as its "key" argument.
        int header = firstRemote(today.adapter.items);
        Fixture league = today.adapter.items.get(header);

        // Item 0 shows the standings under the tag "standings"; waitFor is needed because the
        // adapter is set only once the table has loaded.
        leagueMenu(today, header, 0);
        SeasonStandingFragment standings = (SeasonStandingFragment) shown("standings");
        waitFor(() -> standings.teamsRecyclerView.getAdapter() != null);
        app.adapter.StandingsAdapter table = (app.adapter.StandingsAdapter) standings.teamsRecyclerView.getAdapter();
        Standing group = table.items.get(0);
        // Row 0 carries team id -100, so the leader sits at row 1 and must bind position "1".
        assertEquals(-100, group.getTeamId().intValue());
        Standing leader = table.items.get(1);
        StandingViewHolder top = (StandingViewHolder) bind(table, 1);
        assertEquals("1", top.positionTextView.getText().toString());
        assertEquals(String.valueOf(leader.getOverall().getGamesPlayed()), top.playedMatchesTextView.getText().toString());
        assertEquals(String.valueOf(leader.getOverall().getWon()), top.winMatchesTextView.getText().toString());
        // Goal difference is compared as the model's own string, unlike the counts, which go
        // through String.valueOf.
        assertEquals(leader.getTotal().getGoalDifference(), top.goalDifferencesTextView.getText().toString());
        assertEquals(String.valueOf(leader.getTotal().getPoints()), top.pointsTextView.getText().toString());
        assertEquals(league.getSeasonId().longValue(), standings.getArguments().getLong("key"));

        // Back pops the standings so the league menu can be opened again from the same page.
        activity.onBackPressed();
        idle();
        leagueMenu(today, header, 1);
        TopScorersContainerFragment scorers = (TopScorersContainerFragment) shown("topscorer");
        waitFor(() -> scorers.viewPager.getAdapter() != null);
        assertEquals("Goals", ((TextView) scorers.viewPagerTab.getTabAt(0)).getText().toString());
        assertEquals("Assists", ((TextView) scorers.viewPagerTab.getTabAt(1)).getText().toString());
        assertEquals("Cards", ((TextView) scorers.viewPagerTab.getTabAt(2)).getText().toString());
        // The goal list is a static on TopScorersFragment; comparing only its first and last
        // entries checks descending goal order at the ends.
        List<PlayerStat> goals = TopScorersFragment.topScorers;
        assertTrue(goals.get(0).getGoals() >= goals.get(goals.size() - 1).getGoals());
        // The first child fragment is taken as the goals tab, and its row 0 must show the top
        // entry's goals, penalty goals and display name.
        TopScorersFragment tab = (TopScorersFragment) scorers.getChildFragmentManager().getFragments().get(0);
        TopScorerViewHolder best = (TopScorerViewHolder) bind(tab.teamsRecyclerView.getAdapter(), 0);
        assertEquals(String.valueOf(goals.get(0).getGoals()), best.goalsTextView.getText().toString());
        assertEquals(String.valueOf(goals.get(0).getPenaltyGoals()), best.penaltyGoalsTextView.getText().toString());
        assertEquals(goals.get(0).getPlayer().getData().getDisplayName(), best.playedNameTextView.getText().toString());
    }

    /**
     * Opens a finished match and checks the details, lineup and stats tabs, then repeats with an
     * own-feed match, and finally that two backs finish the activity.
     */
    @Test
    public void fixtureTapOpensDetailsLineupAndStatsAndBackReturns() {
        start();
        FixturesFragment yesterday = page(0);
        // Scans yesterday's remote fixtures, skipping headers, for one with a goal that has a
        // related player, so the event row's sub line has content.
        int i = firstRemote(yesterday.adapter.items);
        while (yesterday.adapter.items.get(i).loaded || yesterday.adapter.items.get(i).getEvents().getData().stream()
                .noneMatch(e -> "goal".equals(e.getType()) && e.getRelatedPlayerName() != null)) {
            i++;
        }
        Fixture played = yesterday.adapter.items.get(i);
        bind(yesterday.adapter, i).itemView.performClick();
        FixtureDetailsContainerFragment container = (FixtureDetailsContainerFragment) shown("container_details");
        // Three tabs open on index 1; each tab is then found by class rather than by position.
        assertEquals(3, container.viewPager.getAdapter().getCount());
        assertEquals(1, container.viewPager.getCurrentItem());
        List<Fragment> tabs = container.getChildFragmentManager().getFragments();

        MatchDetaillsFragment details = (MatchDetaillsFragment) find(tabs, MatchDetaillsFragment.class);
        assertEquals(played.getLocalTeam().getData().getName(), details.home_team_name.getText().toString());
        assertEquals(String.valueOf(played.getScores().getVisitorteamScore()), details.visitor_team_result.getText().toString());
        List<PlayerEvent> events = played.getEvents().getData();
        // g is the position of the first qualifying goal in the model's list and is used as the
        // adapter position, so the details adapter must keep the model's order with no extra rows
        // before it.
        int g = 0;
        while (!"goal".equals(events.get(g).getType()) || events.get(g).getRelatedPlayerName() == null) {
            g++;
        }
        PlayerEvent goal = events.get(g);
        EventViewHolder event = (EventViewHolder) bind(details.itemsRecyclerView.getAdapter(), g);
        assertEquals(goal.getPlayerName(), event.event_name.getText().toString());
        // The sub line joins related player, one space, minute, two spaces and result; related
        // "A", minute 67 and result "1-0" give "A 67  1-0".
        assertEquals(goal.getRelatedPlayerName() + " " + goal.getMinute() + "  " + goal.getResult(), event.sub_event_name.getText().toString());

        LineupFragment lineup = (LineupFragment) find(tabs, LineupFragment.class);
        assertEquals(played.getLocalCoach().getData().getFullName(), lineup.localTeamCoachesTextView.getText().toString());
        assertEquals(played.getFormations().getVisitorFormation(), lineup.visitorformationsTextView.getText().toString());
        // Entry 11 of the lineup list must fill the visitor's first player slot.
        assertEquals(played.getLineup().getData().get(11).getPlayerName(), lineup.visitorPOneTextView.getText().toString());
        assertFalse(lineup.localBenchOneTextView.getText().toString().isEmpty());

        StatsFragment stats = (StatsFragment) find(tabs, StatsFragment.class);
        // Stats entry 0 is the home side and entry 1 the visitor; possession is shown with a
        // percent sign appended.
        assertEquals(played.getStats().getData().get(0).getPossessionTime() + "%", stats.localPossessionTextView.getText().toString());
        assertEquals(String.valueOf(played.getStats().getData().get(1).getCorners()), stats.visitorCornersTextView.getText().toString());

        // One back removes the details container while the activity keeps running.
        activity.onBackPressed();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("container_details"));
        assertFalse(activity.isFinishing());

        // an own-feed match: its header and events come from the feed's entry
        Fixture own = yesterday.adapter.items.get(1);
        bind(yesterday.adapter, 1).itemView.performClick();
        container = (FixtureDetailsContainerFragment) shown("container_details");
        MatchDetaillsFragment ownDetails = (MatchDetaillsFragment) find(container.getChildFragmentManager().getFragments(), MatchDetaillsFragment.class);
        assertEquals(own.matchSummary.getLocalteamName(), ownDetails.home_team_name.getText().toString());
        assertTrue(own.matchSummary.getEvents().size() > 0);
        // The own-feed event count must equal the adapter's item count exactly, and the check
        // above keeps it from passing on an empty list.
        assertEquals(own.matchSummary.getEvents().size(), ownDetails.itemsRecyclerView.getAdapter().getItemCount());
        activity.onBackPressed();
        idle();
        // The second back, at the home screen, must finish the activity.
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds an EventAdapter by hand in an AppTheme-wrapped context, so no activity is needed; a
     * home-team goal from the own feed must show the player, the minute alone as sub text and the
     * ball icon.
     */
    @Test
    public void ownFeedEventShowsThePlayerAndIsDrawnByItsType() {
        android.content.Context themed = new android.view.ContextThemeWrapper(
                org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme);
        app.sports.model.ThirdPlayerEvent goal = new com.google.gson.Gson().fromJson(
                "{\"third_player\":\"Sunil Chhetri\",\"third_type\":\"goal\",\"third_minute\":\"67\",\"third_team\":\"localteam\"}",
                app.sports.model.ThirdPlayerEvent.class);
        app.adapter.EventAdapter adapter = new app.adapter.EventAdapter(android.view.LayoutInflater.from(themed),
                new java.util.ArrayList<>(List.of(goal)));
        EventViewHolder row = (EventViewHolder) adapter.onCreateViewHolder(new android.widget.FrameLayout(themed), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("Sunil Chhetri", row.event_name.getText().toString());
        assertEquals("67", row.sub_event_name.getText().toString());
        // The drawable's shadow reports which resource it was created from, which identifies the
        // icon without comparing bitmaps.
        assertEquals(R.drawable.ic_ball, shadowOf(row.event_icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Each adapter binds row 0, a type it draws with icon and sub text, then rebinds the same
     * holder to row 1, whose type is unlisted; the holder must clear both fields rather than keep
     * row 0's.
     */
    @Test
    public void eventRowReboundToAnUnlistedTypeShowsNothingOfTheLastEvent() {
        android.content.Context themed = new android.view.ContextThemeWrapper(
                org.robolectric.RuntimeEnvironment.getApplication(), R.style.AppTheme);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        RecyclerView.Adapter own = new app.adapter.EventAdapter(android.view.LayoutInflater.from(themed), new java.util.ArrayList<>(List.of(
                gson.fromJson("{\"third_player\":\"A\",\"third_type\":\"goal\",\"third_minute\":\"67\",\"third_team\":\"localteam\"}", app.sports.model.ThirdPlayerEvent.class),
                gson.fromJson("{\"third_player\":\"B\",\"third_type\":\"subst\",\"third_minute\":\"70\",\"third_team\":\"localteam\"}", app.sports.model.ThirdPlayerEvent.class))));
        RecyclerView.Adapter feed = new app.adapter.EventListAdapter(android.view.LayoutInflater.from(themed), new java.util.ArrayList<>(List.of(
                gson.fromJson("{\"type\":\"yellowcard\",\"player_name\":\"C\",\"minute\":12,\"team_id\":\"1\"}", PlayerEvent.class),
                gson.fromJson("{\"type\":\"var\",\"player_name\":\"D\",\"minute\":30,\"team_id\":\"1\"}", PlayerEvent.class))), 1);
        for (RecyclerView.Adapter adapter : List.of(own, feed)) {
            EventViewHolder row = (EventViewHolder) adapter.onCreateViewHolder(new android.widget.FrameLayout(themed), adapter.getItemViewType(0));
            adapter.onBindViewHolder(row, 0);
            adapter.onBindViewHolder(row, 1);
            assertNull(row.event_icon.getDrawable());
            assertEquals("", row.sub_event_name.getText().toString());
        }
    }

    // ------------------------------------------------------------------ helpers

    private void start() {
        // setup() takes the activity through create, start and resume; the wait then lasts until
        // both pages exist and have loaded.
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> page(0) != null && page(1) != null && loaded(page(0)) && loaded(page(1)));
    }

    /**
     * A page counts as loaded once its adapter exists, row 0 is an own-feed row and at least one
     * row follows the own-feed block, so both sources have answered.
     */
    private static boolean loaded(FixturesFragment page) {
        return page.adapter != null && !page.adapter.items.isEmpty() && page.adapter.items.get(0).modified
                && firstRemote(page.adapter.items) < page.adapter.items.size();
    }

    private FixturesContainerFragment home() {
        return (FixturesContainerFragment) activity.getSupportFragmentManager().findFragmentByTag("container");
    }

    /**
     * Pages are matched by their "key" argument, 0 for yesterday and 1 for today; null is returned
     * until the pager has created that page, which start() relies on.
     */
    private FixturesFragment page(int index) {
        return (FixturesFragment) home().getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("key") == index).findFirst().orElse(null);
    }

    /**
     * Counts the leading modified rows; the result equals rows.size() when no API row exists yet,
     * which loaded() treats as not ready.
     */
    private static int firstRemote(List<Fixture> rows) {
        int i = 0;
        while (i < rows.size() && rows.get(i).modified) {
            i++;
        }
        return i;
    }

    /**
     * The holder is bound outside any RecyclerView in a throwaway FrameLayout parent, so every
     * call gets a fresh holder and no layout pass is needed.
     */
    private RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        ViewGroup parent = new android.widget.FrameLayout(activity);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Clicks the toolbar's right button, picks the item and returns the next started intent, which
     * for the language item is not used because it opens a dialog.
     */
    private Intent settings(int item) {
        home().rightImageButton.performClick();
        popupItem(item);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void leagueMenu(FixturesFragment page, int header, int item) {
        // a header row recycled from the own feed's competition header, which has no menu
        ChampionViewHolder row = (ChampionViewHolder) bind(page.adapter, 0);
        // Binding position 0 first leaves the holder set up as the own-feed header; rebinding it
        // to a remote header must make the more button visible again.
        page.adapter.onBindViewHolder(row, header);
        assertEquals(View.VISIBLE, row.moreImageButton.getVisibility());
        row.moreImageButton.performClick();
        popupItem(item);
    }

    /**
     * A popup menu lives in its own window, so the newest view root in the shadow window manager
     * is searched for its ListView; idling first lets the popup show and idling after lets the
     * click's work run.
     */
    private void popupItem(int item) {
        idle();
        List<View> roots = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = listIn(roots.get(roots.size() - 1));
        menu.performItemClick(menu.getChildAt(item), item, menu.getItemIdAtPosition(item));
        idle();
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits until a fragment under the tag is both added and visible, so its transaction has
     * settled before fields are read.
     */
    private Fragment shown(String tag) {
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).isVisible());
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        return fragments.stream().filter(type::isInstance).findFirst().orElse(null);
    }

    /**
     * Runs every task queued on Robolectric's main looper up to now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the loads, which run on background threads and answer on the main looper, finish. */
    private static void waitFor(BooleanSupplier done) {
        // Polls every 50 ms for up to 20 seconds; each pass drains the main looper first so
        // results posted from background threads run before the condition is checked, and the
        // deadline fails with "timed out".
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interruption becomes an AssertionError so the test fails instead of carrying
                // on.
                throw new AssertionError(e);
            }
        }
    }
}
