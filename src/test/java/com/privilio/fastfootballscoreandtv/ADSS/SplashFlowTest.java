/*
 * Runs the splash screen, its settings handling, its dialogs and the pages it leads to under
 * Robolectric, with the settings URL answered by a stub server. Each test starts from reset
 * statics, and offline runs are simulated both through a proxy selector and through the shadow
 * connectivity state. Several tests build a SettingsResponseHandler by hand from the splash's own
 * retry dialog and callback, then feed it altered settings. This reaches the update, redirect,
 * missing-key, status-false and app-open branches without a new request.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.MainActivity;
import com.privilio.fastfootballscoreandtv.R;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ads.AppState;
import app.ads.InternetCheckRunnable;
import app.ads.SettingsResponseHandler;
import app.ads.SplashButtonClickListener;
import app.ads.SplashCallback;
import network.ConfigJsonRequest;

/** The splash, its dialogs and the Start, Exit and Thank-you pages, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    /**
     * The test application supplies system services, preferences and string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default proxy selector is saved so that offline routing can be undone after each test.
     */
    private final ProxySelector proxies = ProxySelector.getDefault();

    /** Runs the main looper until the activity starts another one. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to 200 times at 50 ms, about 10 seconds, because answers arrive on other
        // threads and reach the activity only after the main looper is drained.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        throw new AssertionError("nothing started");
    }

    /** The settings as the stub server answers them, with the keys in the query overridden. */
    private static JSONObject settings(String query) throws Exception {
        // An empty query returns the settings exactly as the splash received them, which the tests
        // compare against.
        try (InputStream in = new URL(ConfigJsonRequest.SETTINGS_URL + "?" + query).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void network(boolean online) {
        // Offline routes every connection through a proxy on local port 9, so requests do not
        // reach the stub server.
        ProxySelector.setDefault(online ? proxies : ProxySelector.of(new InetSocketAddress("127.0.0.1", 9)));
        NetworkInfo.State state = online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        // The shadow active network is set to a connected or disconnected Wi-Fi network to match,
        // so connectivity checks agree with the proxy.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Before
    public void freshProcess() {
        // These statics outlive each test, so the mode, live link, privacy link and manager are
        // reset before each one.
        ADS_SplashActivity.needInternet = false;
        ADS_SplashActivity.splashMode = "0";
        ADS_SplashActivity.liveLink1 = "";
        AdManager.appPrivacyPolicyLink = "";
        AdManager.instance = null;
    }

    @After
    public void online() {
        // Restoring the saved selector keeps an offline test from leaving later tests offline.
        ProxySelector.setDefault(proxies);
    }

    @Test
    public void splashAppliesTheSettingsThenOpensStartActivity() throws Exception {
        ADS_SplashActivity splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
        // With the stub online, the splash ends by opening StartActivity and finishing itself.
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        JSONObject served = settings("");
        // The raw response is stored under the response key, the same key AdManagerTest writes
        // when it seeds settings.
        assertEquals(served.toString(), AdManager.prefs.getString("response", ""));
        assertEquals(served.getJSONObject("APP_SETTINGS").getString("app_privacyPolicyLink"), AdManager.appPrivacyPolicyLink);
        assertEquals(served.getJSONObject("PLACEMENT").getJSONObject("Admob").getString("Interstitial1"), AdManager.admobInterstitial1Id);
        assertEquals(served.getJSONObject("EXTRA_DATA").getString("Livelink1"), ADS_SplashActivity.liveLink1);
        // The served settings need internet, so the need_internet flag is saved to the ad_pref
        // preferences.
        assertTrue(splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).getBoolean("need_internet", false));
    }

    @Test
    public void offlineWithoutNeedInternetContinuesToMainActivity() throws Exception {
        network(false);
        ADS_SplashActivity splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
        // need_internet is absent from preferences and the static flag is false, so the offline
        // start still reaches MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** A settings handler wired to the splash's own retry dialog and callback, as its onCreate wires the request's. */
    private static SettingsResponseHandler handlerOf(ADS_SplashActivity splash) throws Exception {
        // At this point retryRunnable is an InternetCheckRunnable whose dialog and status text the
        // handler shares, and that text's click listener carries the SplashCallback passed on.
        InternetCheckRunnable poller = (InternetCheckRunnable) splash.retryRunnable;
        SplashCallback callback = ((SplashButtonClickListener) shadowOf(poller.statusText).getOnClickListener()).adChooser;
        // The installed versionCode becomes the handler's version.
        int version = splash.getPackageManager().getPackageInfo(splash.getPackageName(), 0).versionCode;
        return new SettingsResponseHandler(splash, splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit(),
                poller.dialog, poller.statusText, splash, callback, false, "", version);
    }

    @Test
    public void updateAndRedirectDialogsOpenTheStorePages() throws Exception {
        ADS_SplashActivity splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
        SettingsResponseHandler handler = handlerOf(splash);
        int version = handler.versionCode;
        // Turning on the update dialog with a version list of 12 and the installed code makes the
        // handler show a dialog whose Update Now button opens the store page of this package.
        handler.onResponse(settings("app_updateAppDialogStatus=1&app_versionCode=12," + version));
        TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals("Update Now", update.getText().toString());
        update.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());

        // Turning on the redirect with a new package name shows the same dialog layout with
        // Install Now, which opens a market link to that package.
        handler.onResponse(settings("app_redirectOtherAppStatus=1&app_newPackageName=com.example.newapp"));
        TextView install = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals("Install Now", install.getText().toString());
        install.performClick();
        assertEquals("market://details?id=com.example.newapp", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void settingsWithAMissingKeyRestartTheSplashOnceAndStatusFalseStopsAtTheToast() throws Exception {
        ADS_SplashActivity splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
        SettingsResponseHandler handler = handlerOf(splash);
        // The splash's own request finishes first, so its started activity is taken off the queue
        // before the handler is driven by hand.
        nextStarted(splash);
        // A key read after the package name is missing, and no internet is required.
        JSONObject reply = settings("app_needInternet=0");
        // Removing vpncheck leaves a settings object without one key the handler reads.
        reply.getJSONObject("APP_SETTINGS").remove("vpncheck");
        handler.onResponse(reply);
        assertEquals(ADS_SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The null shows the handler restarted the splash exactly once.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A first start (no package name known yet) that the server answers with STATUS false.
        ADS_SplashActivity.statusCode = null;
        // STATUS false then shows the Package Not Found toast and starts nothing.
        handler.onResponse(settings("").put("STATUS", false));
        assertEquals("Package Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void appOpenAdWithNoFillStillContinues() throws Exception {
        ADS_SplashActivity splash = Robolectric.buildActivity(ADS_SplashActivity.class).setup().get();
        SettingsResponseHandler handler = handlerOf(splash);
        nextStarted(splash);
        // Turning on the app-open ad makes the splash wait for an AppOpen load that gets no fill
        // here, and it must still set adDone and open StartActivity.
        handler.onResponse(settings("app_AppOpenAdStatus=1"));
        assertEquals(StartActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.adDone);
        // AppOpenManager holds the AppOpen unit id from the served placement settings.
        assertEquals(settings("").getJSONObject("PLACEMENT").getJSONObject("Admob").getString("AppOpen"), AppOpenManager.adUnitId);
    }

    @Test
    public void offlineWithNeedInternetRetriesOnceOnline() throws Exception {
        // With need_internet true in preferences, an offline splash waits for connectivity instead
        // of moving on.
        app.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit().putBoolean("need_internet", true).commit();
        network(false);
        ActivityController<ADS_SplashActivity> controller = Robolectric.buildActivity(ADS_SplashActivity.class).setup();
        ADS_SplashActivity splash = controller.get();
        // The settings request fails first (VolleyRetryListener takes over the retry slot).
        for (int i = 0; i < 200 && splash.retryRunnable instanceof InternetCheckRunnable; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One second of looper time lets the retry dialog's periodic check run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView button = dialog.findViewById(R.id.retry_buttton);
        assertTrue(dialog.isShowing());
        // Offline, the button offers to connect and opens the system settings action.
        assertEquals(app.getString(R.string.connect_internet), button.getText().toString());
        button.performClick();
        assertEquals("android.settings.SETTINGS", shadowOf(splash).getNextStartedActivity().getAction());

        network(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once online, the next check changes the label to Retry, and a click restarts the splash
        // and finishes this one.
        assertEquals(app.getString(R.string.retry), button.getText().toString());
        button.performClick();
        assertEquals(ADS_SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Once the splash is gone, no connectivity check runs on its dialog.
        controller.pause().stop().destroy();
        network(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds offline after destroy give a check time to run, and the unchanged Retry
        // label shows none did.
        assertEquals(app.getString(R.string.retry), button.getText().toString());
    }

    @Test
    public void startActivityShowsThePromoGridPrivacyStartAndBack() throws Exception {
        Intent start = nextStarted(Robolectric.buildActivity(ADS_SplashActivity.class).setup().get());
        // The promo list is filled by a request made at app start on another thread, so the test
        // waits up to about 10 seconds for it.
        for (int i = 0; i < 200 && AppState.featuredApps.isEmpty(); i++) Thread.sleep(50);
        // StartActivity is built from the intent the splash started.
        StartActivity page = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView grid = page.findViewById(R.id.gridView1);
        assertEquals(AppState.featuredApps.size(), grid.getAdapter().getItemCount());
        grid.getChildAt(0).findViewById(R.id.appicon).performClick();
        // Tapping the first grid icon opens the first featured app's market page through the
        // application context.
        assertEquals("market://details?id=" + AppState.featuredApps.get(0).packageName, shadowOf(app).getNextStartedActivity().getDataString());

        page.findViewById(R.id.privacy).performClick();
        assertEquals(AdManager.appPrivacyPolicyLink, shadowOf(page).getNextStartedActivity().getDataString());
        page.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        page.onBackPressed();
        // Back from StartActivity opens ExitPage.
        assertEquals(ExitPage.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void exitPageAndThankYouPage() throws Exception {
        nextStarted(Robolectric.buildActivity(ADS_SplashActivity.class).setup().get());
        // The exit list is also filled by a request made at app start, so the test waits for it
        // before building ExitPage.
        for (int i = 0; i < 200 && AppState.appList.isEmpty(); i++) Thread.sleep(50);
        ExitPage exit = Robolectric.buildActivity(ExitPage.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView grid = exit.findViewById(R.id.gridView1);
        assertEquals(AppState.appList.size(), grid.getAdapter().getItemCount());

        // thanku_visible is "1" in the served settings.
        exit.findViewById(R.id.yes).performClick();
        // With thanku_visible on, yes opens ThirdPage, and no then goes back to StartActivity.
        assertEquals(ThirdPage.class.getName(), nextStarted(exit).getComponent().getClassName());
        exit.findViewById(R.id.no).performClick();
        assertEquals(StartActivity.class.getName(), nextStarted(exit).getComponent().getClassName());
        // With appStatus set to 0, the same yes button finishes the exit page.
        ADS_SplashActivity.appStatus = "0";
        exit.findViewById(R.id.yes).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(exit.isFinishing());

        ThirdPage thanks = Robolectric.buildActivity(ThirdPage.class).setup().get();
        // On the thank-you page, rate opens this package's market page, no returns to
        // StartActivity, and yes finishes the page.
        thanks.findViewById(R.id.exit_rate).performClick();
        assertEquals("market://details?id=" + thanks.getPackageName(), shadowOf(thanks).getNextStartedActivity().getDataString());
        thanks.findViewById(R.id.img_no).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());
        thanks.findViewById(R.id.img_yes).performClick();
        assertTrue(thanks.isFinishing());
    }
}
