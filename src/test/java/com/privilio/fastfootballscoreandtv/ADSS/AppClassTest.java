/*
 * Checks what AppClass does at process start under Robolectric. It registers itself as the static
 * instance, picks an in-house ad from the ads list and hands it to CustomiseinterActivity, marks a
 * new install, and sends promo and install requests whose outcomes show up in the log. A second
 * test listens on the HTTP client's Java logger while one API call runs. A third builds a bare
 * AppClass over an empty AssetManager to show that a missing ads list leaves no ad chosen.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppClassTest {
    /**
     * Counts log lines across several tags, because one request can end under a success tag or a
     * failure tag.
     */
    private static int logged(String... tags) {
        int count = 0;
        for (String tag : tags) count += ShadowLog.getLogsForTag(tag).size();
        return count;
    }

    @Test
    public void startPicksAnInHouseAdAndSendsThePromoAndInstallRequests() throws InterruptedException {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        assertSame(app, AppClass.getInstance());
        assertTrue(AppClass.ads.contains(AppClass.selectedAd));
        assertSame(AppClass.selectedAd, CustomiseinterActivity.inHouseAd);
        assertNotNull(AppClass.selectedAd.appName);
        assertNotNull(app.networkManager.footballApi());
        assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).getBoolean("new_install", false));

        // Both promo lists and the install report get an answer, or a logged failure when no server answers.
        for (int i = 0; i < 200 && (logged("Responsestringddd", "ResponseExit", "WEEE") < 2 || logged("InstallCount") < 1); i++) {
            // Polls up to 200 times at 50 ms, about 10 seconds, until at least two promo outcomes
            // and one install outcome are logged.
            Thread.sleep(50);
        }
        assertTrue(logged("Responsestringddd", "ResponseExit", "WEEE") >= 2);
        assertTrue(logged("InstallCount") >= 1);
    }

    @Test
    public void anApiCallLogsNeitherItsUrlNorItsBody() throws Exception {
        List<String> lines = new ArrayList<>();
        // A java.util.logging handler records every message that reaches the logger named after
        // OkHttpClient.
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { lines.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        Logger okhttp = Logger.getLogger(OkHttpClient.class.getName());
        okhttp.addHandler(handler);
        try {
            ((AppClass) RuntimeEnvironment.getApplication()).networkManager.okHttpClient().newCall(new Request.Builder()
                    .url("https://soccer.sportmonks.com/api/v2.0/livescores/now?api_token=T0KEN").build()).execute().close();
        } finally {
            // The handler is removed in finally so it stops collecting once this call is done.
            okhttp.removeHandler(handler);
        }
        // Neither the token from the query string nor a JSON body key may appear in any captured
        // line.
        assertTrue(lines.stream().noneMatch(line -> line.contains("T0KEN") || line.contains("\"data\"")));
    }

    @Test
    public void startWithoutTheAdsListPicksNoAd() throws Exception {
        AppClass app = (AppClass) RuntimeEnvironment.getApplication();
        // A fresh process whose assets hold no ads_list.json.
        AssetManager noAssets = AssetManager.class.getDeclaredConstructor().newInstance();
        // The ads list and the chosen ad are cleared first, so the checks see only what this
        // onCreate adds.
        AppClass.ads.clear();
        AppClass.selectedAd = null;
        AppClass bare = new AppClass();
        // The wrapper's getAssets returns the empty manager, so onCreate finds no ads list file.
        bare.attachBaseContext(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return noAssets;
            }
        });
        try {
            bare.onCreate();
        } finally {
            // The static instance is set back to the real application even if onCreate throws, so
            // later code sees it.
            AppClass.instance = app;
        }
        assertTrue(AppClass.ads.isEmpty());
        assertNull(CustomiseinterActivity.inHouseAd);
    }
}
