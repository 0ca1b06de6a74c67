/*
 * Every navigation from the home screen is deferred through showInterstitialQuietly with the main
 * click counter. The target activity starts, or the home screen finishes, only inside the
 * completion listener. openOnTap wires one tile id to one destination class, so adding a section
 * takes one call in onCreate.
 */
package com.privilio.fastfootballscoreandtv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.Ranking.AllRankingActivity;
import com.privilio.fastfootballscoreandtv.Schedule.ScheduleScreen;

/**
 * Home screen: a native ad slot and one tile per section (fixtures, schedule, rankings, live TV).
 * Each tile and the back key go through the interstitial check first.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Fills the google_native container, passing the first AdMob and Facebook native ids.
        AdManager.getInstance(this).loadNativeWithSequence(findViewById(R.id.google_native), AdManager.admobNative1Id, AdManager.facebookNative1Id);
        openOnTap(R.id.fixtures_tile, LauncherActivity.class);
        openOnTap(R.id.schedule_tile, ScheduleScreen.class);
        openOnTap(R.id.rankings_tile, AllRankingActivity.class);
        openOnTap(R.id.live_tv_tile, LiveTvCall.class);
    }

    /**
     * A tile id that is missing from the layout makes findViewById return null, and
     * setOnClickListener then throws.
     */
    private void openOnTap(int tileId, final Class<?> section) {
        findViewById(tileId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(MainActivity.this).showInterstitialQuietly(AdManager.mainClickCountSwAd, MainActivity.this, new AdManager.AdCompletionListener() {
                    @Override
                    public void onComplete() {
                        // The intent is built only after the ad step completes, and uses
                        // MainActivity.this because the inner listener is not a Context.
                        startActivity(new Intent(MainActivity.this, section));
                    }
                });
            }
        });
    }
}
