/*
 * Drives AdManager under Robolectric against settings built from the ads_settings.json test
 * resource, where the word SEQUENCE is replaced by a comma-separated list of ad platforms. Each
 * test rebuilds the singleton by clearing its static instance and counter and calling getInstance,
 * so earlier tests leave no state behind. The tests cover the interstitial rotation, recovery when
 * a full-screen ad fails to show, the Queraka in-house interstitial page, the native fallback to
 * the Qureka placeholder and the banner fallback chain. Ad answers arrive on the main looper, so
 * each step drains it before checking.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privilio.fastfootballscoreandtv.R;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.InHouseAd;
import app.ads.AdmobInterstitialCFullScreenCallback;
import app.ads.AdmobInterstitialAFullScreenCallback;
import app.ads.AdmobInterstitialALoadCallback;
import app.ads.FacebookInterstitialDListener;
import app.ads.AdmobInterstitialBFullScreenCallback;
import app.ads.AdmobInterstitialCLoadCallback;
import app.ads.AdmobInterstitialBLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * One set-up activity is the context for every load and show call, and its shared preferences
     * hold the settings.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The manager as it starts from saved settings with this platform sequence. */
    private AdManager manager(String sequence) throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/ads_settings.json")) {
            String settings = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("SEQUENCE", sequence);
            // commit writes synchronously, so the response key is in preferences before
            // getInstance reads it.
            activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit().putString("response", settings).commit();
        }
        // Clearing the static instance and setting the counter to -1 make getInstance build a
        // fresh manager from the settings just written.
        AdManager.instance = null;
        AdManager.interstitialCounter = -1;
        return AdManager.getInstance(activity);
    }

    @Test
    public void everyNthInterstitialWalksTheSequenceAndCompletesOnce() throws IOException {
        AdManager adManager = manager("Admob,Facebookaudiencenetwork,StartApp");
        // What the splash preloads for slot 1 and the StartApp init.
        adManager.loadAdmobInterstitial(activity, AdManager.admobInterstitial1Id);
        // The Audience Network interstitial is built and loaded by hand with the manager's own
        // listener and stored in the manager's slot D field.
        adManager.facebookInterstitialD = new com.facebook.ads.InterstitialAd(activity, AdManager.facebookInterstitial1Id);
        adManager.facebookInterstitialD.loadAd(adManager.facebookInterstitialD.buildLoadAdConfig()
                .withAdListener(new FacebookInterstitialDListener(adManager)).build());
        // startAppAd is a static field, so every manager instance shares it.
        AdManager.startAppAd = new StartAppAd(activity);
        ShadowLooper.idleMainLooper();

        // A one-element array lets the lambda count completions.
        int[] completed = {0};
        for (int call = 0; call < 3; call++) {
            adManager.showInterstitialQuietly(AdManager.mainClickCountSwAd, activity, () -> completed[0]++);
            // Calls 0 and 2 reach StartApp and wait for its answer; call 1 is not an ad turn.
            assertEquals(call == 1 ? 2 : call, completed[0]);
            // Worked trace: call 0 shows 0 before the drain and 1 after; call 1 completes at once,
            // so it shows 2 both times; call 2 shows 2 and then 3.
            ShadowLooper.idleMainLooper();
            assertEquals(call + 1, completed[0]);
        }
        // The queue that the sequence filled is used up by the end of the three calls.
        assertTrue(adManager.interstitialQueue.isEmpty());
    }

    @Test
    public void interstitialThatFailsToShowCompletesAndLoadsAgain() throws IOException {
        AdManager adManager = manager("Admob");
        String unit = AdManager.admobInterstitial1Id;
        // The full-screen callbacks of slot 1 and slots A, B and C, as their loads attach them.
        List<FullScreenContentCallback> callbacks = Arrays.asList(
                new FullScreenAdCallback(new AdManager.AdCallbackWrapper(adManager, activity, unit)),
                new AdmobInterstitialAFullScreenCallback(new AdmobInterstitialALoadCallback(adManager, activity, unit)),
                new AdmobInterstitialBFullScreenCallback(new AdmobInterstitialBLoadCallback(adManager, activity, unit)),
                new AdmobInterstitialCFullScreenCallback(new AdmobInterstitialCLoadCallback(adManager, activity, unit)));
        // Each of the four callbacks is checked on its own: a fresh counter is installed as the
        // static pendingCompletionListener, and the drain clears leftover work from the previous
        // round.
        for (FullScreenContentCallback callback : callbacks) {
            int[] completed = {0};
            AdManager.pendingCompletionListener = () -> completed[0]++;
            ShadowLooper.idleMainLooper();
            // A failure to show must run the pending listener exactly once and start a new load of
            // the same unit.
            callback.onAdFailedToShowFullScreenContent(new AdError(3, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
            assertEquals(1, completed[0]);
            // The new load's answer waits on the main looper.
            assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        }
    }

    @Test
    public void querakaInterstitialShowsTheInHouseAdAndClosingCompletes() throws Exception {
        AdManager adManager = manager("Admob,Queraka");
        int[] completed = {0};
        // The call ends by starting CustomiseinterActivity, the page that shows the in-house ad,
        // and it holds the completion listener until that page closes.
        adManager.showInterstitialWithFrequency(0, activity, () -> completed[0]++);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomiseinterActivity.class.getName(), started.getComponent().getClassName());

        // The started intent is replayed into a real activity so its views can be checked against
        // the static inHouseAd.
        CustomiseinterActivity page = Robolectric.buildActivity(CustomiseinterActivity.class, started).setup().get();
        InHouseAd ad = CustomiseinterActivity.inHouseAd;
        assertEquals(ad.appName, ((TextView) page.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(ad.shortDescription, ((TextView) page.findViewById(R.id.native_ad_social_context)).getText().toString());
        assertEquals(ad.rating, ((TextView) page.findViewById(R.id.txt_rate)).getText().toString());
        assertEquals(ad.downloads, ((TextView) page.findViewById(R.id.txt_download)).getText().toString());
        // The rating string is parsed to a float for the star bar and compared with a tolerance of
        // 0.01.
        assertEquals(Float.parseFloat(ad.rating), ((RatingBar) page.findViewById(R.id.ad_stars)).getRating(), 0.01f);
        ImageView logo = page.findViewById(R.id.native_ad_icon);
        // The logo loads off the main thread, so the loop polls up to 100 times at 50 ms, about 5
        // seconds, and drains the looper each time.
        for (int i = 0; i < 100 && logo.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(logo.getDrawable());

        // One tap on the ad (down, move, up) opens the link once.
        View center = page.findViewById(R.id.llPersonalAdCenter);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // All three events share one timestamp and one position, so they form a single tap.
            center.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0));
        }
        assertEquals(Uri.parse(AdManager.querakaLink), shadowOf(page).getNextStartedActivity().getData());
        // A second started activity would mean the tap opened the link twice.
        assertNull(shadowOf(page).getNextStartedActivity());

        assertEquals(0, completed[0]);
        // Only the close button runs the completion listener and finishes the page.
        page.findViewById(R.id.ImgClose).performClick();
        assertEquals(1, completed[0]);
        assertTrue(page.isFinishing());
    }

    @Test
    public void nativeSlotFallsThroughToTheQurekaPlaceholder() throws IOException {
        AdManager adManager = manager("Admob,Facebookaudiencenetwork,StartApp,Queraka");
        // List rows ask for an AdMob native before any screen has set the sequence.
        FrameLayout row = new FrameLayout(activity);
        adManager.loadAdmobNative(row, AdManager.admobNative1Id);
        ShadowLooper.idleMainLooper();
        // Nothing is added to the row, so a native request made outside the sequence shows no ad.
        assertEquals(0, row.getChildCount());

        FrameLayout slot = new FrameLayout(activity);
        adManager.loadNativeWithSequence(slot, AdManager.admobNative1Id, AdManager.facebookNative1Id);
        ShadowLooper.idleMainLooper();
        // After Admob, Facebookaudiencenetwork and StartApp each fail to fill, only Queraka is
        // left in the native queue.
        assertEquals(Collections.singletonList("Queraka"), adManager.nativeQueue);
        // The placeholder is the qureka_native drawable set as the slot's background, and a click
        // on the slot opens querakaLink.
        assertEquals(R.drawable.qureka_native, shadowOf(slot.getBackground()).getCreatedFromResId());
        slot.performClick();
        assertEquals(Uri.parse(AdManager.querakaLink), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void bannerWithNoFillTriesEveryPlatformOnce() throws IOException {
        AdManager adManager = manager("Admob");
        adManager.admobBannerId = AdManager.admobBanner1Id;
        adManager.facebookBannerId = AdManager.facebookBanner1Id;
        // StartApp with no id hands over to the fallback chain, which then reaches Audience Network.
        AdManager.startAppId = "";
        // The queue lists each platform once, and the chain starts at StartApp and removes each
        // entry as it tries it.
        adManager.bannerQueue = new ArrayList<>(Arrays.asList("StartApp", "Facebookaudiencenetwork", "Admob"));
        FrameLayout banner = new FrameLayout(activity);
        adManager.loadBanner(banner, "StartApp");
        ShadowLooper.idleMainLooper();
        // An empty queue and an empty banner mean every platform was tried once and none of them
        // filled the banner.
        assertTrue(adManager.bannerQueue.isEmpty());
        assertEquals(0, banner.getChildCount());
    }
}
