/*
 * Drives the schedule screen in Robolectric, pumping the main looper while its lists and match
 * screens load. Shared helpers poll a condition, flatten a view tree into its shown texts, lay out
 * and fetch a list row, read the resource a drawable came from, and find the first fragment of a
 * type. Tests open the screen, switch to the Regular tab, pick a day page from the date pager and
 * read its list, then tap a row and build the match screen from the intent it started. Day pages
 * start five days back, so page 4 is yesterday, 5 today and 6 tomorrow.
 */
package com.privilio.fastfootballscoreandtv.Schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.galnora.GalnoRaFragment;
import app.galnora.LineupFragment;
import app.schedule.DateTabsFragment;
import app.schedule.ScheduleFragment;
import com.google.android.material.tabs.TabLayout;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.Schedule.LiveScheduleDetails.LiveScheduleScreen;
import com.privilio.fastfootballscoreandtv.Schedule.RegularScheduleDetails.RegularScheduleScreen;
import matchstats.MatchStatsFragment;
import schedule.RegularScheduleAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The schedule section against the stub server: tabs, both lists and the match screens. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreenTest {
    @Before
    public void startPicassosProvider() {
        // The system creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    /**
     * Polls at most 400 times with a 50 ms sleep, about 20 seconds, and idles the main looper each
     * round so posted results and UI updates run. The condition is checked before the first sleep,
     * and the final assert fails the test if it never became true.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The shown texts of a view and its children, joined by "|". */
    static String texts(View view) {
        // A view that is INVISIBLE or GONE adds nothing, and neither do its children, so the
        // string only holds what a user would see.
        if (view.getVisibility() != View.VISIBLE) return "";
        // An empty text view adds no separator, so every shown text ends with one bar and blanks
        // leave no double bars.
        if (view instanceof TextView) return ((TextView) view).length() == 0 ? "" : ((TextView) view).getText() + "|";
        StringBuilder b = new StringBuilder();
        // Children are walked in order, depth first; a view that is neither a TextView nor a
        // ViewGroup adds an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) b.append(texts(((ViewGroup) view).getChildAt(i)));
        return b.toString();
    }

    /**
     * findViewHolderForAdapterPosition only returns holders that are laid out, so the scroll and
     * idle come first; a position outside the adapter leaves it null and the itemView read throws.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Needs an ImageView and returns the resource id its drawable was created from, for comparison
     * with R.drawable values.
     */
    static int drawable(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Selecting tab 1 and idling lets the Regular tab's fragment attach before the caller looks
     * for it.
     */
    static ScheduleScreen regularTab() {
        ScheduleScreen screen = Robolectric.buildActivity(ScheduleScreen.class).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    static DateTabsFragment.DatePagerAdapter days(ScheduleScreen screen) {
        // Takes the second fragment in the manager as the DateTabsFragment, which the tests rely
        // on after regularTab; otherwise the cast fails.
        return (DateTabsFragment.DatePagerAdapter) ((DateTabsFragment) screen.getSupportFragmentManager().getFragments().get(1)).viewPager.getAdapter();
    }

    static RecyclerView dayList(ScheduleScreen screen, int page) throws InterruptedException {
        // fragments is indexed like the day tabs, and the page's view must already exist; the wait
        // means a day without matches fails by timeout rather than returning an empty list.
        RecyclerView list = days(screen).fragments.get(page).getView().findViewById(R.id.scheduleRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        // Returns the first match in the manager's order and throws an AssertionError naming the
        // class when none is attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type);
    }

    static Intent tapAndFollow(View row) throws InterruptedException {
        // peekNextStartedActivity only looks, so the wait can poll it; getNextStartedActivity then
        // takes the intent off the queue so a later tap in the same test is not confused with this
        // one.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        row.performClick();
        waitUntil(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void twoTabsAndBackFinishesAfterTheInterstitialStep() throws InterruptedException {
        ScheduleScreen screen = Robolectric.buildActivity(ScheduleScreen.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("World Cup", tabs.getTabAt(0).getText());
        assertEquals("Regular", tabs.getTabAt(1).getText());
        // Finishing can follow posted work, so the test waits for isFinishing instead of asserting
        // right after the click.
        screen.findViewById(R.id.back).performClick();
        waitUntil(screen::isFinishing);
    }

    @Test
    public void worldCupTabListsTheScheduleTableWithFlagsAndPlaceholderTeams() throws InterruptedException {
        ScheduleScreen screen = Robolectric.buildActivity(ScheduleScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waiting for all 64 rows, not just a non-empty list, makes sure the whole table is in
        // before rows are read.
        waitUntil(() -> list.getAdapter().getItemCount() == 64);
        View opener = row(list, 0);
        assertEquals("Venue: Al Bayt Stadium|Qatar|Ecuador|Nov 20, 2022|", texts(opener));
        assertEquals(R.drawable.qatar, drawable(opener, R.id.fastImage));
        assertEquals(R.drawable.ecuador, drawable(opener, R.id.secendImage));
        // Position 48 follows the 48 group matches at positions 0 to 47, so it is the first
        // knockout match, whose teams are still TBD and show the TBD image.
        View knockout = row(list, 48);
        assertTrue(texts(knockout).contains("|TBD|TBD|"));
        assertEquals(R.drawable.tbd, drawable(knockout, R.id.fastImage));
        // A tap on a match without details starts nothing and only shows a toast, which is already
        // there when the click returns.
        knockout.performClick();
        assertEquals("Match details not found", ShadowToast.getTextOfLatestToast());

        // a reload reads the table off the main thread without touching the shown list, then swaps it in whole
        ScheduleFragment table = page(screen, ScheduleFragment.class);
        // An inner task needs its outer fragment, hence table.new; calling doInBackground and then
        // onPostExecute on the test thread splits the background half from the UI half so each can
        // be checked.
        ScheduleFragment.ScheduleLoadTask reload = table.new ScheduleLoadTask();
        reload.doInBackground();
        assertEquals(64, table.items.size());
        reload.onPostExecute(null);
        assertEquals(64, list.getAdapter().getItemCount());
    }

    @Test
    public void regularTabHasFourteenDaysAndEachDaysMatches() throws InterruptedException {
        ScheduleScreen screen = regularTab();
        // The day tabs sit in the DateTabsFragment's own layout under the same R.id.tabs id as the
        // outer tab strip.
        TabLayout dayTabs = ((DateTabsFragment) screen.getSupportFragmentManager().getFragments().get(1)).getView().findViewById(R.id.tabs);
        assertEquals(14, dayTabs.getTabCount());
        // Five past days come first, so today is tab 5; tab 0 is today minus 5, and tab 13 is
        // minus 5 plus 13, eight days ahead.
        assertEquals(5, dayTabs.getSelectedTabPosition());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -5);
        // The expected label keeps the trailing space of the pattern and is formatted in the
        // default locale.
        assertEquals(new SimpleDateFormat("dd MMM ").format(day.getTime()), dayTabs.getTabAt(0).getText());
        day.add(Calendar.DAY_OF_YEAR, 13);
        assertEquals(new SimpleDateFormat("dd MMM ").format(day.getTime()), dayTabs.getTabAt(13).getText());
        // Only the three days around today get words instead of a date.
        assertEquals("Yesterday", dayTabs.getTabAt(4).getText());
        assertEquals("Today", dayTabs.getTabAt(5).getText());
        assertEquals("Tomorrow", dayTabs.getTabAt(6).getText());

        View played = row(dayList(screen, 4), 0);
        // A played match reads home name, two scores, away name and the Full-Time state.
        assertTrue(texts(played).matches("[^|]+\\|\\d+\\|\\d+\\|[^|]+\\|Full-Time\\|"));
        // The row's progress bar must be gone once its loading ends; the wait fails the test if it
        // stays shown.
        waitUntil(() -> played.findViewById(R.id.sFastProgressBar).getVisibility() == View.GONE);
        RecyclerView today = dayList(screen, 5);
        for (int i = 0; i < today.getAdapter().getItemCount(); i++) {
            // Each of today's rows is either started, with scores and Full-Time, a live minute or
            // HT, or not started, with both names and a Local Time line.
            assertTrue(texts(row(today, i)).matches("[^|]+\\|(\\d+\\|\\d+\\|[^|]+\\|(Full-Time|\uD83D\uDD34 Live: \\d+'|HT)|[^|]+\\|Local Time: [^|]+)\\|"));
        }
        // Tomorrow's first match has not started, so after the names it shows a two-digit day, a
        // month word and a 12-hour time with AM or PM.
        assertTrue(texts(row(dayList(screen, 6), 0)).matches("[^|]+\\|[^|]+\\|Local Time: \\d\\d \\w+, \\d\\d:\\d\\d [AP]M\\|"));
    }

    @Test
    public void aRecycledDayRowShowsTheScoresOfItsOwnMatchOnly() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The shown binds make the fifth and sixth arguments the scores and show "FT" as
        // Full-Time; the first and third matches have no scores.
        RegularScheduleAdapter adapter = new RegularScheduleAdapter(activity, new java.util.ArrayList<>(java.util.List.of(
                new model.Match("A", "B", "", "", "", "", "FT", "", ""),
                new model.Match("C", "D", "", "", "2", "1", "FT", "", ""),
                new model.Match("E", "F", "", "", "", "", "", "1700000000000", ""))));
        RegularScheduleAdapter.RegularViewHolder row = (RegularScheduleAdapter.RegularViewHolder) adapter.onCreateViewHolder(new android.widget.FrameLayout(activity), 0);
        // Binding 0, then 1, then 2 into one holder mimics recycling: each bind must overwrite or
        // clear every field the one before set.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("C|2|1|D|Full-Time|", texts(row.itemView));
        adapter.onBindViewHolder(row, 2);
        // Match 2 has no scores, so both score views must be empty rather than keep the 2 and 1 of
        // the previous bind.
        assertEquals("", row.teamAScore.getText().toString() + row.teamBScore.getText());
    }

    @Test
    public void notStartedMatchOpensThePreviewAndLineups() throws InterruptedException {
        ScheduleScreen screen = regularTab();
        RecyclerView tomorrow = dayList(screen, 6);
        // Tomorrow's matches have not started and open the regular preview screen.
        Intent intent = tapAndFollow(row(tomorrow, 0));
        assertEquals(RegularScheduleScreen.class.getName(), intent.getComponent().getClassName());
        // Building the match activity from the captured intent replays exactly the extras the row
        // put in.
        RegularScheduleScreen match = Robolectric.buildActivity(RegularScheduleScreen.class, intent).setup().get();
        assertTrue(((TextView) match.findViewById(R.id.dateTextView)).getText().toString().startsWith("Start at Local Time: "));
        assertEquals(intent.getStringExtra("teamAName"), ((TextView) match.findViewById(R.id.fastTeam)).getText().toString());

        GalnoRaFragment preview = page(match, GalnoRaFragment.class);
        // The preview fills in stages, so the wait covers both form lists, the fixtures list and
        // the visible win totals.
        waitUntil(() -> preview.bFromAdapter.getItemCount() > 0 && preview.fixtureAdapter.getItemCount() > 0 && preview.totalWin.getVisibility() == View.VISIBLE);
        assertEquals("Total wins", preview.totalWin.getText().toString());
        assertTrue(preview.headToHeadTitle.getText().toString().endsWith(" matches"));
        assertTrue(preview.lfmDraw.getText().toString().endsWith(" Draws"));
        // Each form entry's status is one of the letters W, D or L.
        assertTrue(preview.aFromAdapter.items.get(0).status.matches("[WDL]"));
        // a widget with two bars, the second with a decimal strip width: no third row, no crash
        preview.h2hBar1Style = "width: 33.3%;";
        preview.h2hBar2Title = preview.h2hBar2Result0 = preview.h2hBar2Result1 = preview.h2hBar2Style = "";
        // Running onPostExecute directly redraws the widget from the fields set above with no new
        // fetch; the width 33.3% becomes progress 33, dropping the fraction.
        preview.new HeadToHeadStatsTask().onPostExecute(null);
        assertEquals(33, preview.homeWinProgress.getProgress());
        assertEquals("Away wins", preview.awayWin.getText().toString());
        LineupFragment lineups = page(match, LineupFragment.class);
        // Both lineups must reach eleven starters each.
        waitUntil(() -> lineups.teamAAdapter.getItemCount() == 11 && lineups.teamBAdapter.getItemCount() == 11);

        // a row without a match link opens nothing
        ((RegularScheduleAdapter) tomorrow.getAdapter()).matches.get(1).url = "";
        row(tomorrow, 1).performClick();
        // The toast may follow posted work, so the test waits for it instead of reading it
        // straight away.
        waitUntil(() -> "Details Not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void finishedMatchOpensScoreScorersAndStats() throws InterruptedException {
        ScheduleScreen screen = regularTab();
        // Yesterday's first match is finished, so its row opens the live screen instead of the
        // preview.
        Intent intent = tapAndFollow(row(dayList(screen, 4), 0));
        assertEquals(LiveScheduleScreen.class.getName(), intent.getComponent().getClassName());
        LiveScheduleScreen match = Robolectric.buildActivity(LiveScheduleScreen.class, intent).setup().get();
        TextView state = match.findViewById(R.id.dateTextView);
        // The state text is only set once the match has loaded, so the test waits for Full-Time.
        waitUntil(() -> state.getText().toString().equals("Full-Time"));
        assertTrue(((TextView) match.findViewById(R.id.fastScore)).getText().toString().matches("\\d+ - \\d+"));
        MatchStatsFragment stats = page(match, MatchStatsFragment.class);
        // Ten stat rows are expected, the first being possession with a percentage on each side.
        waitUntil(() -> stats.statsContainer.getChildCount() == 10);
        assertTrue(texts(stats.statsContainer.getChildAt(0)).matches("\\d+%\\|Possession\\|\\d+%\\|"));
    }
}
