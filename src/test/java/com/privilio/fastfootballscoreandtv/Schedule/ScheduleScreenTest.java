package com.privilio.fastfootballscoreandtv.Schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.privilio.fastfootballscoreandtv.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The schedule section against the stub server: tabs, both lists and the match screens. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleScreenTest {
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void twoTabsAndBackFinishesAfterTheInterstitialStep() throws InterruptedException {
        ScheduleScreen screen = Robolectric.buildActivity(ScheduleScreen.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("World Cup", tabs.getTabAt(0).getText());
        assertEquals("Regular", tabs.getTabAt(1).getText());
        screen.findViewById(R.id.back).performClick();
        waitUntil(screen::isFinishing);
    }
}
