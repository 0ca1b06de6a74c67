/*
 * Handles the settings JSON fetched through Volley for the splash screen. First it stores a few
 * flags on ADS_SplashActivity and caches the raw response in AdManager's preferences. Then, if the
 * returned package name matches this app, it reads that cache back to fill and persist AdManager's
 * static settings and ad placement ids. From these it takes one path: redirect to another package,
 * send the user to the store for a required update, or continue the splash and start the enabled
 * ad SDKs. A failure in the first stage either starts a once-per-second connectivity poll or calls
 * onRetry and stops.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;
import com.privilio.fastfootballscoreandtv.ADSS.AdListenerAdapter;
import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class SettingsResponseHandler implements com.android.volley.Response.Listener {
    public final ADS_SplashActivity splashActivity;
    public final SharedPreferences.Editor prefsEditor;
    public final Dialog dialog;
    public final TextView statusText;
    public final Activity activity;
    /**
     * Receives onRetry when the first stage fails and internet is not required.
     */
    public final SplashCallback callback;
    public final boolean appOpenEnabled;
    public final String appOpenId;
    /**
     * This build's version code, matched against the server's comma-separated list to decide
     * whether an update is forced.
     */
    public final int versionCode;

    public SettingsResponseHandler(ADS_SplashActivity splashActivity, SharedPreferences.Editor prefsEditor, Dialog dialog, TextView statusText, Activity activity, SplashCallback callback, boolean appOpenEnabled, String appOpenId, int versionCode) {
        this.splashActivity = splashActivity;
        this.prefsEditor = prefsEditor;
        this.dialog = dialog;
        this.statusText = statusText;
        this.activity = activity;
        this.callback = callback;
        this.appOpenEnabled = appOpenEnabled;
        this.appOpenId = appOpenId;
        this.versionCode = versionCode;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject obj = (JSONObject) response;
        Log.e("response1111", obj.toString());
        try {
            // When STATUS is false nothing is stored, yet the flow still goes on to the package
            // check with whatever statusCode was already set.
            if (obj.getBoolean("STATUS")) {
                // Only the last character counts: "1" or "01" turns needInternet on, while "0" or
                // "10" turns it off.
                if (obj.getJSONObject("APP_SETTINGS").getString("app_needInternet").endsWith("1")) {
                    ADS_SplashActivity.needInternet = true;
                } else {
                    ADS_SplashActivity.needInternet = false;
                }
                // statusCode holds the server's package name, which is later compared with this
                // app's own package name to gate the second stage.
                ADS_SplashActivity.statusCode = obj.getJSONObject("APP_SETTINGS").getString("app_packageName");
                ADS_SplashActivity.splashMode = obj.getJSONObject("APP_SETTINGS").getString("first_page");
                // Values read and dropped here must still be present, because org.json's getString
                // throws on a missing key, sending control to the catch below before the later
                // assignments are made.
                obj.getJSONObject("APP_SETTINGS").getString("second_page");
                obj.getJSONObject("APP_SETTINGS").getString("vpncheck");
                ADS_SplashActivity.appStatus = obj.getJSONObject("APP_SETTINGS").getString("thanku_visible");
                obj.getJSONObject("APP_SETTINGS").getString("Intrest_visible");
                obj.getJSONObject("APP_SETTINGS").getString("Player_visible");
                // The raw response is cached under "response" because the second stage reads its
                // settings from that cache, not from this object.
                prefsEditor.putBoolean("need_internet", ADS_SplashActivity.needInternet).apply();
                SharedPreferences.Editor editor = AdManager.prefs.edit();
                editor.putString("response", obj.toString());
                editor.apply();
            }

        } catch (Exception e) {
            // needInternet may have been set above before the failing key, or be left from
            // earlier. When true, any running poll is cancelled, a fresh Handler replaces the old
            // one, and a RetryCheckTask starts at once; the flow then still falls through to the
            // package check.
            if (ADS_SplashActivity.needInternet) {
                this.dialog.dismiss();
                splashActivity.retryHandler.removeCallbacks(splashActivity.retryRunnable);
                splashActivity.retryHandler = new Handler();
                splashActivity.retryRunnable = new RetryCheckTask(this);
                splashActivity.retryHandler.post(splashActivity.retryRunnable);
            } else {
                callback.onRetry();
                // The restarted splash asks again; going on would open the next screen too.
                return;
            }
        }

        // The match ignores case; a different or null statusCode ends in the "Package Not Found"
        // toast, and none of the second stage runs.
        if (splashActivity.getPackageName().equalsIgnoreCase(ADS_SplashActivity.statusCode)) {
            AdManager.getInstance(activity);
            // safeCallback receives each outcome of this stage: extra data, continue, redirect and
            // update URL.
            AdListenerAdapter safeCallback = new AdListenerAdapter(this);
            int ver = versionCode;
            // This may be a response cached on an earlier launch if this run's STATUS was false or
            // parsing failed before the cache write.
            String json = AdManager.prefs.getString("response", "");

            // An empty cache skips everything below, including onContinue.
            if (!json.isEmpty()) {
                // Every key below is required; the first missing key or wrong type ends the parse
                // at that point, leaving the fields set so far and older values for the rest.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject settings = jsonObject.getJSONObject("APP_SETTINGS");

                    AdManager.accountLink = settings.getString("app_accountLink");
                    AdManager.appPrivacyPolicyLink = settings.getString("app_privacyPolicyLink");
                    // getInt also accepts a numeric string such as "1", so the same
                    // app_needInternet text tested with endsWith above can be read here as a
                    // number.
                    AdManager.appNeedInternet = settings.getInt("app_needInternet");
                    AdManager.appUpdateDialogStatus = settings.getInt("app_updateAppDialogStatus");
                    AdManager.appVersionCode = settings.getString("app_versionCode");
                    AdManager.appRedirectOtherAppStatus = settings.getInt("app_redirectOtherAppStatus");
                    AdManager.newPackageName = settings.getString("app_newPackageName");
                    AdManager.dialogBeforeAdShow = settings.getInt("app_dialogBeforeAdShow");
                    AdManager.adShowStatus = settings.getInt("app_adShowStatus");
                    AdManager.howShowAd = settings.getInt("app_howShowAd");
                    AdManager.adPlatformSequence = settings.getString("app_adPlatformSequence");
                    AdManager.alternateAdShow = settings.getString("app_alernateAdShow");
                    AdManager.mainClickCountSwAd = settings.getInt("app_mainClickCntSwAd");
                    AdManager.innerClickCountSwAd = settings.getInt("app_innerClickCntSwAd");
                    AdManager.gameUrl = settings.getString("gameurl");
                    AdManager.checkGame = settings.getInt("checkgame");
                    AdManager.screen1 = settings.getString("screen1");
                    // Only exactly 1 enables App Open ads; any other number stores false.
                    boolean openAd = settings.getInt("app_AppOpenAdStatus") == 1;

                    SharedPreferences.Editor editor = AdManager.prefs.edit();
                    editor.putString("app_accountLink", AdManager.accountLink);
                    editor.putString("app_privacyPolicyLink", AdManager.appPrivacyPolicyLink);
                    editor.putInt("app_needInternet", AdManager.appNeedInternet);
                    editor.putInt("app_updateAppDialogStatus", AdManager.appUpdateDialogStatus);
                    editor.putString("app_versionCode", AdManager.appVersionCode);
                    editor.putInt("app_redirectOtherAppStatus", AdManager.appRedirectOtherAppStatus);
                    editor.putString("app_newPackageName", AdManager.newPackageName);
                    editor.putInt("app_adShowStatus", AdManager.adShowStatus);
                    editor.putInt("app_howShowAd", AdManager.howShowAd);
                    editor.putString("app_adPlatformSequence", AdManager.adPlatformSequence);
                    editor.putString("app_alernateAdShow", AdManager.alternateAdShow);
                    editor.putInt("app_mainClickCntSwAd", AdManager.mainClickCountSwAd);
                    editor.putInt("app_innerClickCntSwAd", AdManager.innerClickCountSwAd);
                    editor.putString("gameurl", AdManager.gameUrl);
                    editor.putInt("checkgame", AdManager.checkGame);
                    editor.putString("screen1", AdManager.screen1);
                    editor.putBoolean("app_AppOpenAdStatus", openAd);
                    // commit writes synchronously, so the update check below, which reads these
                    // keys back from prefs, sees them; it also runs before PLACEMENT is parsed, so
                    // these settings are kept even if that part fails.
                    editor.commit();

                    JSONObject placement = jsonObject.getJSONObject("PLACEMENT");
                    JSONObject admob = placement.getJSONObject("Admob");
                    AdManager.admobShowStatus = admob.getInt("ad_showAdStatus");
                    admob.getString("AppID");
                    AdManager.admobBanner1Id = admob.getString("Banner1");
                    AdManager.admobInterstitial1Id = admob.getString("Interstitial1");
                    AdManager.admobInterstitial2Id = admob.getString("Interstitial2");
                    AdManager.admobInterstitial3Id = admob.getString("Interstitial3");
                    AdManager.admobInterstitial4Id = admob.getString("Interstitial4");
                    AdManager.admobNative1Id = admob.getString("Native1");

                    SharedPreferences.Editor appOpenEditor = AdManager.prefs.edit();
                    // The AdMob App Open unit id goes straight to preferences under AppOpenID
                    // rather than into an AdManager field.
                    appOpenEditor.putString("AppOpenID", admob.getString("AppOpen"));
                    appOpenEditor.commit();

                    JSONObject fb = placement.getJSONObject("Facebookaudiencenetwork");
                    AdManager.facebookShowStatus = fb.getInt("ad_showAdStatus");
                    AdManager.facebookBanner1Id = fb.getString("Banner1");
                    fb.getString("NativeBanner1");
                    AdManager.facebookInterstitial1Id = fb.getString("Interstitial1");
                    AdManager.facebookInterstitial2Id = fb.getString("Interstitial2");
                    AdManager.facebookInterstitial3Id = fb.getString("Interstitial3");
                    AdManager.facebookInterstitial4Id = fb.getString("Interstitial4");
                    AdManager.facebookNative1Id = fb.getString("Native1");

                    JSONObject sa = placement.getJSONObject("StartApp");
                    AdManager.startAppShowStatus = sa.getInt("ad_showAdStatus");
                    AdManager.startAppId = sa.getString("AppID");

                    // The Gamezone and AppScreen1 values are only checked for presence and none is
                    // stored, but a missing key still ends the parse before EXTRA_DATA is handed
                    // over.
                    JSONObject gz = placement.getJSONObject("Gamezone");
                    gz.getInt("ad_showAdStatus");
                    gz.getString("AppID");
                    gz.getString("Banner1");
                    gz.getString("Interstitial1");
                    gz.getString("Native1");
                    gz.getString("RewardedVideo1");
                    gz.getString("NativeBanner1");

                    JSONObject screen = placement.getJSONObject("AppScreen1");
                    screen.getInt("ad_showAdStatus");
                    screen.getString("AppID");
                    screen.getString("Banner1");
                    screen.getString("Interstitial1");
                    screen.getString("Native1");
                    screen.getString("RewardedVideo1");
                    screen.getString("NativeBanner1");
                    screen.getString("AppOpen");

                    safeCallback.handleExtraData(jsonObject.getJSONObject("EXTRA_DATA"));
                    safeCallback.handleExtraData(jsonObject.getJSONObject("EXTRA_DATA"));
                } catch (Exception ex) {
                }

                // Redirect takes priority. With status 1, the update check, onContinue and all SDK
                // setup are skipped.
                if (AdManager.appRedirectOtherAppStatus == 1) {
                    // The target is read back from preferences, falling back to an empty string
                    // when none was ever saved.
                    safeCallback.openPackage(AdManager.prefs.getString("app_newPackageName", ""));
                } else {
                    // The in-memory flag gates the check and the stored copy is tested again
                    // below; both hold this run's value once the parse has reached the commit.
                    if (AdManager.appUpdateDialogStatus == 1) {
                        // An update is required when this build's version code is in the stored list
                        boolean updatedRequired;
                        if (AdManager.prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
                            // Entries are compared as exact strings with no trimming: a stored
                            // "12,13" with versionCode 13 gives ["12","13"], which contains "13",
                            // so an update is required; "12, 13" gives " 13" and no match.
                            String[] codes = AdManager.prefs.getString("app_versionCode", "").split(",");

                            try {
                                List<String> list = Arrays.asList(codes);
                                if (list.contains("" + ver)) {
                                    updatedRequired = true;
                                } else {
                                    updatedRequired = false;
                                }
                            } catch (Exception ex2) {
                                ex2.printStackTrace();
                                updatedRequired = false;
                            }
                        } else {
                            updatedRequired = false;
                        }

                        // Returning here skips onContinue and every SDK initialisation.
                        if (updatedRequired) {
                            safeCallback.openUrl("https://play.google.com/store/apps/details?id=" + AdManager.appContext.getPackageName());
                            return;
                        }
                    }

                    // The splash continues (App Open ad, then the next screen) before any ad SDK is started.
                    safeCallback.onContinue();
                    // Each SDK starts only when its show status is exactly 1; AdMob reports
                    // completion to AdInitListener.
                    if (AdManager.admobShowStatus == 1) {
                        MobileAds.initialize(AdManager.appContext, new AdInitListener());
                    }
                    if (AdManager.facebookShowStatus == 1) {
                        AudienceNetworkAds.initialize(AdManager.appContext);
                        AdSettings.addTestDevice("HASHED ID");
                    }
                    // StartApp also needs a non-empty app id; its own splash is disabled before an
                    // ad object is created and set to load automatically.
                    if (AdManager.startAppShowStatus == 1 && !AdManager.startAppId.isEmpty()) {
                        StartAppSDK.init(AdManager.appContext, AdManager.startAppId, false);
                        StartAppAd.disableSplash();
                        AdManager.startAppAd = new StartAppAd(AdManager.appContext);
                        AdManager.startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
                    }
                    // A completion listener left in AdManager is fired once and then cleared, so a
                    // later response cannot fire it again.
                    AdManager.AdCompletionListener pendingCompletionListener = AdManager.pendingCompletionListener;
                    if (pendingCompletionListener != null) {
                        pendingCompletionListener.onComplete();
                        AdManager.pendingCompletionListener = null;
                    }
                }
            }
        } else {
            Toast.makeText(splashActivity, "Package Not Found", Toast.LENGTH_SHORT).show();
        }
    }
}
