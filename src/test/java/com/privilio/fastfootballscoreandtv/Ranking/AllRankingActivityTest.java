/*
 * Loads the test resource ads_settings.json, replaces its SEQUENCE placeholder with two network
 * names and stores it under "response" in the package's private preferences before the menu is
 * built. Setting mainClickCountSwAd to 1 makes every tile tap an ad turn. Each of the six tiles
 * must still start its list activity once the main looper drains, leaving the interstitial queue
 * empty. The back view then finishes the menu.
 */
package com.privilio.fastfootballscoreandtv.Ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AllRankingActivityTest {

    @Test
    public void everyTileOpensItsListAfterTheInterstitialAndBackFinishes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        try (InputStream in = getClass().getResourceAsStream("/ads_settings.json")) {
            String settings = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("SEQUENCE", "Admob,Facebookaudiencenetwork");
            // commit() writes synchronously, so the settings are stored before the activity is
            // created.
            app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString("response", settings).commit();
        }
        // Nulling the static instance keeps a manager from an earlier test from being reused with
        // its old settings.
        AdManager.instance = null;
        AllRankingActivity menu = Robolectric.setupActivity(AllRankingActivity.class);
        // Every tap is an ad turn; no interstitial is loaded (no fill), so each walks the whole
        // sequence before it navigates.
        AdManager.mainClickCountSwAd = 1;
        int[] tiles = {R.id.teamranking, R.id.worldplayer, R.id.top_goal, R.id.goalassist, R.id.uefaranking, R.id.teamcoach};
        Class<?>[] lists = {RankingActivity.class, WorldPlayerActivity.class, TopScoreActivity.class,
                GoalAndAssistActivity.class, UEFARankingActivity.class, BestCoachActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(lists[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // With no fill, each turn must leave nothing queued, so a later tap starts from an
            // empty queue.
            assertEquals(0, AdManager.getInstance(menu).interstitialQueue.size());
        }
        menu.findViewById(R.id.back).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());
    }
}
