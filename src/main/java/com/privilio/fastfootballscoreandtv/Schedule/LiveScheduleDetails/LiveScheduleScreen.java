/*
 * Shows one live match: team names and logos come from intent extras, a banner ad is chosen from
 * saved ad settings, and three tabs receive the same match extras as fragment arguments. After the
 * views are bound, onCreate starts ScoreFetchTask. That task downloads the match page with Jsoup
 * on a background thread, keeps the score, scorers and match state in activity fields, and writes
 * them into the header views once it returns on the UI thread. matchUrl and the view fields must
 * be set before the task runs, because the task reads them. Leaving the screen, by the system back
 * action or the back image, waits for the ad manager's completion callback before finishing.
 */
package com.privilio.fastfootballscoreandtv.Schedule.LiveScheduleDetails;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;
import app.galnora.LineupFragment;
import app.galnora.GalnoRaFragment;
import matchstats.MatchStatsFragment;
import org.jsoup.Jsoup;
import org.jsoup.Connection;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.select.Elements;

public class LiveScheduleScreen extends AppCompatActivity {

    public ImageView teamAImageView,teamBImageView;
    public String teamAImageUrl,teamBImageUrl;

    public ProgressBar teamAProgressBar,teamBProgressBar;

    public TextView dateView,teamANameView,teamBNameView,scoreView,homeScorersView,awayScorersView;

    public String matchUrl,scoreSummary,homeScorers,awayScorers,matchState;

    public ViewPager viewPager;

    /**
     * Runs the page fetch off the UI thread; doInBackground only fills the four string fields, and
     * onPostExecute is the only place that touches views.
     */
    public final class ScoreFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Void doInBackground(Void... voids) {

            try {
                Connection request = Jsoup.connect(matchUrl);
                request.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                request.execute();
                // Header blocks are widget-match-header divs inside div.mr-gutters; in each, the
                // score and state come from the header info div, and the scorers come from the
                // home and away scorer-name divs.
                Elements summaryBlocks = request.response().parse().select("div.mr-gutters").select("div.widget-match-header");
                Log.d("sssssdffss", "doInBackground: "+summaryBlocks.size());
                // Each block overwrites the same four fields, so with several blocks the last
                // one's text wins; with no blocks the fields keep their previous values, which are
                // null on the first run.
                for (int i = 0; i <summaryBlocks.size(); i++) {

                    scoreSummary=summaryBlocks.get(i).select("div.widget-match-header__info").select("div.widget-match-header__score").text();
                    homeScorers=summaryBlocks.get(i).select("div.widget-match-header__scorers-names--home").text();
                    awayScorers=summaryBlocks.get(i).select("div.widget-match-header__scorers-names--away").text();
                    matchState=summaryBlocks.get(i).select("div.widget-match-header__info").select("div.widget-match-header__state").text();



                }

            } catch (IOException e) {

                e.printStackTrace();
            }


            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // The header is updated when at least one of the four values was set.
            if(scoreSummary!=null || homeScorers!=null || awayScorers!=null || matchState!=null){
                scoreView.setText(scoreSummary);
                // A line break follows each closing parenthesis, so "A (12') B (40')" puts each
                // home scorer on its own line; the away list is shown as scraped.
                homeScorersView.setText(homeScorers.replace(")", ")\n"));
                awayScorersView.setText(awayScorers);
                // The state text "FT" replaces the date line with "Full-Time"; any other state
                // text is shown verbatim.
                if (matchState.equals("FT")){
                    dateView.setText("Full-Time");
                }else {
                    dateView.setText(matchState);
                }
            }

        }
    }

    @Override
    public final void onBackPressed() {
        // finish() runs only from the listener's onComplete, so the activity stays open until the
        // ad manager reports the interstitial step as done.
        AdManager.getInstance(LiveScheduleScreen.this).showInterstitialQuietly(AdManager.mainClickCountSwAd,LiveScheduleScreen.this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {


                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_schedule_screen);

        ImageView backImage=findViewById(R.id.back);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The back image goes through the same ad-gated exit as the system back action.
                onBackPressed();
            }
        });

        AdManager adManager = AdManager.getInstance(LiveScheduleScreen.this);

        // Container for banner ad
        ViewGroup bannerContainer = findViewById(R.id.banner);

        // The first banner ids are set on the shared AdManager instance before a banner is
        // requested below.
        String admobBannerId = AdManager.admobBanner1Id;
        String facebookBannerId = AdManager.facebookBanner1Id;
        adManager.admobBannerId = admobBannerId;
        adManager.facebookBannerId = facebookBannerId;

        NetworkInfo activeNetworkInfo = ((ConnectivityManager) AdManager.appContext.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // A banner loads only when there is an active connection and adShowStatus is nonzero. Only
        // then is lastShownIndex raised, and that count drives the rotation below.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && AdManager.adShowStatus != 0) {
            AdManager.lastShownIndex++;
            // howShowAd picks the mode: 0 uses adPlatformSequence as the banner order and 1
            // rotates through alternateAdShow; any other value, or an empty list for the chosen
            // mode, leaves the queue empty and loads no banner.
            int howShowAd = AdManager.prefs.getInt("app_howShowAd", 0);
            String adPlatformSequence = AdManager.prefs.getString("app_adPlatformSequence", "");
            String alternateAdShow = AdManager.prefs.getString("app_alernateAdShow", "");

            // Build the order of banner platforms from the saved ad settings
            adManager.bannerQueue = new ArrayList<>();
            if (howShowAd == 0 && !adPlatformSequence.isEmpty()) {
                String[] platforms = adPlatformSequence.split(",");
                for (int i = 0; i < platforms.length; i++) {
                    adManager.bannerQueue.add(platforms[i]);
                }
            } else if (howShowAd == 1 && !alternateAdShow.isEmpty()) {
                String[] alternates = alternateAdShow.split(",");
                // Mode 1 puts alternates[lastShownIndex % length] first, e.g. with 3 alternates
                // and a count of 4, alternates[1] leads.
                for (int i = 0; i <= 10; i++) {
                    // Only indexes 0 to 10 are tested, so with more than 11 alternates a remainder
                    // above 10 adds nothing, and the platform loop below then adds nothing either,
                    // since it needs a non-empty queue.
                    if (AdManager.lastShownIndex % alternates.length == i) {
                        adManager.bannerQueue.add(alternates[i]);
                    }
                }
                // Each platform that differs from the first entry is appended after the rotated
                // alternate, e.g. alternates "a,b", sequence "a,b,c" and a count of 3 give 3 % 2 =
                // 1, so the queue is [b], then [b, a, c].
                String[] platforms = adPlatformSequence.split(",");
                for (int i = 0; i < platforms.length; i++) {
                    if (adManager.bannerQueue.size() != 0 && !adManager.bannerQueue.get(0).equals(platforms[i])) {
                        adManager.bannerQueue.add(platforms[i]);
                    }
                }
            }
            if (adManager.bannerQueue.size() != 0) {
                // Only the head of the queue is passed to loadBanner here.
                adManager.loadBanner(bannerContainer, adManager.bannerQueue.get(0));
            }
        }

        // Dark status bar icons
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Clear FLAG_TRANSLUCENT_STATUS flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // White status bar
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));



        scoreView=findViewById(R.id.fastScore);
        TextView teamBScoreView=findViewById(R.id.secendScore);
        homeScorersView=findViewById(R.id.firstScoreName);
        awayScorersView=findViewById(R.id.secondScoreName);

        viewPager = findViewById(R.id.viewpager);
        // The adapter is attached before tabs.setupWithViewPager, so the tabs take their labels
        // from its getPageTitle values.
        setupViewPager(viewPager);

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        teamANameView=findViewById(R.id.fastTeam);
        teamBNameView=findViewById(R.id.secendTeam);

        teamANameView.setText(getIntent().getStringExtra("teamAName"));
        teamBNameView.setText(getIntent().getStringExtra("teamBName"));

        // The "url" extra is a path appended to a fixed site prefix; it must be set here, before
        // ScoreFetchTask starts at the end of onCreate, because the task connects to it.
        matchUrl= "https://www.goal.com"+getIntent().getStringExtra("url");


        teamAImageView=findViewById(R.id.fastImage);
        teamBImageView=findViewById(R.id.secendImage);

        teamAProgressBar=findViewById(R.id.sFastProgressBar);
        teamBProgressBar=findViewById(R.id.sSecendProgressBar);

        dateView=findViewById(R.id.dateTextView);
        teamAImageUrl=getIntent().getStringExtra("teamAImage");
        teamBImageUrl=getIntent().getStringExtra("teamBImage");



        // An empty logo URL skips loading. Swapping the "30x30" size token for "150x150" asks for
        // a larger image, and a URL without that token loads unchanged; on error the progress bar
        // is hidden and no_team is shown.
        if(!teamAImageUrl.equals("")){
            Picasso.get()
                    .load(teamAImageUrl.replace("30x30","150x150"))
                    .into(teamAImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            teamAProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            teamAProgressBar.setVisibility(View.GONE);
                            teamAImageView.setImageResource(R.drawable.no_team);
                        }
                    });
        }


        // Team B's logo follows the same rules with its own view and progress bar.
        if(!teamBImageUrl.equals("")){
            Picasso.get()
                    .load(teamBImageUrl.replace("30x30","150x150"))
                    .into(teamBImageView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            teamBProgressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            teamBProgressBar.setVisibility(View.GONE);
                            teamBImageView.setImageResource(R.drawable.no_team);
                        }
                    });
        }




        // Started last, after every view the task writes to in onPostExecute has been bound.
        new ScoreFetchTask().execute();

    }

    /**
     * Keeps fragments and their tab titles in two parallel lists, so one position indexes both;
     * the pager reads getCount and getItem from fragmentList.
     */
    public final class TabsAdapter extends FragmentPagerAdapter {

        public final ArrayList<Fragment> fragmentList = new ArrayList<>();
        public final ArrayList<String> titleList = new ArrayList<>();

        public TabsAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public final int getCount() {
            return fragmentList.size();
        }

        /**
         * Gives every tab the same five intent extras as its arguments, so each fragment reads the
         * match path, logos and names from its own bundle; fragments are all added before the
         * adapter is set on the pager.
         */
        public final void addFragment(Fragment fragment, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("url", getIntent().getStringExtra("url"));
            bundle.putString("teamAImage",getIntent().getStringExtra("teamAImage"));
            bundle.putString("teamBImage",getIntent().getStringExtra("teamBImage"));
            bundle.putString("teamAName",getIntent().getStringExtra("teamAName"));
            bundle.putString("teamBName",getIntent().getStringExtra("teamBName"));
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
            titleList.add(title);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());


        // The add order fixes the tab positions: match stats first, then preview, then lineups.
        adapter.addFragment(new MatchStatsFragment(), "MATCH STATS");
        adapter.addFragment(new GalnoRaFragment(), "PREVIEW");
        adapter.addFragment(new LineupFragment(), "LINEUPS");
        viewPager.setAdapter(adapter);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
