/*
 * Runs the launch screen: it animates the icon and name, reads the installed version code, and
 * sends a ConfigJsonRequest through the shared Volley queue. The success and error handlers for
 * that request receive one shared SplashCallback. That callback's onContinue starts loading up to
 * four pairs of AdMob and Facebook interstitials into the AdManager singleton, then opens
 * StartActivity or MainActivity. When the stored App Open settings allow it and the device is
 * online, loadOpenAd loads an App Open ad and shows it only if waitingForAd is already set. A
 * runnable posted one second after creation checks connectivity, and onDestroy cancels it.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import network.ConfigJsonRequest;
import network.VolleyQueueHolder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardData;
import com.privilio.fastfootballscoreandtv.MainActivity;
import com.privilio.fastfootballscoreandtv.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.Locale;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdmobInterstitialBLoadCallback;
import app.ads.AdmobInterstitialALoadCallback;
import app.ads.AdmobInterstitialCLoadCallback;
import app.ads.FacebookInterstitialDListener;
import app.ads.FacebookInterstitialBListener;
import app.ads.FacebookInterstitialAListener;
import app.ads.FacebookInterstitialCListener;
import app.ads.InstallClickListener;
import app.ads.InternetCheckRunnable;
import app.ads.SettingsResponseHandler;
import app.ads.SplashButtonClickListener;
import app.ads.SplashCallback;
import app.ads.UpdateClickListener;
import app.ads.VolleyRetryListener;

public class ADS_SplashActivity extends Activity {

    public ImageView icon;
    public TextView appName, appNameTag;
    public Animation animation;
    /**
     * Set to false in onCreate only when the device is offline and need_internet is stored as
     * true; nothing in this class sets it to true.
     */
    public boolean needsRetry;
    /**
     * Static, so onCreate overwrites it with the stored need_internet value from ad_pref and uses
     * the current value as the fallback; a value left by an earlier splash in the same process
     * becomes that default.
     */
    public static boolean needInternet = false;
    /**
     * Becomes true once the App Open load attempt reports back, whether it succeeded or failed,
     * and this class never resets it.
     */
    public boolean adDone = false;
    /**
     * Starts false and is not set anywhere in this class; while it stays false, a finished App
     * Open load is kept rather than shown.
     */
    public boolean waitingForAd = false;


    /**
     * Created in onCreate and used by onDestroy to cancel the pending connectivity check.
     */
    public Handler retryHandler;
    public Runnable retryRunnable;


    public static String appStatus = "0";

    /**
     * Only splashMode gets the "0" initializer; statusCode starts as null. A splashMode of "1"
     * (case-insensitive) sends onContinue to StartActivity instead of MainActivity.
     */
    public static String statusCode , splashMode = "0";

    /**
     * Filled from Livelink1 to Livelink6 in handleExtraData. They are static, so they keep their
     * values across splash restarts in the same process. If Livelink3 is missing, getString throws
     * after links 1 and 2 are updated, and links 3 to 6 keep their old values.
     */
    public static String liveLink1 = "";
    public static String liveLink2 = "";
    public static String liveLink3 = "";
    public static String liveLink4 = "";
    public static String liveLink5 = "";
    public static String liveLink6 = "";

    /**
     * Empty when the activity is created, and only logged in onCreate.
     */
    public String responseText = "";

    /**
     * Replaced with a new manager each time loadOpenAd runs; the inner callbacks read this field
     * when they show an ad, so they use the latest manager.
     */
    public AppOpenManager appOpenManager;

    /**
     * The outcome is shown only if waitingForAd is already set, and both outcomes end in
     * callback.onContinue(). adDone records that the load attempt finished, whatever its result.
     */
    public final void loadOpenAd(Activity activity, SplashCallback callback) {

        appOpenManager = new AppOpenManager(activity);

        AppOpenManager.AppOpenCallback appOpenCallback = new AppOpenManager.AppOpenCallback() {
            @Override
            public void onFailure() {
                adDone = true;
                // Show the ad only if the splash is already waiting for it
                if (waitingForAd) {
                    appOpenManager.showAd(new AppOpenManager.AppOpenCallback() {
                        @Override
                        public void onSuccess() {
                            callback.onContinue();
                        }

                        @Override
                        public void onFailure() {
                            callback.onContinue();
                        }
                    });
                }
            }

            @Override
            public void onSuccess() {
                adDone = true;
                // Show the ad only if the splash is already waiting for it
                if (waitingForAd) {
                    appOpenManager.showAd(new SplashAdCallbackAdapter(callback));
                }
            }
        };
        // Load an App Open ad unless one is already available
        AppOpenManager am = appOpenManager;
        if (!am.isAdAvailable()) {
            // The load callback is stored on the manager before the request starts, and it reports
            // the result back through appOpenCallback.
            am.loadCallback = new AppOpenLoadCallback(am, appOpenCallback);
            AdRequest request = new AdRequest.Builder().build();
            // The ad unit comes from the static AppOpenManager.adUnitId, not from the AppOpenID
            // preference that onCreate checks before calling this method.
            AppOpenAd.load(activity, AppOpenManager.adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, am.loadCallback);
        }
    }

    /**
     * Uses the NetworkInfo API. A null active network counts as offline, so the method returns
     * false when no network exists at all.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_splash);

        icon       = findViewById(R.id.icon);
        appName    = findViewById(R.id.appname);
        appNameTag = findViewById(R.id.appnametag);

        // Both system bars take colorPrimary; the full-screen flag set next then hides the status
        // bar.
        getWindow().setNavigationBarColor( ContextCompat.getColor( this, R.color.colorPrimary ) );
        getWindow().setStatusBarColor( ContextCompat.getColor( this, R.color.colorPrimary ) );

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the screen awake while the splash waits for settings and ads.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.s_slide_bottom_to_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) { }
            @Override public void onAnimationEnd(Animation animation) { }
            @Override public void onAnimationRepeat(Animation animation) { }
        });
        icon.setAnimation(animation);
        appName.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right));
        appNameTag.setAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right));

        int code;
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try { info = manager.getPackageInfo(this.getPackageName(), 0); } catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); }
        // A failed package lookup leaves info null, so code becomes 0; the value is only passed on
        // to SettingsResponseHandler.
        code = info != null ? info.versionCode : 0;

        // The App Open path, the retry button and the settings handlers all share this callback.
        // onContinue is the route into the next screen.
        final SplashCallback extraDataListener = new SplashCallback() {

            @Override
            public void onContinue() {

                // Each of the four blocks loads one AdMob and one Facebook interstitial, gated by
                // adShowStatus != 0 and by the per-network status being exactly 1; an empty id
                // skips only that network. For example, adShowStatus 1, admobShowStatus 1 and
                // facebookShowStatus 0 load only the AdMob slots whose ids are non-empty.
                AdManager adManager = AdManager.getInstance(ADS_SplashActivity.this);
                String admobId = AdManager.admobInterstitial1Id;
                String facebookId = AdManager.facebookInterstitial1Id;
                if (AdManager.adShowStatus != 0) {
                    if (AdManager.admobShowStatus == 1 && !admobId.isEmpty()) {
                        // Slot 1 goes through AdManager.loadAdmobInterstitial, while slots 2 to 4
                        // call the Google load API directly, each with its own callback class.
                        adManager.loadAdmobInterstitial(ADS_SplashActivity.this, admobId);
                    }
                    if (AdManager.facebookShowStatus == 1 && !facebookId.isEmpty()) {
                        // The new Facebook ad is assigned to facebookInterstitialD before loadAd,
                        // so the ad object is on the manager before any listener event fires; the
                        // config asks for video caching.
                        InterstitialAd.InterstitialLoadAdConfig config = (adManager.facebookInterstitialD = new InterstitialAd(ADS_SplashActivity.this, facebookId))
                                .buildLoadAdConfig().withAdListener(new FacebookInterstitialDListener(adManager))
                                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                                .withRewardData(new RewardData("YOUR_USER_ID", "YOUR_REWARD", 10)).build();
                        adManager.facebookInterstitialD.loadAd(config);
                    }
                }
                adManager = AdManager.getInstance(ADS_SplashActivity.this);
                // Slot 2 pairs AdmobInterstitialBLoadCallback with facebookInterstitialB.
                admobId = AdManager.admobInterstitial2Id;
                facebookId = AdManager.facebookInterstitial2Id;
                if (AdManager.adShowStatus != 0) {
                    if (AdManager.admobShowStatus == 1 && !admobId.isEmpty()) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(ADS_SplashActivity.this, admobId,
                                new AdRequest.Builder().build(), new AdmobInterstitialBLoadCallback(adManager, ADS_SplashActivity.this, admobId));
                    }
                    if (AdManager.facebookShowStatus == 1 && !facebookId.isEmpty()) {
                        InterstitialAd.InterstitialLoadAdConfig config = (adManager.facebookInterstitialB = new InterstitialAd(ADS_SplashActivity.this, facebookId))
                                .buildLoadAdConfig().withAdListener(new FacebookInterstitialBListener(adManager))
                                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                                .withRewardData(new RewardData("YOUR_USER_ID", "YOUR_REWARD", 10)).build();
                        adManager.facebookInterstitialB.loadAd(config);
                    }
                }
                adManager = AdManager.getInstance(ADS_SplashActivity.this);
                // Slot 3 pairs AdmobInterstitialALoadCallback with facebookInterstitialA.
                admobId = AdManager.admobInterstitial3Id;
                facebookId = AdManager.facebookInterstitial3Id;
                if (AdManager.adShowStatus != 0) {
                    if (AdManager.admobShowStatus == 1 && !admobId.isEmpty()) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(ADS_SplashActivity.this, admobId,
                                new AdRequest.Builder().build(), new AdmobInterstitialALoadCallback(adManager, ADS_SplashActivity.this, admobId));
                    }
                    if (AdManager.facebookShowStatus == 1 && !facebookId.isEmpty()) {
                        InterstitialAd.InterstitialLoadAdConfig config = (adManager.facebookInterstitialA = new InterstitialAd(ADS_SplashActivity.this, facebookId))
                                .buildLoadAdConfig().withAdListener(new FacebookInterstitialAListener(adManager))
                                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                                .withRewardData(new RewardData("YOUR_USER_ID", "YOUR_REWARD", 10)).build();
                        adManager.facebookInterstitialA.loadAd(config);
                    }
                }
                adManager = AdManager.getInstance(ADS_SplashActivity.this);
                // Slot 4 pairs AdmobInterstitialCLoadCallback with facebookInterstitialC.
                admobId = AdManager.admobInterstitial4Id;
                facebookId = AdManager.facebookInterstitial4Id;
                if (AdManager.adShowStatus != 0) {
                    if (AdManager.admobShowStatus == 1 && !admobId.isEmpty()) {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(ADS_SplashActivity.this, admobId,
                                new AdRequest.Builder().build(), new AdmobInterstitialCLoadCallback(adManager, ADS_SplashActivity.this, admobId));
                    }
                    if (AdManager.facebookShowStatus == 1 && !facebookId.isEmpty()) {
                        InterstitialAd.InterstitialLoadAdConfig config = (adManager.facebookInterstitialC = new InterstitialAd(ADS_SplashActivity.this, facebookId))
                                .buildLoadAdConfig().withAdListener(new FacebookInterstitialCListener(adManager))
                                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                                .withRewardData(new RewardData("YOUR_USER_ID", "YOUR_REWARD", 10)).build();
                        adManager.facebookInterstitialC.loadAd(config);
                    }
                }

                // A splashMode of "1" opens StartActivity, any other value MainActivity; either
                // way the splash finishes.
                if (splashMode.equalsIgnoreCase("1"))
                {
                    startActivity(new Intent(ADS_SplashActivity.this, StartActivity.class));
                    finish();
                }else
                {
                    startActivity(new Intent(ADS_SplashActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            public void openUrl(String url) {
                Log.e("my_log", "onUpdate: "+url);
                Dialog dialog = new Dialog(ADS_SplashActivity.this);
                dialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                TextView updateButton = (TextView) view.findViewById(R.id.update);
                TextView title = (TextView) view.findViewById(R.id.txt_title);
                TextView description = (TextView) view.findViewById(R.id.txt_decription);
                updateButton.setText("Update Now");
                title.setText("Update our new app now and enjoy");
                description.setText("");
                description.setVisibility(View.GONE);
                updateButton.setOnClickListener(new UpdateClickListener(ADS_SplashActivity.this, url));
                dialog.create();
                dialog.show();
                // The dialog is sized after show(). It spans the full width and wraps its height,
                // and a transparent window background lets the layout's own background show.
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }

            @Override
            public void openPackage(String appUrl) {
                Log.e("my_log", "onRedirect: "+appUrl);
                Dialog dialog = new Dialog(ADS_SplashActivity.this);
                dialog.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
                dialog.setContentView(view);
                TextView installButton = (TextView) view.findViewById(R.id.update);
                TextView title = (TextView) view.findViewById(R.id.txt_title);
                TextView description = (TextView) view.findViewById(R.id.txt_decription);
                installButton.setText("Install Now");
                title.setText("Install our new app now and enjoy");
                description.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                installButton.setOnClickListener(new InstallClickListener(ADS_SplashActivity.this, "market://details?id=" + appUrl));
                dialog.create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            @Override
            public void onRetry() {

                startActivity(new Intent(ADS_SplashActivity.this, ADS_SplashActivity.class));
                finish();
            }

            @Override
            public void handleExtraData(JSONObject extraData) {
                // islive is stored in bookmark_list as false only for the string "false", in any
                // case; any other string stores true. A missing key logs the exception and writes
                // nothing. The two try blocks are separate, so a missing islive does not stop the
                // live links from loading.
                Log.e("my_log", "ongetExtradata: "+extraData.toString());
                SharedPreferences preferences = getSharedPreferences("bookmark_list", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                try {

                    if (extraData.getString("islive").equalsIgnoreCase("false")) {
                        editor.putBoolean("islive", false).apply();
                    } else {
                        editor.putBoolean("islive", true).apply();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {

                    liveLink1 = extraData.getString("Livelink1");
                    liveLink2 = extraData.getString("Livelink2");
                    liveLink3 = extraData.getString("Livelink3");
                    liveLink4 = extraData.getString("Livelink4");
                    liveLink5 = extraData.getString("Livelink5");
                    liveLink6 = extraData.getString("Livelink6");

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        };
        // One dialog instance serves the offline prompt, the connectivity runnable and both Volley
        // handlers, and all of them receive it.
        final Dialog dialog = new Dialog(this);

        dialog.setCancelable(false);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.retry_layout, null);
        dialog.setContentView(dialogView);

        final TextView tryAgain = (TextView) dialogView.findViewById(R.id.retry_buttton);
        // ad_pref is a different store from AdManager.prefs, which is named after the package; its
        // editor is handed to SettingsResponseHandler.
        SharedPreferences preferences = getSharedPreferences("ad_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        needInternet = preferences.getBoolean("need_internet", needInternet);

        // The dialog appears only when the device is offline and need_internet is true; with
        // need_internet false, the splash carries on while offline.
        if (!isNetworkConnected() && needInternet) {
            needsRetry = false;
            dialog.show();
        }

        // Load App Open Ad
        AdManager.prefs = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        boolean appOpenEnabled = AdManager.prefs.getBoolean("app_AppOpenAdStatus", false);
        String appOpenId = AdManager.prefs.getString("AppOpenID", "");
        // All three conditions must hold. For example, if the ad is enabled but the device is
        // offline, loading is skipped and the App Open path never calls onContinue for this
        // launch.
        if (appOpenEnabled && !appOpenId.isEmpty() && isNetworkConnected()) {
            loadOpenAd(this, extraDataListener);
        }

        dialog.dismiss();
        retryHandler = new Handler();
        // The first check runs one second after creation; the runnable receives the activity, the
        // retry button and the dialog.
        retryRunnable = new InternetCheckRunnable(this, tryAgain, ADS_SplashActivity.this, dialog);
        retryHandler.postDelayed(retryRunnable, 1000);

        // The retry button's listener gets the same shared callback as the App Open path and the
        // Volley handlers.
        tryAgain.setOnClickListener(new SplashButtonClickListener(this, extraDataListener));

        // Date checking
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Calcutta"));
        // The day string uses a two-digit day, an English month abbreviation and a four-digit
        // year, in India time, so the day can differ from the device's local day near midnight.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String date_ = simpleDateFormat.format(calendar.getTime());
        String firsttime = AdManager.prefs.getString("firsttime", "true");
        SharedPreferences.Editor prefsEditor = AdManager.prefs.edit();
        // On the first run, both date and firsttime "false" are stored. Later runs overwrite date
        // only when the day string changes, so date holds the most recent launch day.
        if (firsttime.equals("true")) {
            prefsEditor.putString("date", date_).apply();
            prefsEditor.putString("firsttime", "false").apply();
        } else {
            if (!date_.equals(AdManager.prefs.getString("date", ""))) {
                prefsEditor.putString("date", date_).apply();
            }
        }

        RequestQueue mVolleyQueue = VolleyQueueHolder.getRequestQueue(this);
        Log.e("response1111", responseText.toString());


        // The success handler gets the ad_pref editor, dialog, retry button, shared callback, the
        // App Open flag and id read above, and the version code; the error handler gets the retry
        // pieces and the callback.
        Request volleyReq = new ConfigJsonRequest(
                new SettingsResponseHandler(this, editor, dialog, tryAgain, ADS_SplashActivity.this, extraDataListener, appOpenEnabled, appOpenId, code),
                new VolleyRetryListener(this, dialog, tryAgain, ADS_SplashActivity.this, extraDataListener));
        // Caching is turned off, so each launch fetches a fresh response instead of a stored one.
        volleyReq.setShouldCache(false);
        mVolleyQueue.add(volleyReq);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the pending connectivity check so that it does not run after the activity is
        // gone; retryHandler and retryRunnable are assigned in onCreate.
        retryHandler.removeCallbacks(retryRunnable);
    }
}
