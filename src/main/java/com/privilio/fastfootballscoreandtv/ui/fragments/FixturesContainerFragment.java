/*
 * Builds a tabbed screen of three FixturesFragment pages for yesterday, today and tomorrow, and a
 * popup menu behind the right toolbar button. Each tab title is a day label and that day's
 * yyyy-MM-dd date. onCreateView inflates the layout. onViewCreated then binds the views, fills the
 * pager adapter, attaches a page-change listener and links the tab strip to the pager. The popup
 * offers share, language, rating and privacy-policy actions. Each page works out its own date from
 * its key when its view is created, so the dates here and on the pages each come from the clock at
 * a separate moment.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseContainerFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import listeners.ArabicDialogClickListener;
import listeners.EnglishDialogClickListener;
import listeners.FixturesPageChangeListener;

public class FixturesContainerFragment extends BaseContainerFragment {


    /**
     * viewPager and viewPagerTab are set by FixturesContainerFragment_ViewBinding when
     * ButterKnife.bind runs, so both are null until onViewCreated has bound them.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    @BindView(R.id.viewpagertab)
    public SmartTabLayout viewPagerTab;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixtures_container, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        // Binding has to come before any use of viewPager or viewPagerTab further down.
        ButterKnife.bind(this, view);

        titleTextView.setText(R.string.app_name);
        rightImageButton.setImageResource(R.drawable.setting);

        if (viewPager != null) {
            // Locale.ENGLISH keeps the pattern output in Latin digits whatever language the app is
            // switched to.
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.setTimeInMillis(System.currentTimeMillis());
            // Calendar.add on DAY_OF_YEAR carries into the month and year, so adding one day to
            // the last day of a year gives the first day of the next year.
            tomorrow.add(Calendar.DAY_OF_YEAR, +1);
            String tomorrowDate = dayFormat.format(tomorrow.getTime());

            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(System.currentTimeMillis());

            String todayDate = dayFormat.format(today.getTime());

            Calendar yesterday = Calendar.getInstance();
            yesterday.setTimeInMillis(System.currentTimeMillis());
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            String yesterdayDate = dayFormat.format(yesterday.getTime());


            // The child fragment manager ties the pages to this fragment's lifecycle. Fragments
            // and titles are added in pairs, so index n of each list describes the same page. Keys
            // 0, 1 and 2 match the order yesterday, today, tomorrow, which FixturesFragment maps
            // back to a date.
            FixturesPagerAdapter adapter = new FixturesPagerAdapter(getChildFragmentManager());
            adapter.fragments.add(FixturesFragment.newInstance(0));
            adapter.titles.add(getString(R.string.yesterday) + "\n" + yesterdayDate);
            adapter.fragments.add(FixturesFragment.newInstance(1));
            adapter.titles.add(getString(R.string.today) + "\n" + todayDate);
            adapter.fragments.add(FixturesFragment.newInstance(2));
            adapter.titles.add(getString(R.string.tommorow) + "\n" + tomorrowDate);

            viewPager.setAdapter(adapter);


        }
        FixturesPageChangeListener listener = new FixturesPageChangeListener(this);
        viewPager.addOnPageChangeListener(listener);

        // With three pages, a limit of 3 keeps every page alive from the start. Swiping then never
        // destroys a page's view, so no page fetches its data again.
        viewPager.setOffscreenPageLimit(3);
        // The tab strip reads titles through getPageTitle, so it is linked only after the adapter
        // is set.
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    public void onRightIconClicked() {

        // The popup is anchored to the same right button whose icon was set to the settings image.
        PopupMenu popup = new PopupMenu(requireActivity(), rightImageButton);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.more_menue, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.share:
                    // The package name is appended to the store details URL, so the shared text
                    // points to this installed app's own listing.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.putExtra("android.intent.extra.TEXT",
                            "Download the app for fastest cricket updates : https://play.google.com/store/apps/details?id="
                                    + requireActivity().getPackageName());
                    shareIntent.setType("text/plain");
                    requireActivity().startActivity(shareIntent);
                    break;

                case R.id.language:
                    // Both buttons pass the choice to listener objects that are built with this
                    // fragment, so the language switch itself happens in those classes.
                    new AlertDialog.Builder(requireActivity()).setTitle(getString(R.string.choose))
                            .setPositiveButton("English", new EnglishDialogClickListener(this))
                            .setNegativeButton("\u0627\u0644\u0639\u0631\u0628\u064a\u0629",
                                    new ArabicDialogClickListener(this)).show();
                    break;
                case R.id.rate:
                    // The market: URI is tried first. ActivityNotFoundException means no app
                    // handles that scheme, and the http URL of the same page is opened instead.
                    String packageName = requireActivity().getPackageName();
                    try {
                        requireActivity().startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        // no Play Store app, fall back to the web page
                        requireActivity().startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    break;
                case R.id.privacy:
                    try {
                        // The target comes from AdManager.appPrivacyPolicyLink. The broad catch
                        // swallows the detached-fragment exception and any failure to start an
                        // activity, so in those cases choosing the item does nothing.
                        Intent privacyIntent = new Intent("android.intent.action.VIEW")
                                .setData(Uri.parse(AdManager.appPrivacyPolicyLink));
                        Object host = getHost();
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                        }
                        Context context = requireContext();
                        ContextCompat.startActivity(context, privacyIntent, null);
                    } catch (Exception e) {
                        // ignored
                    }
                    break;
            }
            return false;
        });
        //displaying the popup
        popup.show();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The caller fills the page fragments and titles before setAdapter. getCount follows
     * fragments, so titles needs at least as many entries, or getPageTitle throws
     * IndexOutOfBoundsException.
     */
    public static final class FixturesPagerAdapter extends FragmentPagerAdapter {

        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public FixturesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
