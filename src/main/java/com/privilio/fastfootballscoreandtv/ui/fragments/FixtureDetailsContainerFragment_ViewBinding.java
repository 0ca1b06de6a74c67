/*
 * Binds the fixture details container layout to its fragment after the base binding. The loading
 * progress bar, view pager and tab strip are each looked up by id and cast, and only the pager and
 * tab strip are stored on the target.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment_ViewBinding;
import com.privilio.fastfootballscoreandtv.ui.customview.ProgressBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import butterknife.internal.Utils;

public class FixtureDetailsContainerFragment_ViewBinding extends BaseFragment_ViewBinding {
  public FixtureDetailsContainerFragment_ViewBinding(FixtureDetailsContainerFragment target,
      View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is absent, so this layout must contain the progress bar
    // even though no field keeps it.
    view = Utils.findRequiredView(source, R.id.loadingProgressBar, "field 'loadingProgressBar'");
    // Only verifies that the progress bar is present and of the expected type
    Utils.castView(view, R.id.loadingProgressBar, "field 'loadingProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.viewpagertab, "field 'viewPagerTab'");
    target.viewPagerTab = Utils.castView(view, R.id.viewpagertab, "field 'viewPagerTab'", SmartTabLayout.class);
  }
}
