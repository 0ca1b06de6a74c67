package com.privilio.fastfootballscoreandtv;

import base.BaseActivity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.NUI_2;
import androidx.fragment.app.NUL_2;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixtureDetailsContainerFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixtureDetailsFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixturesContainerFragment;
import com.privilio.fastfootballscoreandtv.ui.fragments.SeasonStandingFragment;

import java.util.Locale;

import listeners.TopScorerFragment;

import locale.LocaleHelper;

import fragments.BaseFragment;

public class LauncherActivity extends BaseActivity {

    @Override
    public void attachBaseContext(Context base) {
        // The language saved under "Locale.Helper.Selected.Language" wins, and the device language
        // is the fallback.
        String defaultLanguage = Locale.getDefault().getLanguage();
        String language = PreferenceManager.getDefaultSharedPreferences(base).getString("Locale.Helper.Selected.Language", defaultLanguage);
        // The base context is replaced before super, so this activity's resources resolve in the
        // chosen locale.
        super.attachBaseContext(LocaleHelper.setLocale(base, language));
    }

    /**
     * Shows the fragment in R.id.content with slide animations and keeps it on the back stack
     * under tag, so it can later be found by that tag. Any exception is only printed, and the
     * fragment is then not shown.
     */
    public void showFragment(BaseFragment fragment, final String tag) {
        try {
            NUL_2 transaction = CoB();
            androidx.fragment.app.aux_2 fragmentTransaction = new androidx.fragment.app.aux_2(transaction);
            // Custom enter, exit, pop-enter and pop-exit animations
            fragmentTransaction.Aux = R.anim.slide_in_right;
            fragmentTransaction.aUx = R.anim.slide_out_left;
            fragmentTransaction.AUZ = R.anim.slide_in_left;
            fragmentTransaction.auX = R.anim.slide_out_right;
            // The throw skips the commit below and ends in the catch.
            if (!fragmentTransaction.AUK) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            // Add to the back stack under the given tag
            fragmentTransaction.aUM = true;
            fragmentTransaction.AUF = tag;
            fragmentTransaction.auX(R.id.content, fragment, tag, 1);
            fragmentTransaction.AUZ(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // These tags must match those passed to showFragment. A fragment that is absent counts as
        // not matching.
        FixtureDetailsFragment fixtureDetailsFragment = (FixtureDetailsFragment) CoB().PrK("details");
        SeasonStandingFragment seasonStandingFragment = (SeasonStandingFragment) CoB().PrK("standings");
        FixtureDetailsContainerFragment fixtureDetailsContainerFragment = (FixtureDetailsContainerFragment) CoB().PrK("container_details");
        TopScorerFragment fixtureTopScorerFragment = (TopScorerFragment) CoB().PrK("topscorer");

        // Back pops the stack when any of the four fragments passes NUI(). Otherwise an
        // interstitial is shown, and the activity finishes only from its completion callback.
        if ((fixtureDetailsFragment != null &&
                fixtureDetailsFragment.NUI()
        ) ||
                (seasonStandingFragment != null &&
                        seasonStandingFragment.NUI()) ||
                (fixtureDetailsContainerFragment != null && fixtureDetailsContainerFragment.NUI()) ||
                (fixtureTopScorerFragment != null && fixtureTopScorerFragment.NUI())

        ) {
            NUI_2 fm = CoB();
            fm.nUR(fm.new cOC_2(-1, 0), false);
        } else {
            AdManager.getInstance(this).showInterstitial(AdManager.mainClickCountSwAd, this, new AdManager.AdCompletionListener() {
                @Override
                public void onComplete() {
                    finish();
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        // The fixtures fragment gets an empty arguments bundle.
        Bundle extras = new Bundle();
        int currentIndex = FixturesContainerFragment.START_INDEX;
        FixturesContainerFragment fragment = new FixturesContainerFragment();
        fragment.COMK(extras);

        try {
            NUI_2 transaction = CoB();
            androidx.fragment.app.aux_2 fragmentTransaction = new androidx.fragment.app.aux_2(transaction);
            // Clear the whole back stack before showing the fixtures
            transaction.nUR(transaction.new cOC_2(-1, 1), false);

            fragmentTransaction.Aux = R.anim.slide_in_right;
            fragmentTransaction.aUx = R.anim.slide_out_left;
            fragmentTransaction.AUZ = R.anim.slide_in_left;
            fragmentTransaction.auX = R.anim.slide_out_right;
            // The root fixtures fragment uses the tag "container", which is not among the tags
            // checked in onBackPressed.
            fragmentTransaction.auX(R.id.content, fragment, "container", 2);
            fragmentTransaction.AUZ(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
