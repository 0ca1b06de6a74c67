/*
 * Follows ForegroundAppOpenManager through one background-to-foreground cycle under Robolectric
 * with no app-open ad available. When the process first starts, the manager records the current
 * activity and starts a load. After the process is reported stopped and then started again, it
 * starts a new load with a new callback, and it never holds an ad.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ForegroundAppOpenManagerTest {
    @Test
    public void foregroundWithNoAdShowsNothingAndAsksAgain() {
        // The system creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // As the launcher screen does in onCreate, before the process reaches ON_START.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        AdManager.getInstance(controller.get());
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        // The first request's callback is kept so the second request can be told apart by
        // identity.
        AppOpenAd.AppOpenAdLoadCallback firstRequest = ForegroundAppOpenManager.loadCallback;
        assertNotNull(firstRequest);
        assertSame(controller.get(), ForegroundAppOpenManager.currentActivity);
        assertNull(ForegroundAppOpenManager.appOpenAd);

        // ProcessLifecycleOwner reports the app stopped 700 ms after its last activity stops.
        controller.pause().stop();
        // Idling a full second of main-looper time lets that delay pass before the activity starts
        // again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        // A different callback object shows that coming back to the foreground with no ad started
        // a fresh load.
        assertNotSame(firstRequest, ForegroundAppOpenManager.loadCallback);
        assertNull(ForegroundAppOpenManager.appOpenAd);
    }
}
