/*
 * Builds a swipeable strip of fourteen day pages, each a schedule fragment told which day to show.
 * onCreateView inflates the layout and links the TabLayout to the ViewPager. It then fills two
 * index-aligned lists for the same days: tab labels in "dd MMM " form and yyyy-MM-dd strings. It
 * adds one page per day to DatePagerAdapter, whose fragments and titles lists stay aligned. Pages
 * next to and at today get the labels Yesterday, Today and Tomorrow when their labels match.
 */
package app.schedule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import schedule2.DayByDayScheduleFragment;
import schedule2.TodayScheduleFragment;
import schedule2.YesterdayScheduleFragment;

import com.privilio.fastfootballscoreandtv.R;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DateTabsFragment extends Fragment {

    /**
     * Each page receives one of these as its "date" argument; it is built with the same offsets as
     * displayDates, so index i names the same day in both lists.
     */
    public ArrayList<String> isoDates = new ArrayList<>();

    /**
     * Tab labels; the trailing space in the pattern is part of every label and of every string
     * comparison made against them.
     */
    public ArrayList<String> displayDates = new ArrayList<>();

    public ViewPager viewPager;


    public DateTabsFragment() {
    }

    public final class DatePagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages in order; getCount and getItem read this list, so the pager shows exactly what
         * addFragment appended.
         */
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        /**
         * Stays index-aligned with fragments because addFragment appends to both together.
         */
        public final ArrayList<String> titles = new ArrayList<>();

        public DatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Puts the day string under the "date" key as the fragment's arguments, replacing any it
         * had, then appends the page and its title.
         */
        public final void addFragment(Fragment fragment, String title, String date) {
            Bundle args = new Bundle();
            args.putString("date", date);
            fragment.setArguments(args);
            fragments.add(fragment);
            titles.add(title);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_league, container, false);

        viewPager = rootView.findViewById(R.id.viewpager);

        final TabLayout tab = rootView.findViewById(R.id.tabs);
        // Linked before any adapter exists; the tab titles come from getPageTitle once setAdapter
        // runs below.
        tab.setupWithViewPager(viewPager);


        // Fourteen consecutive days, starting five days before today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM ");
        Calendar cal = Calendar.getInstance();
        // The loop adds a day before each format, so starting at minus six puts index 0 on today
        // minus five and index 13 on today plus eight.
        cal.add(Calendar.DAY_OF_YEAR, -6);
        // A recreated view lists the days afresh.
        displayDates.clear();

        for (int i = 0; i < 14; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            displayDates.add(simpleDateFormat.format(cal.getTime()));
        }



        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar isoCal = Calendar.getInstance();
        isoCal.add(Calendar.DAY_OF_YEAR, -6);
        // Without this clear, a recreated view would append a second run and indices 0 to 13 would
        // keep the earlier days.
        isoDates.clear();

        for (int i = 0; i < 14; i++) {
            isoCal.add(Calendar.DAY_OF_YEAR, 1);
            isoDates.add(isoFormat.format(isoCal.getTime()));
        }

        ViewPager viewPager = this.viewPager;
        SimpleDateFormat titleFormat = new SimpleDateFormat("dd MMM ");
        Calendar yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);
        // Formatted with the same pattern as displayDates, so the comparison against index 4 can
        // match exactly.
        String yesterday = titleFormat.format(yesterdayCal.getTime());

        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrow = titleFormat.format(tomorrowCal.getTime());


        DatePagerAdapter datePagerAdapter = new DatePagerAdapter(getChildFragmentManager());
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(0), this.isoDates.get(0));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(1), this.isoDates.get(1));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(2), this.isoDates.get(2));

        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(3), this.isoDates.get(3));
        // Index 4 is today minus one, so on an ordinary run its label equals yesterday's and the
        // tab reads Yesterday; the fragment type is the same on both branches.
        if (yesterday.equals(displayDates.get(4))) {
            datePagerAdapter.addFragment(new YesterdayScheduleFragment(), "Yesterday", this.isoDates.get(4));
        }else {
            datePagerAdapter.addFragment(new YesterdayScheduleFragment(), displayDates.get(4), this.isoDates.get(4));
        }
        // Index 5 always gets TodayScheduleFragment, and setCurrentItem below opens page 5
        // as today. Only the title changes here.
        if (displayDates.get(5).equals(new SimpleDateFormat("dd MMM ").format(Calendar.getInstance().getTime()))) {
            datePagerAdapter.addFragment(new TodayScheduleFragment(), "Today", this.isoDates.get(5));
        }else {
            datePagerAdapter.addFragment(new TodayScheduleFragment(), displayDates.get(5), this.isoDates.get(5));
        }
        // Index 6 is today plus one; a plain DayByDayScheduleFragment is used either way, and only
        // the title differs.
        if (tomorrow.equals(displayDates.get(6))) {
            datePagerAdapter.addFragment(new DayByDayScheduleFragment(), "Tomorrow", this.isoDates.get(6));
        }else {
            datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(6), this.isoDates.get(6));
        }

        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(7), this.isoDates.get(7));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(8), this.isoDates.get(8));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(9), this.isoDates.get(9));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(10), this.isoDates.get(10));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(11), this.isoDates.get(11));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(12), this.isoDates.get(12));
        datePagerAdapter.addFragment(new DayByDayScheduleFragment(), displayDates.get(13), this.isoDates.get(13));

        // All fourteen pages exist before the adapter is attached, so getCount reports 14 from the
        // start.
        viewPager.setAdapter(datePagerAdapter);
        // Page 5 is today.
        this.viewPager.setCurrentItem(5);
        return rootView;
    }


}
