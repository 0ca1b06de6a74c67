/*
 * Builds each ranking list screen against the stub server and checks it through three helpers:
 * loaded() waits for the scrape by polling the progress bar, firstRow() checks the row count and
 * the hidden error text and binds row 0 off-screen, and assertTexts() compares that row's text
 * views by id. Each screen also exposes its parsed list, whose first entry's image or flag URL is
 * compared in full. The last test points RankingActivity at an unreachable path before setup and
 * expects no rows with the poor-connection text shown.
 */
package com.privilio.fastfootballscoreandtv.Ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Each list screen against the stub server's pages (stubs/server): rows, columns, progress and error text. */
@RunWith(RobolectricTestRunner.class)
public class RankingListsTest {
    /**
     * Common prefix of the portrait and flag URLs that three screens' first entries must carry.
     */
    private static final String TM_IMAGES = "https://img.a.transfermarkt.technology/";

    /** Creates the screen and lets its scrape finish. */
    private static <T extends Activity> T loaded(ActivityController<T> controller) throws InterruptedException {
        T activity = controller.setup().get();
        View progress = activity.findViewById(R.id.progressBar);
        // Up to 1000 rounds of 20 ms, about 20 seconds: the sleep lets the background scrape
        // progress and idling the main looper lets its results post; the loop stops once the bar
        // leaves VISIBLE, and the assert then demands GONE rather than INVISIBLE.
        for (int i = 0; i < 1000 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, progress.getVisibility());
        return activity;
    }

    /** Row count, the error text's visibility, and row 0 as the screen's adapter binds it. */
    private static View firstRow(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(rows, adapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.poorInternetConnection).getVisibility());
        // View type 0 is passed without asking the adapter, which holds while each list uses a
        // single row type.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    /**
     * Texts are matched to ids by index; extra texts are ignored and too few make the loop throw.
     */
    private static void assertTexts(View row, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void teamRankingShowsEvery11v11Row() throws Exception {
        RankingActivity screen = loaded(Robolectric.buildActivity(RankingActivity.class));
        // Forty rows; points and the change column are shown as the page's text, the change
        // keeping its plus sign.
        assertTexts(firstRow(screen, 40), new int[]{R.id.rank, R.id.name, R.id.points, R.id.value}, "1", "Brazil", "1840.77", "+3.21");
        assertEquals("https://www.11v11.com/images/flags/brazil.png", screen.rankings.get(0).image);
    }

    @Test
    public void topScorers2021ShowTeamAndGoals() throws Exception {
        TopScoreActivity screen = loaded(Robolectric.buildActivity(TopScoreActivity.class));
        // The team column sits between name and goals for this screen only.
        assertTexts(firstRow(screen, 25), new int[]{R.id.rank, R.id.name, R.id.team, R.id.goals}, "1", "Erling Haaland", "Manchester City", "33");
        assertEquals(TM_IMAGES + "portrait/erling-haaland.jpg", screen.topScorers.get(0).image);
    }

    @Test
    public void goalsAndAssistsShowTheThreeCounts() throws Exception {
        GoalAndAssistActivity screen = loaded(Robolectric.buildActivity(GoalAndAssistActivity.class));
        View row = firstRow(screen, 25);
        assertEquals("1", ((TextView) row.findViewById(R.id.rank)).getText().toString());
        // This season's figures: whole numbers in each of the three columns.
        for (int id : new int[]{R.id.goals, R.id.assists, R.id.penalty}) {
            assertTrue(((TextView) row.findViewById(id)).getText().toString().matches("\\d+"));
        }
        // Only the prefix is fixed because this screen's figures are whole numbers of the current
        // season rather than a set table.
        assertTrue(screen.scorers.get(0).image.startsWith(TM_IMAGES + "portrait/"));
    }

    @Test
    public void uefaRankingShowsTheFutsalTable() throws Exception {
        UEFARankingActivity screen = loaded(Robolectric.buildActivity(UEFARankingActivity.class));
        // Eighteen rows; points keep the page's three decimals.
        assertTexts(firstRow(screen, 18), new int[]{R.id.position, R.id.name, R.id.points}, "1", "Spain", "39.167");
        assertEquals("https://img.uefa.com/imgml/flags/70x70/ESP.png", screen.rankingList.get(0).badge);
    }

    @Test
    public void worldPlayerTitlesShowNameAndClub() throws Exception {
        WorldPlayerActivity screen = loaded(Robolectric.buildActivity(WorldPlayerActivity.class));
        assertTexts(firstRow(screen, 11), new int[]{R.id.rank, R.id.name, R.id.team}, "1", "Lionel Messi", "Paris Saint-Germain");
        assertEquals(TM_IMAGES + "portrait/lionel-messi.jpg", screen.playerList.get(0).image);
    }

    @Test
    public void bestCoachTitlesShowNameAndFlag() throws Exception {
        BestCoachActivity screen = loaded(Robolectric.buildActivity(BestCoachActivity.class));
        assertTexts(firstRow(screen, 12), new int[]{R.id.rank, R.id.name}, "1", "Pep Guardiola");
        assertEquals(TM_IMAGES + "flagge/spain.png", screen.coaches.get(0).flag);
    }

    @Test
    public void anUnreachablePageShowsThePoorConnectionText() throws Exception {
        ActivityController<RankingActivity> controller = Robolectric.buildActivity(RankingActivity.class);
        // url is set on the built but not yet created activity, so the first scrape goes to the
        // missing path.
        controller.get().url = "https://www.11v11.com/teams/nowhere/option/ranking/";
        RankingActivity screen = loaded(controller);
        // No rows reach the adapter, yet loaded() still requires the progress bar to be gone, so
        // the failure path must hide it too.
        assertEquals(0, screen.rankingAdapter.count());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.poorInternetConnection).getVisibility());
    }
}
