/*
 * Holds ad settings and drives banner, interstitial and native ads across the Admob, Facebook
 * Audience Network, StartApp and Queraka paths. The constructor parses a JSON response saved under
 * the "response" preference into static fields, and copies the ad-selection settings back into
 * preferences, where the queue builders later read them. Each ad kind keeps a queue of platform
 * names: the head is tried, and when it can't be used the matching loadNext or showNext method
 * drops the head and tries the new head, so each attempt consumes one entry. Interstitial requests
 * carry a completion listener kept in a static field and fired when the queue runs out or the
 * request is skipped.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.privilio.fastfootballscoreandtv.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import org.json.JSONObject;

import ads.AdmobNativeListener;
import app.ads.NativeLoadListener;
import app.ads.AdProgressTimer;
import app.ads.FacebookInterstitialDTimer;
import ads.AdmobSmallNativeListener;
import app.ads.FacebookBannerListener;
import app.ads.AdmobInterstitialBTimer;
import app.ads.NativeAdReceiver;
import app.ads.SmallNativeLoadListener;
import app.ads.FallbackBannerListener;
import app.ads.AppState;
import app.ads.NativeAdBinder;
import app.ads.FacebookInterstitialBTimer;
import app.ads.StartAppDisplayListener;
import app.ads.BannerListener;
import ads.QuerakaClickListener;
import app.ads.StartAppNativeListener;

public final class AdManager {

    /**
     * StartApp app id from the saved response; an empty value makes the StartApp banner and native
     * paths move on to the next queued platform.
     */
    public static String startAppId = "";
    /**
     * Must be assigned before a StartApp interstitial is requested, because showInterstitial calls
     * showAd on it directly.
     */
    public static StartAppAd startAppAd ;
    public static AdManager instance;

    /**
     * The instance is built once, from the first context passed, but appContext is replaced on
     * every call, so views and loaders created afterwards use the latest caller's context.
     */
    public static AdManager getInstance(Context ctx) {
        appContext = ctx;
        if (instance == null) instance = new AdManager(ctx);
        return instance;
    }
    /**
     * Comma-separated platform names such as "Admob,Facebookaudiencenetwork,StartApp", split in
     * order to build the fixed queues.
     */
    public static String adPlatformSequence = "";
    public static int appUpdateDialogStatus = 0;
    public static String appPrivacyPolicyLink = "";
    public static int querakaShowStatus = 0;
    public static String querakaLink = "";
    public static int startAppShowStatus = 0;
    public static int appRedirectOtherAppStatus = 0;
    public static String newPackageName = "",accountLink = "";
    public static int  mainClickCountSwAd = 0;
    public static int  innerClickCountSwAd = 0;
    /**
     * When 1, an available Admob or Facebook interstitial is shown only after a progress dialog
     * and a timer created with 2000; when 0 it is shown at once.
     */
    public static int  dialogBeforeAdShow = 0;
    /**
     * Comma-separated rotation list; one entry is picked per request by a rotating counter and put
     * at the head of the queue.
     */
    public static String alternateAdShow = "";
    public static int  checkGame = 1;
    public static String appVersionCode = "",gameUrl="",screen1="";
    public static int appNeedInternet = 0;

    /**
     * Shared by every loader and view built here; reassigned by getInstance and the constructor.
     */
    public static Context appContext;

    /** ✓ PENDING COMPLETION ACTION */
    public interface AdCompletionListener {
        /**
         * Called once the interstitial flow for a request is over, whether an ad was shown,
         * skipped or none was available.
         */
        void onComplete();
    }

    /** Static pending action */
    public static AdCompletionListener pendingCompletionListener = null;

    /** Pending completion action fire karo aur clear karo */
    public static void fireAndClearCompletion() {
        // The field is set to null only after onComplete returns, so a listener stored while
        // onComplete runs is also cleared.
        if (pendingCompletionListener != null) {
            pendingCompletionListener.onComplete();
            pendingCompletionListener = null;
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  PREFS & COUNTERS
    // ═══════════════════════════════════════════════════════════
    public static SharedPreferences prefs;
    /**
     * When 0, both interstitial entry points fire their completion at once and
     * loadNativeWithSequence returns without loading; the banner loaders don't read it.
     */
    public static int adShowStatus = 1;
    /**
     * 0 builds the queue from adPlatformSequence, 1 starts it with one rotated entry of
     * alternateAdShow; the queue builders read the copy stored in prefs, not this field.
     */
    public static int howShowAd = 0;

    /**
     * Each counter below starts at -1 so that the first pre-increment yields 0.
     */
    public static int lastShownIndex = -1;
    /**
     * Rotation counter for native ads only, kept apart from alternateAdIndex, so native and
     * interstitial rotations move independently.
     */
    public static int alternateAdCounter = -1;
    /**
     * Shared by showInterstitialWithFrequency and showInterstitialQuietly, so a call to either
     * advances the frequency count for both.
     */
    public static int interstitialCounter = -1;
    /**
     * Rotation counter for interstitials, incremented only when the frequency test passes.
     */
    public static int alternateAdIndex = -1;

    // ═══════════════════════════════════════════════════════════
    //  AD PLACEMENT ID STORAGE — Admob
    // ═══════════════════════════════════════════════════════════
    public static int admobShowStatus = 0;
    public static String admobBanner1Id = "";

    public static String admobInterstitial1Id = "", admobInterstitial2Id = "", admobInterstitial3Id = "", admobInterstitial4Id = "";
    public static String admobNative1Id = "";

    // ═══════════════════════════════════════════════════════════
    //  AD PLACEMENT ID STORAGE — Facebook
    // ═══════════════════════════════════════════════════════════
    public static int facebookShowStatus = 0;
    public static String facebookBanner1Id = "";
    public static String facebookInterstitial1Id = "", facebookInterstitial2Id = "";
    public static String facebookInterstitial3Id = "", facebookInterstitial4Id = "";
    public static String facebookNative1Id = "";

    // ═══════════════════════════════════════════════════════════
    //  PROGRESS DIALOG & LISTENER
    // ═══════════════════════════════════════════════════════════
    public Dialog progressDialog;

    /**
     * Of the Facebook interstitial fields, the methods below use only B (the first queue slot of
     * showInterstitialWithFrequency) and D (showInterstitial).
     */
    public InterstitialAd facebookInterstitialA;
    public InterstitialAd facebookInterstitialB;
    public InterstitialAd facebookInterstitialC;
    public com.facebook.ads.InterstitialAd facebookInterstitialD;

    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialA;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialB;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialC;
    /**
     * Set by loadAdmobInterstitial when a load succeeds and set to null when one fails;
     * showInterstitial treats null as "move to the next platform".
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd loadedAdmobInterstitial;

    // ═══════════════════════════════════════════════════════════
    //  CONSTRUCTOR — SAVED RESPONSE SE DATA LOAD
    // ═══════════════════════════════════════════════════════════
    public AdManager(Context ctx) {
        // Set before the early return, so appContext is updated even when no saved response
        // exists.
        appContext = ctx;
        prefs = ctx.getSharedPreferences(ctx.getPackageName(), Context.MODE_PRIVATE);

        // An empty string means no response has been saved yet; every static field then keeps its
        // initial value.
        String jsonResponse = prefs.getString("response", "");
        if (jsonResponse.isEmpty()) return;

        // getString and getInt throw when a key is missing, and the catch at the end swallows it,
        // so fields read before the missing key hold new values while later ones keep their old
        // values.
        try {
            JSONObject response = new JSONObject(jsonResponse);

            // ── GLOBAL SETTINGS ────────────────────────────────
            JSONObject appSettings = response.getJSONObject("APP_SETTINGS");
            accountLink = appSettings.getString("app_accountLink");
            // The Ad_Status text goes to AppState rather than to a field of this class.
            AppState.pendingMessage = appSettings.getString("Ad_Status");
            appPrivacyPolicyLink = appSettings.getString("app_privacyPolicyLink");
            appNeedInternet = appSettings.getInt("app_needInternet");
            appUpdateDialogStatus = appSettings.getInt("app_updateAppDialogStatus");
            appVersionCode = appSettings.getString("app_versionCode");
            appRedirectOtherAppStatus = appSettings.getInt("app_redirectOtherAppStatus");
            newPackageName = appSettings.getString("app_newPackageName");


            // AD Settings
            dialogBeforeAdShow = appSettings.getInt("app_dialogBeforeAdShow");
            adShowStatus = appSettings.getInt("app_adShowStatus");
            howShowAd = appSettings.getInt("app_howShowAd");
            adPlatformSequence = appSettings.getString("app_adPlatformSequence");
            alternateAdShow = appSettings.getString("app_alernateAdShow");
            mainClickCountSwAd = appSettings.getInt("app_mainClickCntSwAd");
            innerClickCountSwAd = appSettings.getInt("app_innerClickCntSwAd");
            // The setting named ad_mode_native_league_counter is stored as AppState.selectedTab,
            // as read here.
            AppState.selectedTab = appSettings.getString("ad_mode_native_league_counter");
            gameUrl = appSettings.getString("gameurl");
            checkGame = appSettings.getInt("checkgame");
            screen1 = appSettings.getString("screen1");

            // Only the flag derived from the integer is kept: 1 gives true and any other value
            // gives false.
            boolean openAppShow  = (appSettings.getInt("app_AppOpenAdStatus") == 1);

            // Writes the settings back under their own key names; the interstitial and native
            // queue builders read app_howShowAd, app_adPlatformSequence and app_alernateAdShow
            // from here, not from the static fields. This block runs only when every APP_SETTINGS
            // key above was found.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("app_accountLink", accountLink);
            editor.putString("app_privacyPolicyLink", appPrivacyPolicyLink);
            editor.putInt("app_needInternet", appNeedInternet);
            editor.putInt("app_updateAppDialogStatus", appUpdateDialogStatus);
            editor.putString("app_versionCode", appVersionCode);
            editor.putInt("app_redirectOtherAppStatus", appRedirectOtherAppStatus);
            editor.putString("app_newPackageName", newPackageName);
            editor.putInt("app_adShowStatus", adShowStatus);
            editor.putInt("app_howShowAd", howShowAd);
            editor.putString("app_adPlatformSequence", adPlatformSequence);
            editor.putString("app_alernateAdShow", alternateAdShow);
            editor.putInt("app_mainClickCntSwAd", mainClickCountSwAd);
            editor.putInt("app_innerClickCntSwAd", innerClickCountSwAd);
            editor.putString("gameurl", gameUrl);
            editor.putInt("checkgame", checkGame);
            editor.putString("screen1", screen1);

            editor.putBoolean("app_AppOpenAdStatus", openAppShow);

            // commit writes synchronously, so the values are in prefs before any queue builder can
            // read them.
            editor.commit();


            // ── ADMOB ──────────────────────────────────────────
            JSONObject admob = response.getJSONObject("PLACEMENT").getJSONObject("Admob");
            // 1 enables the Admob branches; each loader checks this before using any Admob id.
            admobShowStatus = admob.getInt("ad_showAdStatus");
            admob.getString("AppID");
            admobBanner1Id = admob.getString("Banner1");
            admobInterstitial1Id = admob.getString("Interstitial1");
            admobInterstitial2Id = admob.getString("Interstitial2");
            admobInterstitial3Id = admob.getString("Interstitial3");
            admobInterstitial4Id = admob.getString("Interstitial4");
            admobNative1Id = admob.getString("Native1");

            SharedPreferences.Editor admobEditor = prefs.edit();
            // The app-open id is kept only in prefs, under AppOpenID, for readers of those
            // preferences.
            admobEditor.putString("AppOpenID", admob.getString("AppOpen"));
            admobEditor.commit();

            // ── FACEBOOK ───────────────────────────────────────
            JSONObject fb = response.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
            // 1 enables the Facebook branches of the banner, interstitial and native loaders.
            facebookShowStatus = fb.getInt("ad_showAdStatus");
            facebookBanner1Id = fb.getString("Banner1");
            String nativeBanner1Id = fb.getString("NativeBanner1");
            facebookInterstitial1Id = fb.getString("Interstitial1");
            facebookInterstitial2Id = fb.getString("Interstitial2");
            facebookInterstitial3Id = fb.getString("Interstitial3");
            facebookInterstitial4Id = fb.getString("Interstitial4");
            facebookNative1Id = fb.getString("Native1");

            // ── StartApp ────────────────────────────────────────
            JSONObject startApp = response.getJSONObject("PLACEMENT").getJSONObject("StartApp");
            // Together with startAppId, decides whether StartApp branches load or pass to the next
            // platform.
            startAppShowStatus = startApp.getInt("ad_showAdStatus");
            startAppId = startApp.getString("AppID");

            // ── Queraka ────────────────────────────────────────
            JSONObject queraka = response.getJSONObject("PLACEMENT").getJSONObject("Queraka");
            // 1 lets a Queraka entry open CustomiseinterActivity for interstitials or paint the
            // Queraka drawable as a native slot.
            querakaShowStatus = queraka.getInt("ad_showAdStatus");
            querakaLink = queraka.getString("querak_link");

            // ── GAMEZONE ────────────────────────────────────────
            JSONObject gamezone = response.getJSONObject("PLACEMENT").getJSONObject("Gamezone");
            int GameADShowStatus = gamezone.getInt("ad_showAdStatus");
            String GameAppID = gamezone.getString("AppID");
            String GameBanner1 = gamezone.getString("Banner1");
            String GameInterstitial1 = gamezone.getString("Interstitial1");
            String GameNative1 = gamezone.getString("Native1");
            String GameRewardedVideo1 = gamezone.getString("RewardedVideo1");
            String GameNativeBanner1 = gamezone.getString("NativeBanner1");

            // ── AppScreen1 ────────────────────────────────────────
            JSONObject AppScreen1 = response.getJSONObject("PLACEMENT").getJSONObject("AppScreen1");
            int screen1ADShowStatus = AppScreen1.getInt("ad_showAdStatus");
            String screen1AppID = AppScreen1.getString("AppID");
            String Screen1Banner1 = AppScreen1.getString("Banner1");
            String Screen1Interstitial1 = AppScreen1.getString("Interstitial1");
            String Screen1Native1 = AppScreen1.getString("Native1");
            String Screen1RewardedVideo1 = AppScreen1.getString("RewardedVideo1");
            String Screen1NativeBanner1 = AppScreen1.getString("NativeBanner1");
            String Screen1AppOpen = AppScreen1.getString("AppOpen");


        } catch (Exception e) { Log.e("rrrrr",e.getMessage());  }

    }

    // ═══════════════════════════════════════════════════════════
    //  BANNER AD
    // ═══════════════════════════════════════════════════════════
    public String admobBannerId, facebookBannerId;
    /**
     * Platform order for the banner in progress; index 0 is the platform being tried.
     */
    public ArrayList<String> bannerQueue = new ArrayList<>();

    /**
     * Drops the platform that just failed and tries the new head; with one entry left the queue
     * empties and loading stops without a banner.
     */
    public final void loadNextBanner(ViewGroup adContainer) {
        if (bannerQueue.size() != 0) {
            bannerQueue.remove(0);
            if (bannerQueue.size() != 0) loadBanner(adContainer, bannerQueue.get(0));
        }
    }

    /**
     * The platform name must match one of the literal strings exactly; an unknown name or a
     * disabled platform falls to the last branch and moves on. admobBannerId and facebookBannerId
     * must be non-null before their branch runs, since isEmpty is called on them.
     */
    public final void loadBanner(ViewGroup viewGroup, String platform) {
        if (platform.equals("Admob") && admobShowStatus == 1) {
            if (admobBannerId.isEmpty() || admobShowStatus == 0) loadNextBanner(viewGroup);
            else {
                AdView adView = new AdView(appContext);
                // The listener receives this manager, the container and the view, so it can place
                // the banner or ask for the next platform.
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(admobBannerId);
                adView.loadAd(new AdRequest.Builder().build());
                adView.setAdListener(new BannerListener(this, viewGroup, adView));
            }

        } else if (platform.equals("Facebookaudiencenetwork") && facebookShowStatus == 1) {
            if (facebookBannerId.isEmpty() || facebookShowStatus == 0) loadNextBanner(viewGroup);
            else {
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(appContext, facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                FacebookBannerListener bannerListener = new FacebookBannerListener(this, viewGroup, adView);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerListener).build());
            }

        } else if (platform.equals("StartApp") && startAppShowStatus == 1) {
            // StartApp without an id goes to the fallback chain rather than loadNextBanner, so the
            // remaining platforms are then tried with the fallback listeners.
            if (startAppId.isEmpty() || startAppShowStatus == 0) loadNextBannerFallback(viewGroup);
            else {
                // StartApp is used as a native ad rendered into the banner container;
                // NativeAdReceiver receives the load result.
                StartAppNativeAd startAppNative = new StartAppNativeAd(appContext);

                NativeAdReceiver nativeAdReceiver = new NativeAdReceiver(this, startAppNative, viewGroup);      // LOAD observer
                NativeAdPreferences nativeAdPreferences = new NativeAdPreferences();
                nativeAdPreferences.setAutoBitmapDownload(true);
                nativeAdPreferences.setPrimaryImageSize(4);

                startAppNative.loadAd(nativeAdPreferences, nativeAdReceiver);
            }
        } else {
            loadNextBanner(viewGroup);
        }
    }

    /**
     * Works like loadNextBanner but tries the next platforms with FallbackBannerListener and
     * StartAppNativeListener.
     */
    public final void loadNextBannerFallback(ViewGroup adContainer) {
        // Same queue walk as loadNextBanner, but each step calls this method again, so one entry
        // is removed per call and the chain ends when the queue is empty. For example, the queue
        // [StartApp, Admob, Queraka] removes StartApp and then loads Admob with
        // FallbackBannerListener; if Admob is disabled, Admob is removed and Queraka, having no
        // branch, is removed by the next call.
        if (bannerQueue.size() != 0) {
            bannerQueue.remove(0);
            if (bannerQueue.size() != 0) {
                String platform = bannerQueue.get(0);
                if (platform.equals("Admob") && admobShowStatus == 1) {
                    if (admobBannerId.isEmpty() || admobShowStatus == 0) loadNextBannerFallback(adContainer);
                    else {
                        AdView adView = new AdView(appContext);
                        adView.setAdUnitId(admobBannerId);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.setAdSize(AdSize.BANNER);
                        adView.loadAd(adRequest);
                        adView.setAdListener(new FallbackBannerListener(this, adContainer, adView));
                    }
                } else {
                    // The Facebook branch returns here, so the StartApp test below runs only for
                    // non-Facebook names.
                    if (platform.equals("Facebookaudiencenetwork") && facebookShowStatus == 1) {
                        if (facebookBannerId.isEmpty() || facebookShowStatus == 0) loadNextBannerFallback(adContainer);
                        else {
                            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(appContext, facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(this, adContainer, adView)).build());
                        }
                        return;
                    }
                    if (platform.equals("StartApp") && startAppShowStatus == 1) {
                        if (startAppId.isEmpty() || startAppShowStatus == 0) loadNextBannerFallback(adContainer);
                        else {
                            StartAppNativeAd startAppNative = new StartAppNativeAd(appContext);
                            StartAppNativeListener nativeListener = new StartAppNativeListener(this, startAppNative, adContainer);
                            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences();
                            nativeAdPreferences.setAutoBitmapDownload(true);
                            nativeAdPreferences.setPrimaryImageSize(4);
                            startAppNative.loadAd(nativeAdPreferences, nativeListener);
                        }
                    } else {
                        loadNextBannerFallback(adContainer);
                    }
                }
            }
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  INTERSTITIAL AD
    // ═══════════════════════════════════════════════════════════
    public ArrayList<String> interstitialQueue = new ArrayList<>();

    /** The load callback of loadAdmobInterstitial: what FullScreenAdCallback needs to load the next ad. */
    public static class AdCallbackWrapper extends InterstitialAdLoadCallback {
        /**
         * Kept in the callback so that the full-screen callback built from it can reach the
         * manager, the activity and the ad unit id.
         */
        public final AdManager adManager;
        public final Activity activity;
        public final String adUnitId;

        public AdCallbackWrapper(AdManager adManager, Activity activity, String adUnitId) {
            this.adManager = adManager;
            this.activity = activity;
            this.adUnitId = adUnitId;
        }
    }

    /**
     * Asynchronous: loadedAdmobInterstitial changes only when Google's callback fires, so a
     * showInterstitial call made right after this still sees the previous value.
     */
    public final void loadAdmobInterstitial(Activity activity,String adUnitId) {
        InterstitialAdLoadCallback callback = new AdCallbackWrapper(this, activity, adUnitId) {
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                loadedAdmobInterstitial = interstitialAd;
                // this is the anonymous AdCallbackWrapper, so FullScreenAdCallback receives the
                // manager, the activity and the ad unit id.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
            }
            public void onAdFailedToLoad(LoadAdError error) { loadedAdmobInterstitial = null; }
        };
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), callback);
    }

    /**
     * Tries one platform and falls back through showNextInterstitial, which calls this again for
     * the new head. A new progress dialog replaces progressDialog on each call, even when it isn't
     * shown, so the timers started here, which get this manager, see the dialog of the latest
     * call. ctx must be an Activity when the Admob ad is shown without a dialog, because of the
     * cast.
     */
    public final void showInterstitial(Context ctx, String platform) {
        progressDialog = new Dialog(ctx);
        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.ad_progress_dialog, null);
        progressDialog.setContentView(dialogView);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (platform.equals("Admob") && admobShowStatus == 1) {
            if (loadedAdmobInterstitial != null) {
                if (dialogBeforeAdShow == 1) {
                    progressDialog.show();
                    CircularProgressIndicator progress = dialogView.findViewById(R.id.circular_progress);
                    progress.setProgress(0.0, 100.0);
                    // The timer gets the indicator and the context, so it can advance the progress
                    // and then show the ad.
                    new AdProgressTimer(this, 2000, progress, ctx).start();
                } else {
                    loadedAdmobInterstitial.show((Activity) ctx);
                }
            } else {showNextInterstitial(ctx);}
        } else if (platform.equals("Facebookaudiencenetwork") && facebookShowStatus == 1) {
            if (facebookInterstitialD != null) {
                if (facebookInterstitialD.isAdLoaded()) {
                    if (dialogBeforeAdShow == 1) {
                        progressDialog.show();
                        CircularProgressIndicator progress = dialogView.findViewById(R.id.circular_progress);
                        progress.setProgress(0.0, 100.0);
                        new FacebookInterstitialDTimer(this, 2000, progress).start();
                    } else {
                        facebookInterstitialD.show();
                    }
                } else { facebookInterstitialD.loadAd(); showNextInterstitial(ctx); }
            } else { showNextInterstitial(ctx); }
        }

        else if (platform.equals("StartApp") && startAppShowStatus == 1) {
            // The queue isn't advanced here; StartAppDisplayListener gets this manager and the
            // context for what follows the display.
            startAppAd.showAd(new StartAppDisplayListener(this, ctx));

        }

        else if (platform.equals("Queraka") && querakaShowStatus == 1) {
            // Started from appContext rather than ctx; the queue isn't advanced here, so the
            // completion stays pending after the activity opens.
            Intent intent = new Intent(appContext, CustomiseinterActivity.class);
            appContext.startActivity(intent);

        }
        else { showNextInterstitial(ctx); }
    }

    /**
     * Shows an interstitial on every frequencyCount-th call: with frequencyCount 3 the counter
     * values 0, 1, 2, 3 show on 0 and 3. A frequencyCount of 0 shows on every call. The listener
     * is stored first, so whichever path ends the flow can fire it.
     */
    public final void showInterstitialWithFrequency(int frequencyCount, Context ctx, AdCompletionListener completionListener) {
        // Callback save karo (kisi bhi scenario ke liye)
        pendingCompletionListener = completionListener;

        // Incremented even when ads are off, so disabling and enabling ads doesn't reset the
        // rhythm.
        int currentCounter = ++interstitialCounter;

        if (adShowStatus == 0) {
            completionListener.onComplete();
            pendingCompletionListener = null;
            return;
        }
        if (frequencyCount == 0 || currentCounter % frequencyCount == 0) {
            alternateAdIndex++;

            int showForm = prefs.getInt("app_howShowAd", 0);
            String sequence = prefs.getString("app_adPlatformSequence", "");
            String alternateSequence = prefs.getString("app_alernateAdShow", "");
            // A new list replaces the old queue, so an earlier flow still walking its queue
            // continues on this one.
            interstitialQueue = new ArrayList<>();

            if (showForm == 0 && !sequence.isEmpty()) {
                String[] arr = sequence.split(",");
                for (int i = 0; i < arr.length; i++) interstitialQueue.add(arr[i]);

            } else if (showForm == 1 && !alternateSequence.isEmpty()) {
                // Picks the rotated entry: with alternateAdShow "Facebookaudiencenetwork,Admob",
                // the first request (index 0) picks Facebookaudiencenetwork and the second (index
                // 1) picks Admob. Because i runs only from 0 to 10, a list longer than eleven
                // can't have its later entries picked, and the request then gets an empty queue.
                String altArr[] = alternateSequence.split(",");
                for (int i = 0; i <= 10; i++) {
                    if (alternateAdIndex % altArr.length == i) interstitialQueue.add(altArr[i]);
                }
                // Appends the fixed sequence after the rotated head, skipping names equal to the
                // head: head Facebookaudiencenetwork with sequence
                // "Admob,Facebookaudiencenetwork,StartApp" gives [Facebookaudiencenetwork, Admob,
                // StartApp]. Nothing is appended when no head was picked.
                String seqArr[] = sequence.split(",");
                for (int i = 0; i < seqArr.length; i++) {
                    if (interstitialQueue.size() != 0 && !interstitialQueue.get(0).equals(seqArr[i])) {
                        interstitialQueue.add(seqArr[i]);
                    }
                }

            } else {
                // No ad to show, fire completion immediately
                if (pendingCompletionListener != null) {
                    pendingCompletionListener.onComplete();
                    pendingCompletionListener = null;
                }
            }

            if (interstitialQueue.size() != 0) {
                String firstPlatform = interstitialQueue.get(0);

                progressDialog = new Dialog(ctx);
                View dialogView = LayoutInflater.from(ctx).inflate(R.layout.ad_progress_dialog, null);
                progressDialog.setContentView(dialogView);
                progressDialog.setCancelable(false);
                progressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // This first slot uses admobInterstitialB and facebookInterstitialB, while the
                // later slots reached through showNextInterstitial use loadedAdmobInterstitial and
                // facebookInterstitialD.
                if (firstPlatform.equals("Admob") && admobShowStatus == 1) {
                    // Only a non-null reference is checked; any other value reaches the Facebook
                    // and Queraka tests below and then showNextInterstitial.
                    if (admobInterstitialB != null) {
                        if (dialogBeforeAdShow == 1) {
                            progressDialog.show();
                            CircularProgressIndicator progress = dialogView.findViewById(R.id.circular_progress);
                            progress.setProgress(0.0, 100.0);
                            new AdmobInterstitialBTimer(this, 2000, progress, ctx).start();
                        } else {
                            admobInterstitialB.show((Activity) ctx);
                        }
                        return;
                    }
                }

                if (firstPlatform.equals("Facebookaudiencenetwork") && facebookShowStatus == 1) {
                    if (facebookInterstitialB != null) {
                        if (facebookInterstitialB.isAdLoaded()) {
                            if (dialogBeforeAdShow == 1) {
                                progressDialog.show();
                                CircularProgressIndicator progress = dialogView.findViewById(R.id.circular_progress);
                                progress.setProgress(0.0, 100.0);
                                new FacebookInterstitialBTimer(this, 2000, progress).start();
                            } else {
                                facebookInterstitialB.show();
                            }
                        } else {
                            // Same as in showInterstitial: reload for next time and move on now.
                            facebookInterstitialB.loadAd();
                            showNextInterstitial(ctx);
                        }
                        return;
                    }
                }
                if (firstPlatform.equals("Queraka") && querakaShowStatus == 1) {
                    Intent intent = new Intent(appContext, CustomiseinterActivity.class);
                    appContext.startActivity(intent);
                    return;

                }
                // Reached when the head has no usable ad, including a StartApp head, which this
                // method has no branch for; showNextInterstitial drops the head and tries the rest
                // through showInterstitial.
                showNextInterstitial(ctx);
            }
        } else {
            // Frequency match nahi hua — ad skip, completion fire karo
            completionListener.onComplete();
            pendingCompletionListener = null;
        }
    }

    /**
     * Drops the head and shows the next platform, or fires the pending completion once nothing is
     * left; completion is therefore tied to the queue running out, not to a specific platform.
     */
    public final void showNextInterstitial(Context ctx) {
        if (interstitialQueue.size() != 0) {
            interstitialQueue.remove(0);
            if (interstitialQueue.size() != 0) {
                showInterstitial(ctx, interstitialQueue.get(0));
            } else {
                // Queue fully consumed, fire completion
                fireAndClearCompletion();
            }
        } else {
            // Queue empty on entry (no ads to show), fire completion
            fireAndClearCompletion();
        }
    }
    /**
     * Same counters, frequency test and queue building as showInterstitialWithFrequency, but the
     * head goes straight to showInterstitial, so the first slot uses loadedAdmobInterstitial and
     * facebookInterstitialD and can also be a StartApp entry.
     */
    public final void showInterstitialQuietly(int frequencyCount, Context ctx, AdCompletionListener completionListener) {
        // Callback save karo (kisi bhi scenario ke liye)
        pendingCompletionListener = completionListener;

        // Shares interstitialCounter with showInterstitialWithFrequency; with frequencyCount 2, a
        // call to each method in turn shows on the first call only.
        int currentCounter = ++interstitialCounter;

        if (adShowStatus == 0) {
            completionListener.onComplete();
            pendingCompletionListener = null;
            return;
        }
        if (frequencyCount == 0 || currentCounter % frequencyCount == 0) {
            // Shares alternateAdIndex too, so the rotation moves on whichever of the two methods
            // passed the frequency test.
            alternateAdIndex++;

            int showForm = prefs.getInt("app_howShowAd", 0);
            String sequence = prefs.getString("app_adPlatformSequence", "");
            String alternateSequence = prefs.getString("app_alernateAdShow", "");
            interstitialQueue = new ArrayList<>();

            if (showForm == 0 && !sequence.isEmpty()) {
                String[] arr = sequence.split(",");
                for (int i = 0; i < arr.length; i++) interstitialQueue.add(arr[i]);

            } else if (showForm == 1 && !alternateSequence.isEmpty()) {
                String altArr[] = alternateSequence.split(",");
                // Same rotation pick as in showInterstitialWithFrequency, with the same limit to
                // indices 0 through 10.
                for (int i = 0; i <= 10; i++) {
                    if (alternateAdIndex % altArr.length == i) interstitialQueue.add(altArr[i]);
                }
                String seqArr[] = sequence.split(",");
                for (int i = 0; i < seqArr.length; i++) {
                    if (interstitialQueue.size() != 0 && !interstitialQueue.get(0).equals(seqArr[i])) {
                        interstitialQueue.add(seqArr[i]);
                    }
                }

            } else {
                // No ad to show, fire completion immediately
                if (pendingCompletionListener != null) {
                    pendingCompletionListener.onComplete();
                    pendingCompletionListener = null;
                }
            }

            if (interstitialQueue.size() != 0) {
                // The flow continues through showInterstitial and showNextInterstitial, which fire
                // the completion when the queue runs out.
                showInterstitial(ctx, interstitialQueue.get(0));

            }
        } else {
            // Frequency match nahi hua — ad skip, completion fire karo
            completionListener.onComplete();
            pendingCompletionListener = null;
        }
    }

    // ═══════════════════════════════════════════════════════════
    //  NATIVE AD
    // ═══════════════════════════════════════════════════════════
    public String admobNativeId, facebookNativeId;
    /**
     * Platform order for the native slot being filled; index 0 is the platform being tried.
     */
    public ArrayList<String> nativeQueue = new ArrayList<>();

    /**
     * List rows call this before any loadNativeWithSequence, so the id given here is the one tested
     * before it replaces admobNativeId.
     */
    public final void loadAdmobNative(ViewGroup adContainer, String adUnitId) {
        // The id is stored into admobNativeId before the load, so a later loadNativeAd for Admob
        // uses it. The fallback goes through loadNextNative, which drops the head of whatever
        // nativeQueue currently holds.
        if (!adUnitId.isEmpty() && admobShowStatus != 0) {
            admobNativeId = adUnitId;
            if (!adUnitId.isEmpty() && admobShowStatus != 0) {
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(appContext, admobNativeId);
                // Uses the small-native listener pair, unlike loadNativeAd, which uses
                // AdmobNativeListener and NativeLoadListener.
                adLoaderBuilder.forNativeAd(new AdmobSmallNativeListener(adContainer));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                adLoaderBuilder.withAdListener(new SmallNativeLoadListener(this, adContainer)).build().loadAd(new AdRequest.Builder().build());
            } else {
                loadNextNative(adContainer);
            }
            return;
        }
        loadNextNative(adContainer);
    }

    /**
     * admobNativeId and facebookNativeId must be non-null before their branch runs, since isEmpty
     * is called on them; loadNativeWithSequence assigns both before calling this.
     */
    public final void loadNativeAd(ViewGroup adContainer, String platform) {
        if (platform.equals("Admob") && admobShowStatus == 1) {
            if (admobNativeId.isEmpty() || admobShowStatus == 0) loadNextNative(adContainer);
            else {
                String adUnitId = admobNativeId;
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(appContext, adUnitId);
                adLoaderBuilder.forNativeAd(new AdmobNativeListener(adContainer));
                VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
                NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                adLoaderBuilder.withNativeAdOptions(adOptions);
                adLoaderBuilder.withAdListener(new NativeLoadListener(this, adContainer));
                adLoaderBuilder.build().loadAd(new AdRequest.Builder().build());
            }

        } else if (platform.equals("Facebookaudiencenetwork") && facebookShowStatus == 1) {
            if (facebookNativeId.isEmpty() || facebookShowStatus == 0) loadNextNative(adContainer);
            else {
                // NativeAdBinder receives the manager, the container and the ad, so it can fill
                // the slot or go on to the next platform.
                NativeAd nativeAd = new NativeAd(appContext, facebookNativeId);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdBinder(this, adContainer, nativeAd)).build());
            }
        }
        else if (platform.equals("StartApp") && startAppShowStatus == 1) {
            loadStartAppNative(adContainer);
            Log.e("ddddd","deee");
        }
        else if (platform.equals("Queraka") && querakaShowStatus == 1) {
            Log.e("Queraka","eeeeeeeeg");
            // No ad is loaded for Queraka: the container gets a fixed drawable and a click
            // listener, and the queue stops here.
            adContainer.setBackground(appContext.getDrawable(R.drawable.qureka_native));
            adContainer.setOnClickListener(new QuerakaClickListener());
            Log.e("Queraka","Querakad");
        }

        else if (platform.equals("StartApp") && startAppShowStatus == 1) {
            loadStartAppNative(adContainer);
            Log.e("ddddd","deee");
        }

        else { loadNextNative(adContainer); }
    }

    /**
     * Loads one StartApp native ad and, on success, fills the ads_nativ_startapp layout inside the
     * container; a failure moves on through loadNextNative.
     */
    public final void loadStartAppNative(ViewGroup adContainer){
        Log.e("ADDD1","1111");
        if (startAppId.isEmpty() || startAppShowStatus == 0) { loadNextNative(adContainer);
            Log.e("ADDD2","2222"); }
        else {
            Log.e("ADDD3","3333");
            StartAppNativeAd startAppNative = new StartAppNativeAd(appContext);
            AdEventListener listener = new AdEventListener() {
                @Override
                public void onReceiveAd(final Ad ad) {
                    // Called on success; the error message is logged for diagnosis only.
                    Log.e("AD6666",String.valueOf(ad.getErrorMessage()));
                            // get NativeAds list
                            ArrayList<NativeAdDetails> nativeAdDetails = startAppNative.getNativeAds();
                            // Copies of the captured appContext and container; appContext is read
                            // when the ad arrives, so a getInstance call in between changes the
                            // context used here.
                            Context ctx = appContext;
                            ViewGroup container = adContainer;

                            // Ad loaded — ViewGroup mein views add karo
                            try {
                            // The container is cleared and gets the template before any ad data is
                            // read, so if the list is empty and get(0) throws, the catch leaves
                            // the empty template in place and nothing else is tried.
                            LayoutInflater inflater = LayoutInflater.from(ctx);
                            View adView = inflater.inflate(R.layout.ads_nativ_startapp, null);
                                container.removeAllViews();
                                container.addView(adView);
                                ImageView background = adView.findViewById(R.id.imgtop);
                                ImageView mainimg = adView.findViewById(R.id.imgbot);

                                ImageView iconView = adView.findViewById(R.id.native_ad_icon);
                                TextView headlineView = adView.findViewById(R.id.native_ad_title);
                                TextView bodyView = adView.findViewById(R.id.native_ad_body);
                                Button ctaView = adView.findViewById(R.id.native_ad_call_to_action);

                                // The same primary bitmap fills both the main image and the
                                // background image; the secondary bitmap goes to the icon.
                                mainimg.setImageBitmap(nativeAdDetails.get(0).getImageBitmap());
                                background.setImageBitmap(nativeAdDetails.get(0).getImageBitmap());
                                iconView.setImageBitmap(nativeAdDetails.get(0).getSecondaryImageBitmap());

                                headlineView.setText(nativeAdDetails.get(0).getTitle());
                                bodyView.setText(nativeAdDetails.get(0).getDescription());

                                // Each view is registered separately, so a tap on any of them
                                // counts as an interaction with the ad.
                                nativeAdDetails.get(0).registerViewForInteraction(iconView);
                                nativeAdDetails.get(0).registerViewForInteraction(headlineView);
                                nativeAdDetails.get(0).registerViewForInteraction(bodyView);
                                nativeAdDetails.get(0).registerViewForInteraction(ctaView);
                                nativeAdDetails.get(0).registerViewForInteraction(mainimg);
                                nativeAdDetails.get(0).registerViewForInteraction(background);
                            } catch (Exception e) {}
                }
                /** Invoked when an ad is not received successfully. */
                @Override
                public void onFailedToReceiveAd(Ad ad ) {
                    // The failure goes to the next queued platform, as for the other native
                    // loaders.
                    Log.e("ADDD3",ad.getErrorMessage());
                    loadNextNative(adContainer);
                }
            };
            // Bitmaps are downloaded with the ad, so onReceiveAd can set them on the image views
            // at once.
            NativeAdPreferences nativeAdPreferences = new NativeAdPreferences();
            nativeAdPreferences.setAutoBitmapDownload(true);
            nativeAdPreferences.setPrimaryImageSize(4);
            startAppNative.loadAd(nativeAdPreferences, listener);
        }
    }

    /**
     * Drops the platform that just failed and tries the new head; once the queue is empty the slot
     * stays as it is.
     */
    public final void loadNextNative(ViewGroup adContainer) {
        if (nativeQueue.size() != 0) {
            nativeQueue.remove(0);
            if (nativeQueue.size() != 0) loadNativeAd(adContainer, nativeQueue.get(0));
        }
    }

    /**
     * Entry point for a native slot: stores both ids before the adShowStatus test, so they are set
     * even when ads are off, then builds nativeQueue like the interstitial queues and loads the
     * head.
     */
    public final void loadNativeWithSequence(ViewGroup adContainer,String admobNativeId,String facebookNativeId) {
        this.admobNativeId=admobNativeId;
        this.facebookNativeId=facebookNativeId;
        if (adShowStatus == 0) return;

        // A separate counter from alternateAdIndex, so with alternateAdShow
        // "Admob,Facebookaudiencenetwork" the first native request starts with Admob and the
        // second with Facebookaudiencenetwork, whatever the interstitials are doing.
        alternateAdCounter++;

        int showForm = prefs.getInt("app_howShowAd", 0);
        String sequence = prefs.getString("app_adPlatformSequence", "");
        String alternateSequence = prefs.getString("app_alernateAdShow", "");
        nativeQueue = new ArrayList<>();

        if (showForm == 0 && !sequence.isEmpty()) {
            String[] arr = sequence.split(",");
            for (int i = 0; i < arr.length; i++) nativeQueue.add(arr[i]);

        } else if (showForm == 1 && !alternateSequence.isEmpty()) {
            String altArr[] = alternateSequence.split(",");
            for (int i = 0; i <= 10; i++) {
                if (alternateAdCounter % altArr.length == i) nativeQueue.add(altArr[i]);
            }
            String seqArr[] = sequence.split(",");
            for (int i = 0; i < seqArr.length; i++) {
                if (nativeQueue.size() != 0 && !nativeQueue.get(0).equals(seqArr[i])) {
                    nativeQueue.add(seqArr[i]);
                }
            }
        }

        // Removes entries equal to Unity, ignoring case, since loadNativeAd has no branch for that
        // name.
        for (int i = 0; i < nativeQueue.size(); i++) {
            if (nativeQueue.get(i).equalsIgnoreCase("Unity")) nativeQueue.remove(i);
        }

        // With no matching showForm and nothing queued, the slot is left as it is and no fallback
        // runs.
        if (nativeQueue.size() != 0) loadNativeAd(adContainer, nativeQueue.get(0));
    }
}
