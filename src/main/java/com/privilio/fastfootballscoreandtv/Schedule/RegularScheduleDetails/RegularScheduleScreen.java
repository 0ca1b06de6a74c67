/*
 * Shows a scheduled match before play: team names, logos and a start time are read from intent
 * extras, a native ad is loaded into the google_native container, and two tabs receive the same
 * match extras as fragment arguments. No score is fetched on this screen. Leaving goes through the
 * ad manager's interstitial step, and the activity finishes only from its completion callback.
 */
package com.privilio.fastfootballscoreandtv.Schedule.RegularScheduleDetails;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.text.format.DateFormat;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RegularScheduleScreen extends AppCompatActivity {

    public ImageView teamAImageView,teamBImageView;
    public String teamAImageUrl,teamBImageUrl;

    public ProgressBar teamAProgressBar,teamBProgressBar;

    public TextView dateView,teamANameView,teamBNameView;
    public String rawDate;



    public ViewPager viewPager;

    @Override
    public final void onBackPressed() {
        // finish() is called only from onComplete, so a back press alone does not close the screen
        // until the ad manager calls back.
        AdManager.getInstance(RegularScheduleScreen.this).showInterstitialQuietly(AdManager.mainClickCountSwAd,RegularScheduleScreen.this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {


                finish();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_schedule_screen);

        // Requests a native ad with the first native id into the google_native container as soon
        // as the layout is set.
        AdManager.getInstance(RegularScheduleScreen.this).loadAdmobNative((ViewGroup) findViewById(R.id.google_native),AdManager.admobNative1Id);


        // Dark status bar icons
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Clear FLAG_TRANSLUCENT_STATUS flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // White status bar
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));


        viewPager = findViewById(R.id.viewpager);
        // The pager gets its adapter before tabs.setupWithViewPager, so the tab labels come from
        // getPageTitle.
        setupViewPager(viewPager);

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        teamANameView=findViewById(R.id.fastTeam);
        teamBNameView=findViewById(R.id.secendTeam);

        teamANameView.setText(getIntent().getStringExtra("teamAName"));
        teamBNameView.setText(getIntent().getStringExtra("teamBName"));

        String matchUrl = "https://www.goal.com"+getIntent().getStringExtra("url");


        teamAImageView=findViewById(R.id.fastImage);
        teamBImageView=findViewById(R.id.secendImage);

        teamAProgressBar=findViewById(R.id.sFastProgressBar);
        teamBProgressBar=findViewById(R.id.sSecendProgressBar);

        dateView=findViewById(R.id.dateTextView);
        rawDate=getIntent().getStringExtra("date");

        String fullMessage="";
        // A 13-digit date is a timestamp in milliseconds
        if(rawDate.length()==13){
            // Calendar.getInstance uses the device's default time zone, which makes the formatted
            // time local.
            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTimeInMillis(Long.valueOf(rawDate));
            Object formattedTime = DateFormat.format("dd MMM, hh:mm a", cal);

            fullMessage="Start at Local Time: "+formattedTime.toString();
        }else {
            fullMessage=rawDate;

        }

        dateView.setText(fullMessage);

        teamAImageUrl=getIntent().getStringExtra("teamAImage");
        teamBImageUrl=getIntent().getStringExtra("teamBImage");



        // An empty logo URL skips loading. The "30x30" size token becomes "150x150" to fetch a
        // larger image, and on error the progress bar is hidden and no_team is shown.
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

    }


    /**
     * Holds fragments and tab titles in parallel lists indexed by page position.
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
         * Copies the match path, both logo URLs and both names from the intent into each
         * fragment's arguments, so every tab reads the same match.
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

        // There are two tabs, preview and then lineups, and their add order is their tab order.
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
