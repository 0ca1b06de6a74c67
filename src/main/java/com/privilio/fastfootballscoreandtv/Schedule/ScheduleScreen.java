/*
 * Shows a two-page swipeable screen with a tab bar, each page a schedule fragment. onCreate fills
 * SchedulePagerAdapter's fragment and title lists, attaches the adapter to the ViewPager, then
 * links the TabLayout, which takes its tab labels from getPageTitle. Back navigation waits for an
 * AdManager interstitial before finishing.
 */
package com.privilio.fastfootballscoreandtv.Schedule;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.schedule.DateTabsFragment;
import app.schedule.ScheduleFragment;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ScheduleScreen extends AppCompatActivity  {

    public ViewPager viewPager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_screen);
        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        viewPager = findViewById(R.id.viewpager);
        // Built on the support fragment manager, which hosts the page fragments.
        SchedulePagerAdapter adapter = new SchedulePagerAdapter(getSupportFragmentManager());
        // fragments and titles are parallel lists indexed by page position. The page count comes
        // from fragments, so every fragment needs a matching title or getPageTitle goes out of range.
        adapter.fragments.add(new ScheduleFragment());
        adapter.titles.add("World Cup");
        adapter.fragments.add(new DateTabsFragment());
        adapter.titles.add("Regular");
        // Both pages are added before the adapter is attached, so the pager sees a count of two
        // from the start.
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Must follow setAdapter, since the tabs are built from the adapter the pager already
        // holds, with one tab per page.
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Inner pager adapter whose lists are public and are filled from outside by onCreate, not
     * through its constructor.
     */
    public class SchedulePagerAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments;
        public final ArrayList<String> titles;

        /**
         * Starts with both lists empty, giving a page count of zero until onCreate adds fragments.
         */
        public SchedulePagerAdapter(FragmentManager fm) {
            super(fm);
            fragments = new ArrayList<>();
            titles = new ArrayList<String>();
        }

        // Fragment shown on the given page
        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        // Number of pages
        @Override
        public int getCount() {
            return fragments.size();
        }

        // Tab title of the given page
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        AdManager adManager=AdManager.getInstance(this);
        AdManager.AdCompletionListener adCompletionListener=new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                finish();
            }
        };
        // finish() is deferred to the completion callback, so the screen stays until AdManager
        // calls onComplete.
        adManager.showInterstitialQuietly(AdManager.mainClickCountSwAd,this,adCompletionListener);
    }
}
