/*
 * Taps the four home tiles in order and checks that each starts its section's activity, read
 * through SplashFlowTest.nextStarted. MainActivity stays in place between taps, so every click is
 * made from the same screen. Back, followed by draining the main looper, must finish it.
 */
package com.privilio.fastfootballscoreandtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privilio.fastfootballscoreandtv.ADSS.SplashFlowTest;
import com.privilio.fastfootballscoreandtv.Ranking.AllRankingActivity;
import com.privilio.fastfootballscoreandtv.Schedule.ScheduleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachTileOpensItsSectionAndBackFinishes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tiles = {R.id.fixtures_tile, R.id.schedule_tile, R.id.rankings_tile, R.id.live_tv_tile};
        Class<?>[] sections = {LauncherActivity.class, ScheduleScreen.class, AllRankingActivity.class, LiveTvCall.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(sections[i].getName(), SplashFlowTest.nextStarted(main).getComponent().getClassName());
        }
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(main.isFinishing());
    }
}
