/*
 * Hosts the app's fragment screens in one content container, starting with the fixtures list as
 * the root and stacking further screens on top through the back stack. The base context is wrapped
 * in the user's chosen locale before onCreate runs, so every screen inflates with that language.
 * showFragment adds screens under a tag, and onBackPressed looks up those same tags to choose
 * between popping one screen and leaving through an interstitial ad.
 */
package com.privilio.fastfootballscoreandtv;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixtureDetailsContainerFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixtureDetailsFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixturesContainerFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.SeasonStandingFragment;

import java.util.Locale;

import listeners.TopScorersContainerFragment;

import locale.LocaleHelper;

import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

public class LauncherActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        // The device language is only the fallback; a value stored under
        // LocaleHelper.SELECTED_LANGUAGE in the default shared preferences takes precedence, and
        // since this runs before onCreate, resources resolved later already use it.
        String defaultLanguage = Locale.getDefault().getLanguage();
        String language = PreferenceManager.getDefaultSharedPreferences(base).getString(LocaleHelper.SELECTED_LANGUAGE, defaultLanguage);
        super.attachBaseContext(LocaleHelper.setLocale(base, language));
    }

    /**
     * Adds the fragment over whatever is in the content container instead of replacing it, so the
     * screen underneath reappears when this entry is popped. The tag names both the back-stack
     * entry and the fragment, which is how onBackPressed finds it again. Any failure is printed
     * and swallowed, so the caller gets no signal that the screen was not shown.
     */
    public void showFragment(BaseFragment fragment, final String tag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Custom enter, exit, pop-enter and pop-exit animations
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
            // A fresh transaction normally allows the back stack; this only fails if back-stack
            // use was disabled on it, and the thrown exception lands in the catch below.
            if (!fragmentTransaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            // Add to the back stack under the given tag
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.add(R.id.content, fragment, tag);
            // Allowing state loss lets the commit go through even after the activity state was
            // saved, though such a change can be lost if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Each lookup returns null when no fragment with that tag has been added; the tags must
        // match those passed to showFragment.
        FixtureDetailsFragment fixtureDetailsFragment = (FixtureDetailsFragment) getSupportFragmentManager().findFragmentByTag("details");
        SeasonStandingFragment seasonStandingFragment = (SeasonStandingFragment) getSupportFragmentManager().findFragmentByTag("standings");
        FixtureDetailsContainerFragment fixtureDetailsContainerFragment = (FixtureDetailsContainerFragment) getSupportFragmentManager().findFragmentByTag("container_details");
        TopScorersContainerFragment fixtureTopScorerFragment = (TopScorersContainerFragment) getSupportFragmentManager().findFragmentByTag("topscorer");

        // Back pops the stack when any of the four fragments is visible. Otherwise an
        // interstitial is shown, and the activity finishes only from its completion callback.
        if ((fixtureDetailsFragment != null &&
                fixtureDetailsFragment.isVisible()
        ) ||
                (seasonStandingFragment != null &&
                        seasonStandingFragment.isVisible()) ||
                (fixtureDetailsContainerFragment != null && fixtureDetailsContainerFragment.isVisible()) ||
                (fixtureTopScorerFragment != null && fixtureTopScorerFragment.isVisible())

        ) {
            FragmentManager fm = getSupportFragmentManager();
            fm.popBackStack();
        } else {
            AdManager.getInstance(this).showInterstitialWithFrequency(AdManager.mainClickCountSwAd, this, new AdManager.AdCompletionListener() {
                @Override
                public void onComplete() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the superclass; nothing is rebuilt here on a configuration change.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        Bundle extras = new Bundle();
        FixturesContainerFragment fragment = new FixturesContainerFragment();
        fragment.setArguments(extras);

        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Clear the whole back stack before showing the fixtures
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
            // Replace with no back-stack entry makes the fixtures screen the root, tagged
            // "container", which onBackPressed does not check, so back from it takes the
            // interstitial branch.
            fragmentTransaction.replace(R.id.content, fragment, "container");
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
