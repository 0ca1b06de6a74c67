/*
 * Shows a menu of six image buttons, each of which opens a ranking screen, and runs interstitial
 * and native ads through the AdManager singleton. Every navigation, including closing the screen,
 * lives in an AdManager.AdCompletionListener, so it runs only when that listener's onComplete is
 * called. Four buttons and the back path hand their listener to AdManager methods. The top-goal
 * and goal-assist buttons instead run the click-count and platform-queue logic inline. That logic
 * reads and writes AdManager's static counter, alternate index and pending listener, and the
 * instance's queue, progress dialog and interstitial objects.
 */
package com.privilio.fastfootballscoreandtv.Ranking;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.ads.AdmobInterstitialATimer;
import app.ads.AdmobInterstitialCTimer;
import app.ads.FacebookInterstitialATimer;
import app.ads.FacebookInterstitialCTimer;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.ADSS.CustomiseinterActivity;
import com.privilio.fastfootballscoreandtv.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class AllRankingActivity extends AppCompatActivity {
    /**
     * The six public button views are assigned in onCreate, after setContentView, and each one
     * gets exactly one click listener there.
     */
    public ImageView teamRankingView;
    public ImageView worldPlayerView;
    public ImageView topGoalView;
    public ImageView goalAssistView;
    public ImageView uefaRankingView;
    public ImageView teamCoachView;

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only when AdManager calls
        // onComplete on this listener and it runs finish.
        AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, new AdManager.AdCompletionListener() {

            @Override
            public void onComplete() {
                finish();
            }
        });


    }

    @Override
    public final void onResume() {
        // Adds nothing beyond the superclass call. The same is true of onPause below.
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Suppresses the lint check that an id passed to findViewById exists in the inflated layout.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, because those lookups search this inflated
        // layout.
        setContentView(R.layout.activity_all_ranking);


        // All three native ad slots are given the same pair of AdMob and Facebook native ids. Only
        // the container view differs.
        AdManager.getInstance(this).loadNativeWithSequence(findViewById(R.id.google_native), AdManager.admobNative1Id, AdManager.facebookNative1Id);


        AdManager.getInstance(this).loadNativeWithSequence(findViewById(R.id.google_native1), AdManager.admobNative1Id, AdManager.facebookNative1Id);


        AdManager.getInstance(this).loadNativeWithSequence(findViewById(R.id.google_native2), AdManager.admobNative1Id, AdManager.facebookNative1Id);


        // The on-screen back arrow calls onBackPressed, so it takes the same interstitial path and
        // finish call as the system back key.
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Opens RankingActivity through AdManager.showInterstitialQuietly. The click count comes
        // from AdManager.mainClickCountSwAd, as it does for every button here.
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


        // Opens WorldPlayerActivity through AdManager.showInterstitialWithFrequency, not the quiet
        // variant used by the team-ranking button.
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

                // These locals are built once per click and used by every branch below. The
                // listener holds the navigation to TopScoreActivity.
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
                // The listener is published before any check so the empty-queue branch below can
                // pick it up from AdManager. Each direct completion clears it right after the
                // call.
                AdManager.pendingCompletionListener = listener;
                // interstitialCounter is static and shared by every button that runs this logic. With
                // frequency 3, clicks 1 and 2 navigate at once and click 3 takes the ad path. A
                // frequency of 0 sends every click down the ad path.
                int count = ++AdManager.interstitialCounter;
                // With ads turned off, the click still increments interstitialCounter first, so
                // the count keeps moving even while no ad can show.
                if (AdManager.adShowStatus == 0) {
                    listener.onComplete();
                    AdManager.pendingCompletionListener = null;
                } else if (frequency != 0 && count % frequency != 0) {
                    listener.onComplete();
                    AdManager.pendingCompletionListener = null;
                } else {
                    // The index moves only on clicks that take the ad path. Starting from 0, the
                    // first such click uses index 1.
                    AdManager.alternateAdIndex++;
                    // The preference keys are read as they stand. Missing values default to mode 0
                    // and to empty strings, and empty strings lead to the no-ad branch below.
                    int howShowAd = AdManager.prefs.getInt("app_howShowAd", 0);
                    String platformSequence = AdManager.prefs.getString("app_adPlatformSequence", "");
                    String alternateAdShow = AdManager.prefs.getString("app_alernateAdShow", "");
                    adManager.interstitialQueue = new ArrayList<>();
                    // In mode 0 the queue is the sequence in stored order. For example,
                    // "Admob,Queraka" gives [Admob, Queraka]. split does not trim, so any spaces
                    // in an entry stay part of the name and must match the exact strings tested
                    // below.
                    if (howShowAd == 0 && !platformSequence.isEmpty()) {
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            adManager.interstitialQueue.add(platforms[i]);
                        }
                    } else if (howShowAd == 1 && !alternateAdShow.isEmpty()) {
                        String[] alternates = alternateAdShow.split(",");
                        // Only the index equal to alternateAdIndex % alternates.length adds an
                        // entry, so at most one alternate enters the queue, at position 0.
                        for (int i = 0; i <= 10; i++) {
                            // With alternateAdIndex 5 and two alternates, 5 % 2 = 1, so the second
                            // entry goes first.
                            if (AdManager.alternateAdIndex % alternates.length == i) {
                                adManager.interstitialQueue.add(alternates[i]);
                            }
                        }
                        // Example: with alternates [Admob, Facebookaudiencenetwork] and index 5,
                        // the queue starts [Facebookaudiencenetwork]. A sequence of
                        // "Admob,Facebookaudiencenetwork,Queraka" then appends Admob and Queraka,
                        // giving [Facebookaudiencenetwork, Admob, Queraka].
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            // An entry is skipped only if it equals the queue's first element. If
                            // no alternate was added, the size check also keeps every sequence
                            // entry out.
                            if (adManager.interstitialQueue.size() != 0 && !adManager.interstitialQueue.get(0).equals(platforms[i])) {
                                adManager.interstitialQueue.add(platforms[i]);
                            }
                        }
                    } else {
                        // An unknown mode or an empty list for the chosen mode leaves interstitialQueue
                        // empty. Navigation then proceeds with no ad.
                        AdManager.AdCompletionListener pending = AdManager.pendingCompletionListener;
                        // The pending listener is read back from AdManager rather than from the
                        // local, and it is cleared after it runs.
                        if (pending != null) {
                            pending.onComplete();
                            AdManager.pendingCompletionListener = null;
                        }
                    }
                    // Only the first entry is tried here. Moving to later entries goes through
                    // showNextInterstitial.
                    if (adManager.interstitialQueue.size() != 0) {
                        // Entry 0 decides which platform branch runs. Later entries are left in
                        // interstitialQueue for showNextInterstitial.
                        String platform = adManager.interstitialQueue.get(0);
                        // A fresh dialog is built on every ad attempt and stored on the shared
                        // AdManager, replacing any earlier one. It is built even when a branch
                        // below never shows it.
                        adManager.progressDialog = new Dialog(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
                        adManager.progressDialog.setContentView(dialogView);
                        // The dialog can't be dismissed by the user. Its width fills the window
                        // and its height wraps its content.
                        adManager.progressDialog.setCancelable(false);
                        // getWindow is called on a dialog that has not been shown yet.
                        // setContentView has already run, so the layout applies when it appears.
                        adManager.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // AdMob only needs a non-null interstitial. A null one falls through the
                        // Facebook and Queraka checks to showNextInterstitial.
                        if (platform.equals("Admob") && AdManager.admobShowStatus == 1) {
                            InterstitialAd admobAd = adManager.admobInterstitialA;
                            if (admobAd != null) {
                                // When dialogBeforeAdShow is 1, the dialog appears with its
                                // indicator reset to 0 of 100, and an AdmobInterstitialATimer
                                // starts with 2000, the manager, the indicator and the activity.
                                // The handler then returns without calling show itself.
                                if (AdManager.dialogBeforeAdShow == 1) {
                                    adManager.progressDialog.show();
                                    CircularProgressIndicator indicator = dialogView.findViewById(R.id.circular_progress);
                                    indicator.setProgress(0.0, 100.0);
                                    new AdmobInterstitialATimer(adManager, 2000, indicator, activity).start();
                                    return;
                                }
                                // With no dialog configured, the AdMob ad is shown on this
                                // activity right away, and the handler returns.
                                admobAd.show(activity);
                                return;
                            }
                        }
                        if (platform.equals("Facebookaudiencenetwork") && AdManager.facebookShowStatus == 1) {
                            com.facebook.ads.InterstitialAd facebookAd = adManager.facebookInterstitialA;
                            if (facebookAd != null) {
                                // A Facebook ad that is not yet loaded is not shown. A load is
                                // started and the next platform in interstitialQueue is tried instead.
                                if (facebookAd.isAdLoaded()) {
                                    if (AdManager.dialogBeforeAdShow == 1) {
                                        adManager.progressDialog.show();
                                        CircularProgressIndicator indicator = dialogView.findViewById(R.id.circular_progress);
                                        indicator.setProgress(0.0, 100.0);
                                        // The Facebook timer, unlike the AdMob one, is not given
                                        // the activity. It gets only the manager, 2000 and the
                                        // indicator.
                                        new FacebookInterstitialATimer(adManager, 2000, indicator).start();
                                        return;
                                    }
                                    // facebookInterstitialA is the same object already checked as
                                    // facebookAd, so show runs on the loaded ad.
                                    adManager.facebookInterstitialA.show();
                                    return;
                                }
                                // The load starts before showNextInterstitial moves on, so this ad
                                // may be ready on a later ad click.
                                adManager.facebookInterstitialA.loadAd();
                                adManager.showNextInterstitial(activity);
                                return;
                            }
                        }
                        // Unlike the other branches, this one has no return. It is the last step,
                        // so the handler ends after starting CustomiseinterActivity, and the
                        // listener stays in pendingCompletionListener.
                        if (platform.equals("Queraka") && AdManager.querakaShowStatus == 1) {
                            // The custom interstitial is started from AdManager.appContext,
                            // not from this activity.
                            AdManager.appContext.startActivity(new Intent(AdManager.appContext, CustomiseinterActivity.class));
                        } else {
                            // Reached for a platform name that matches no branch, a platform whose
                            // show status is not 1, or an AdMob or Facebook slot that is null.
                            adManager.showNextInterstitial(activity);
                        }
                    }
                }


            }
        });

        // Opens GoalAndAssistActivity only through the listener. Every check below matches the
        // top-goal handler step for step.
        goalAssistView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same flow as the top-goal handler, but it uses the second interstitial objects
                // and timers of its own.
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
                // This writes the same static pending listener and counter as the top-goal
                // handler, so clicks on either button share one click count.
                AdManager.pendingCompletionListener = listener;
                int count = ++AdManager.interstitialCounter;
                if (AdManager.adShowStatus == 0) {
                    listener.onComplete();
                    AdManager.pendingCompletionListener = null;
                } else if (frequency != 0 && count % frequency != 0) {
                    listener.onComplete();
                    AdManager.pendingCompletionListener = null;
                } else {
                    // alternateAdIndex is shared too, so ad clicks on the two buttons alternate
                    // platforms together.
                    AdManager.alternateAdIndex++;
                    int howShowAd = AdManager.prefs.getInt("app_howShowAd", 0);
                    String platformSequence = AdManager.prefs.getString("app_adPlatformSequence", "");
                    String alternateAdShow = AdManager.prefs.getString("app_alernateAdShow", "");
                    adManager.interstitialQueue = new ArrayList<>();
                    // The queue is built the same way as for the top-goal button, into the same
                    // adManager.interstitialQueue field.
                    if (howShowAd == 0 && !platformSequence.isEmpty()) {
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            adManager.interstitialQueue.add(platforms[i]);
                        }
                    } else if (howShowAd == 1 && !alternateAdShow.isEmpty()) {
                        String[] alternates = alternateAdShow.split(",");
                        // Again the loop runs over indices 0 to 10, and at most one alternate is
                        // added.
                        for (int i = 0; i <= 10; i++) {
                            if (AdManager.alternateAdIndex % alternates.length == i) {
                                adManager.interstitialQueue.add(alternates[i]);
                            }
                        }
                        String[] platforms = platformSequence.split(",");
                        for (int i = 0; i < platforms.length; i++) {
                            if (adManager.interstitialQueue.size() != 0 && !adManager.interstitialQueue.get(0).equals(platforms[i])) {
                                adManager.interstitialQueue.add(platforms[i]);
                            }
                        }
                    } else {
                        // An empty or unknown mode completes navigation at once through the
                        // pending listener.
                        AdManager.AdCompletionListener pending = AdManager.pendingCompletionListener;
                        if (pending != null) {
                            pending.onComplete();
                            AdManager.pendingCompletionListener = null;
                        }
                    }
                    if (adManager.interstitialQueue.size() != 0) {
                        String platform = adManager.interstitialQueue.get(0);
                        // The dialog replaces whatever adManager.progressDialog held, including
                        // one made by the top-goal handler.
                        adManager.progressDialog = new Dialog(activity);
                        View dialogView = LayoutInflater.from(activity).inflate(R.layout.ad_progress_dialog, null);
                        adManager.progressDialog.setContentView(dialogView);
                        adManager.progressDialog.setCancelable(false);
                        adManager.progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (platform.equals("Admob") && AdManager.admobShowStatus == 1) {
                            // The second AdMob slot is used here, so this button does not read
                            // admobInterstitialA.
                            InterstitialAd admobAd = adManager.admobInterstitialC;
                            if (admobAd != null) {
                                if (AdManager.dialogBeforeAdShow == 1) {
                                    adManager.progressDialog.show();
                                    CircularProgressIndicator indicator = dialogView.findViewById(R.id.circular_progress);
                                    indicator.setProgress(0.0, 100.0);
                                    // The C timer gets the same 2000 value, the indicator and the
                                    // activity as the A timer in the top-goal handler.
                                    new AdmobInterstitialCTimer(adManager, 2000, indicator, activity).start();
                                    return;
                                }
                                admobAd.show(activity);
                                return;
                            }
                        }
                        if (platform.equals("Facebookaudiencenetwork") && AdManager.facebookShowStatus == 1) {
                            // Only the second Facebook slot, facebookInterstitialC, is read here.
                            com.facebook.ads.InterstitialAd facebookAd = adManager.facebookInterstitialC;
                            if (facebookAd != null) {
                                if (facebookAd.isAdLoaded()) {
                                    if (AdManager.dialogBeforeAdShow == 1) {
                                        adManager.progressDialog.show();
                                        CircularProgressIndicator indicator = dialogView.findViewById(R.id.circular_progress);
                                        indicator.setProgress(0.0, 100.0);
                                        // FacebookInterstitialCTimer starts with the manager, 2000
                                        // and the indicator. The handler returns without calling
                                        // show itself.
                                        new FacebookInterstitialCTimer(adManager, 2000, indicator).start();
                                        return;
                                    }
                                    adManager.facebookInterstitialC.show();
                                    return;
                                }
                                // An unloaded C ad is asked to load, and the remaining queue is
                                // handed to showNextInterstitial.
                                adManager.facebookInterstitialC.loadAd();
                                adManager.showNextInterstitial(activity);
                                return;
                            }
                        }
                        if (platform.equals("Queraka") && AdManager.querakaShowStatus == 1) {
                            // This is the same CustomiseinterActivity launch through the
                            // application context. The handler ends here with the listener still
                            // pending.
                            AdManager.appContext.startActivity(new Intent(AdManager.appContext, CustomiseinterActivity.class));
                        } else {
                            adManager.showNextInterstitial(activity);
                        }
                    }
                }
            }
        });

        // Opens UEFARankingActivity through showInterstitialQuietly, the same call the
        // team-ranking button uses.
        uefaRankingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(AllRankingActivity.this).showInterstitialQuietly(AdManager.mainClickCountSwAd, AllRankingActivity.this, new AdManager.AdCompletionListener() {

                    @Override
                    public void onComplete() {

                        Intent uefaRankingIntent = new Intent(AllRankingActivity.this, UEFARankingActivity.class);
                        startActivity(uefaRankingIntent);
                    }
                });
            }
        });

        // Opens BestCoachActivity through showInterstitialWithFrequency, matching the world-player
        // button.
        teamCoachView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(AllRankingActivity.this).showInterstitialWithFrequency(AdManager.mainClickCountSwAd, AllRankingActivity.this, new AdManager.AdCompletionListener() {

                    @Override
                    public void onComplete() {

                        Intent bestCoachIntent = new Intent(AllRankingActivity.this, BestCoachActivity.class);
                        startActivity(bestCoachIntent);
                    }
                });
            }
        });


    }
}
