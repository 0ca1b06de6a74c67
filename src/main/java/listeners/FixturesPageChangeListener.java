/*
 * Extends SimpleOnPageChangeListener without overriding any callback, so every page event falls
 * through to empty defaults. The stored fragment is never read here.
 */
package listeners;

import androidx.viewpager.widget.ViewPager;

import com.privilio.fastfootballscoreandtv.ui.fragments.FixturesContainerFragment;

/**
 * Page listener of the day tabs. The pages load themselves when they are created, so a page
 * change asks for nothing more.
 */
public final class FixturesPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final FixturesContainerFragment fragment;

    public FixturesPageChangeListener(FixturesContainerFragment fragment) {
        this.fragment = fragment;
    }
}
