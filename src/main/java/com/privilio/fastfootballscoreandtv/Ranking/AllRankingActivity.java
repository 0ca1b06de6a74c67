package com.privilio.fastfootballscoreandtv.Ranking;

import base.BaseActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import timers.AdmobProgressTimer;
import timers.AdmobSecondProgressTimer;
import timers.FacebookProgressTimer;
import timers.FacebookSecondProgressTimer;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.ADSS.CustomiseinterActivity;
import com.privilio.fastfootballscoreandtv.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

/**
 * Menu of six ranking screens. Every way out of this screen, including back, goes through an
 * AdManager interstitial check and only moves on from the completion listener.
 */
public class AllRankingActivity extends BaseActivity {
    public ImageView teamRankingView;
    public ImageView worldPlayerView;
    public ImageView topGoalView;
    public ImageView goalAssistView;
    public ImageView uefaRankingView;
    public ImageView teamCoachView;

    @Override
    public final void onBackPressed() {
        // The activity finishes only inside onComplete, so leaving waits on the ad flow. The
        // superclass back handling is never called.
        AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, new AdManager.AdCompletionListener() {

            @Override
            public void onComplete() {
                finish();
            }
        });


    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_ranking);


        // All three native slots request the same AdMob and Facebook ids, each into its own
        // container.
        AdManager.getInstance(this).loadNativeWithSequence(findViewById(R.id.google_native), AdManager.admobNative1Id, AdManager.facebookNative1Id);


        AdManager.getInstance(this).loadNativeWithSequence(findViewById(R.id.google_native1), AdManager.admobNative1Id, AdManager.facebookNative1Id);


        AdManager.getInstance(this).loadNativeWithSequence(findViewById(R.id.google_native2), AdManager.admobNative1Id, AdManager.facebookNative1Id);


        ImageView mIv_back = findViewById(R.id.back);
        mIv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back icon reuses onBackPressed so it gets the same ad gating as the
                // system back key.
                onBackPressed();
            }
        });

        // Retrieve the ranking array from the string resources
        getResources().getStringArray(R.array.ranking_array);

        // Initialize the ImageViews and set the click listeners
        teamRankingView = findViewById(R.id.teamranking);
        worldPlayerView = findViewById(R.id.worldplayer);
        topGoalView = findViewById(R.id.top_goal);
        goalAssistView = findViewById(R.id.goalassist);
        uefaRankingView = findViewById(R.id.uefaranking);
        teamCoachView = findViewById(R.id.teamcoach);

        teamRankingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(AllRankingActivity.this).showInterstitialQuietly(AdManager.mainClickCountSwAd, AllRankingActivity.this, new AdManager.AdCompletionListener() {

                    @Override
                    public void onComplete() {

                        Intent rankingIntent = new Intent(AllRankingActivity.this, RankingActivity.class);
                        startActivity(rankingIntent);
                    }
                });
            }
        });


        // This entry and the coach entry go through showInterstitialWithFrequency. The team and
        // UEFA entries use showInterstitialQuietly.
        worldPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(AllRankingActivity.this).showInterstitialWithFrequency(AdManager.mainClickCountSwAd, AllRankingActivity.this, new AdManager.AdCompletionListener() {

                    @Override
                    public void onComplete() {

                        Intent worldPlayIntent = new Intent(AllRankingActivity.this, WorldPlayerActivity.class);
                        startActivity(worldPlayIntent);
                    }
                });
            }
        });

        topGoalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This handler runs the interstitial logic inline on AdManager's shared static
                // state, using the first interstitial objects and timers.
                AdManager adManager = AdManager.getInstance(AllRankingActivity.this);
                AllRankingActivity activity = AllRankingActivity.this;
                AdManager.AdCompletionListener listener = new AdManager.AdCompletionListener() {
                    @Override
                    public void onComplete() {
                        Intent topScoreIntent = new Intent(AllRankingActivity.this, TopScoreActivity.class);
                        startActivity(topScoreIntent);

                    }
                };
                // Show an interstitial every mainClickCountSwAd clicks, trying the configured ad platforms in order
                int frequency = AdManager.mainClickCountSwAd;
                // Stored before any branch so the fallback at the unknown-mode branch can find and
                // run it. When an ad is shown it is left set.
                AdManager.pendingListener = listener;
                // clickCount is static and shared by every button that runs this logic. With
                // frequency 3, clicks 1 and 2 navigate at once and click 3 takes the ad path. A
                // frequency of 0 sends every click down the ad path.
                int count = ++AdManager.clickCount;
                // When ads are off, navigation happens at once and the pending listener is
                // cleared.
                if (AdManager.adsEnabled == 0) {
                    listener.onComplete();
                    AdManager.pendingListener = null;
                } else if (frequency != 0 && count % frequency != 0) {
                    listener.onComplete();
                    AdManager.pendingListener = null;
                } else {
                    // Counts only clicks that reach the ad path. It drives the rotation in mode 1.
                    AdManager.adShowCount++;
                    int howShowAd = AdManager.preferences.getInt("app_howShowAd", 0);
                    String platformSequence = AdManager.preferences.getString("app_adPlatformSequence", "");
                    String alternateAdShow = AdManager.preferences.getString("app_alernateAdShow", "");
                    adManager.adSequence = new ArrayList<>();
                    // Mode 0 tries platforms in the configured comma order, for example
                    // "Admob,Facebookaudiencenetwork".
                    if (howShowAd == 0 && !platformSequence.isEmpty()) {
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            adManager.adSequence.add(platforms[i]);
                        }
                    } else if (howShowAd == 1 && !alternateAdShow.isEmpty()) {
                        String[] alternates = alternateAdShow.split(",");
                        for (int i = 0; i <= 10; i++) {
                            // With adShowCount 5 and two alternates, 5 % 2 = 1, so the second
                            // entry goes first.
                            if (AdManager.adShowCount % alternates.length == i) {
                                adManager.adSequence.add(alternates[i]);
                            }
                        }
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            // The remaining platforms follow in configured order. Entries equal to
                            // the rotated first one are skipped so it isn't tried twice.
                            if (adManager.adSequence.size() != 0 && !adManager.adSequence.get(0).equals(platforms[i])) {
                                adManager.adSequence.add(platforms[i]);
                            }
                        }
                    } else {
                        // An unknown mode or an empty list for the chosen mode leaves adSequence
                        // empty. Navigation then proceeds with no ad.
                        AdManager.AdCompletionListener pending = AdManager.pendingListener;
                        if (pending != null) {
                            pending.onComplete();
                            AdManager.pendingListener = null;
                        }
                    }
                    // Only the first entry is tried here. Moving to later entries goes through
                    // showNextAd.
                    if (adManager.adSequence.size() != 0) {
                        String platform = adManager.adSequence.get(0);
                        adManager.progressDialog = new Dialog(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
                        adManager.progressDialog.setContentView(dialogView);
                        // The dialog can't be dismissed by the user. Its width fills the window
                        // (-1) and its height wraps its content (-2).
                        adManager.progressDialog.setCancelable(false);
                        adManager.progressDialog.getWindow().setLayout(-1, -2);
                        // AdMob only needs a non-null interstitial. A null one falls through the
                        // Facebook and Queraka checks to showNextAd.
                        if (platform.equals("Admob") && AdManager.admobEnabled == 1) {
                            InterstitialAd admobAd = adManager.admobInterstitial;
                            if (admobAd != null) {
                                if (AdManager.showProgressDialog == 1) {
                                    adManager.progressDialog.show();
                                    CircularProgressIndicator indicator = (CircularProgressIndicator) dialogView.findViewById(R.id.circular_progress);
                                    // The indicator starts at 0 of a maximum of 100 before the
                                    // timer advances it.
                                    indicator.setProgress(0.0, 100.0);
                                    new AdmobProgressTimer(adManager, 2000, indicator, activity).start();
                                    // The timer takes over showing the ad, so return keeps the
                                    // direct show below from also running.
                                    return;
                                }
                                admobAd.show(activity);
                                return;
                            }
                        }
                        if (platform.equals("Facebookaudiencenetwork") && AdManager.facebookEnabled == 1) {
                            com.facebook.ads.InterstitialAd facebookAd = adManager.facebookInterstitial;
                            if (facebookAd != null) {
                                // A Facebook ad that is not yet loaded is not shown. A load is
                                // started and the next platform in adSequence is tried instead.
                                if (facebookAd.isAdLoaded()) {
                                    if (AdManager.showProgressDialog == 1) {
                                        adManager.progressDialog.show();
                                        CircularProgressIndicator indicator = (CircularProgressIndicator) dialogView.findViewById(R.id.circular_progress);
                                        indicator.setProgress(0.0, 100.0);
                                        new FacebookProgressTimer(adManager, 2000, indicator).start();
                                        return;
                                    }
                                    adManager.facebookInterstitial.show();
                                    return;
                                }
                                adManager.facebookInterstitial.loadAd();
                                adManager.showNextAd(activity);
                                return;
                            }
                        }
                        if (platform.equals("Queraka") && AdManager.querakaEnabled == 1) {
                            // The custom interstitial is started from AdManager.currentActivity,
                            // not from this activity.
                            AdManager.currentActivity.startActivity(new Intent(AdManager.currentActivity, CustomiseinterActivity.class));
                        } else {
                            // Reached when the first platform is unknown, disabled or has no ad
                            // object.
                            adManager.showNextAd(activity);
                        }
                    }
                }


            }
        });

        goalAssistView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the top-goal handler, but it uses the second interstitial objects
                // and the matching Second timers.
                AdManager adManager = AdManager.getInstance(AllRankingActivity.this);
                AllRankingActivity activity = AllRankingActivity.this;
                AdManager.AdCompletionListener listener = new AdManager.AdCompletionListener() {

                    @Override
                    public void onComplete() {

                        Intent goalAssistIntent = new Intent(AllRankingActivity.this, GoalAndAssistActivity.class);
                        startActivity(goalAssistIntent);
                    }
                };
                // Show an interstitial every mainClickCountSwAd clicks, trying the configured ad platforms in order
                int frequency = AdManager.mainClickCountSwAd;
                AdManager.pendingListener = listener;
                int count = ++AdManager.clickCount;
                if (AdManager.adsEnabled == 0) {
                    listener.onComplete();
                    AdManager.pendingListener = null;
                } else if (frequency != 0 && count % frequency != 0) {
                    listener.onComplete();
                    AdManager.pendingListener = null;
                } else {
                    AdManager.adShowCount++;
                    int howShowAd = AdManager.preferences.getInt("app_howShowAd", 0);
                    String platformSequence = AdManager.preferences.getString("app_adPlatformSequence", "");
                    String alternateAdShow = AdManager.preferences.getString("app_alernateAdShow", "");
                    adManager.adSequence = new ArrayList<>();
                    if (howShowAd == 0 && !platformSequence.isEmpty()) {
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            adManager.adSequence.add(platforms[i]);
                        }
                    } else if (howShowAd == 1 && !alternateAdShow.isEmpty()) {
                        String[] alternates = alternateAdShow.split(",");
                        for (int i = 0; i <= 10; i++) {
                            if (AdManager.adShowCount % alternates.length == i) {
                                adManager.adSequence.add(alternates[i]);
                            }
                        }
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            if (adManager.adSequence.size() != 0 && !adManager.adSequence.get(0).equals(platforms[i])) {
                                adManager.adSequence.add(platforms[i]);
                            }
                        }
                    } else {
                        AdManager.AdCompletionListener pending = AdManager.pendingListener;
                        if (pending != null) {
                            pending.onComplete();
                            AdManager.pendingListener = null;
                        }
                    }
                    if (adManager.adSequence.size() != 0) {
                        String platform = adManager.adSequence.get(0);
                        adManager.progressDialog = new Dialog(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
                        adManager.progressDialog.setContentView(dialogView);
                        adManager.progressDialog.setCancelable(false);
                        adManager.progressDialog.getWindow().setLayout(-1, -2);
                        if (platform.equals("Admob") && AdManager.admobEnabled == 1) {
                            // The second AdMob slot is used here, so this button does not read
                            // admobInterstitial.
                            InterstitialAd admobAd = adManager.admobInterstitialSecond;
                            if (admobAd != null) {
                                if (AdManager.showProgressDialog == 1) {
                                    adManager.progressDialog.show();
                                    CircularProgressIndicator indicator = (CircularProgressIndicator) dialogView.findViewById(R.id.circular_progress);
                                    indicator.setProgress(0.0, 100.0);
                                    new AdmobSecondProgressTimer(adManager, 2000, indicator, activity).start();
                                    return;
                                }
                                admobAd.show(activity);
                                return;
                            }
                        }
                        if (platform.equals("Facebookaudiencenetwork") && AdManager.facebookEnabled == 1) {
                            // The second Facebook slot and its own load call keep this path
                            // separate from the top-goal one.
                            com.facebook.ads.InterstitialAd facebookAd = adManager.facebookInterstitialSecond;
                            if (facebookAd != null) {
                                if (facebookAd.isAdLoaded()) {
                                    if (AdManager.showProgressDialog == 1) {
                                        adManager.progressDialog.show();
                                        CircularProgressIndicator indicator = (CircularProgressIndicator) dialogView.findViewById(R.id.circular_progress);
                                        indicator.setProgress(0.0, 100.0);
                                        new FacebookSecondProgressTimer(adManager, 2000, indicator).start();
                                        return;
                                    }
                                    adManager.facebookInterstitialSecond.show();
                                    return;
                                }
                                adManager.facebookInterstitialSecond.loadAd();
                                adManager.showNextAd(activity);
                                return;
                            }
                        }
                        if (platform.equals("Queraka") && AdManager.querakaEnabled == 1) {
                            AdManager.currentActivity.startActivity(new Intent(AdManager.currentActivity, CustomiseinterActivity.class));
                        } else {
                            adManager.showNextAd(activity);
                        }
                    }
                }
            }
        });

        uefaRankingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(AllRankingActivity.this).showInterstitialQuietly(AdManager.mainClickCountSwAd, AllRankingActivity.this, new AdManager.AdCompletionListener() {

                    @Override
                    public void onComplete() {

                        Intent UEFAStandingIntent = new Intent(AllRankingActivity.this, UEFARankingActivity.class);
                        startActivity(UEFAStandingIntent);
                    }
                });
            }
        });

        teamCoachView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(AllRankingActivity.this).showInterstitialWithFrequency(AdManager.mainClickCountSwAd, AllRankingActivity.this, new AdManager.AdCompletionListener() {

                    @Override
                    public void onComplete() {

                        Intent BestCoachIntent = new Intent(AllRankingActivity.this, BestCoachActivity.class);
                        startActivity(BestCoachIntent);
                    }
                });
            }
        });


    }
}
