/*
 * Binds the container fragment's views once the base binding has run, by looking up each id in the
 * inflated view and casting it to its field type. findRequiredView throws if an id is missing, and
 * castView throws if the view has another type.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseContainerFragment_ViewBinding;
import com.privilio.fastfootballscoreandtv.ui.customview.ProgressBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.internal.Utils;

public class FixturesContainerFragment_ViewBinding extends BaseContainerFragment_ViewBinding {
    public FixturesContainerFragment_ViewBinding(FixturesContainerFragment target, View source) {
        super(target, source);

        View view;
        ProgressBar loadingProgressBar;
        // The layout must also contain loadingProgressBar as the app's own ProgressBar type, or
        // binding fails at this step.
        view = Utils.findRequiredView(source, R.id.loadingProgressBar, "field 'loadingProgressBar'");
        loadingProgressBar = Utils.castView(view, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.viewPagerTab = Utils.castView(Utils.findRequiredView(source, R.id.viewpagertab, "field 'viewPagerTab'"), R.id.viewpagertab, "field 'viewPagerTab'", SmartTabLayout.class);
    }
}
