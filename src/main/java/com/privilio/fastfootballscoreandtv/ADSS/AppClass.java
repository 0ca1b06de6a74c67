/*
 * Sets up process-wide state once in onCreate. It builds the shared HTTP client and the request
 * and image singletons, reads the bundled ads_list.json into the static ads list, and picks one
 * entry at random as selectedAd for CustomiseinterActivity. Then it starts the two ad SDKs and
 * posts form requests through CallUrls: the featured list, the exit list and, on first launch
 * only, an install count. It also logs a hash of each signing certificate and installs
 * CrashHandler as the default handler. The static instance is set at the start of onCreate, so
 * getInstance returns null before that.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Build;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import app.ads.InHouseAd;
import app.ads.FeaturedAppListCallback;
import app.ads.ExitAppListCallback;
import app.ads.AppState;
import app.core.ContextModule;
import app.core.NetworkManager;
import app.install.InstallCountCallback;
import app.network.AppModule;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import networking.HttpClientProvider;
import networking.ImageLoader;
import networking.RequestQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppClass extends Application {


    public static AppClass instance;
    public NetworkManager networkManager;

    /**
     * Filled by onCreate in the order the entries appear in the JSON array; entries are only ever
     * added, never removed.
     */
    public static ArrayList<InHouseAd> ads = new ArrayList<>();
    public static synchronized AppClass getInstance() {
        return instance;
    }
    /**
     * Sizes the buffer from available(), reads it with a single read call and decodes it with the
     * platform default charset; a missing asset or read failure surfaces as IOException, which
     * onCreate catches.
     */
    public static String loadAdsList(Context context) throws IOException {
        InputStream stream = context.getAssets().open("ads_list.json");
        byte[] buffer = new byte[stream.available()];
        stream.read(buffer);
        stream.close();
        return new String(buffer);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // On older platforms this makes classes in the secondary dex files loadable; it runs here,
        // before onCreate, and is called again twice later in onCreate.
        MultiDex.install(this);
    }
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Null until onCreate picks an entry, and stays null when the ads list ends up empty;
     * CustomiseinterActivity and CrashHandler both read it.
     */
    public static InHouseAd selectedAd;
    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first so that getInstance, used below for ForegroundAppOpenManager, already returns
        // this object.
        instance = this;


        StrictMode.enableDefaults();
        StrictMode.enableDefaults();

        ContextModule contextModule = new ContextModule(this);
        AppModule appModule = new AppModule();
        this.networkManager = new NetworkManager(contextModule, appModule);


        // HTTP client with a 10 MB disk cache and 60 second timeouts
        Context applicationContext = getApplicationContext().getApplicationContext();
        OkHttpClient currentClient = HttpClientProvider.client;
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        File cacheDir = applicationContext.getCacheDir();
        File cacheFile = new File(cacheDir, "cache_an");
        builder.cache(new Cache(cacheFile, 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        // Replaces the shared HttpClientProvider.client, so any code reading that field after this
        // point gets the cached client with 60 s timeouts.
        HttpClientProvider.client = builder.build();
        // Double-checked locking: the outer test skips the lock once the singleton exists, and the
        // inner test stops two threads that both passed the outer test from each creating a
        // RequestQueue.
        if (RequestQueue.instance == null) {
            synchronized (RequestQueue.class) {
                if (RequestQueue.instance == null) {
                    RequestQueue.instance = new RequestQueue();
                }
            }
        }
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    // ImageLoader.cacheSize must be positive; zero or a negative value throws
                    // IllegalArgumentException out of onCreate before the loader is created.
                    if (ImageLoader.cacheSize <= 0) {
                        throw new IllegalArgumentException("maxSize <= 0");
                    }
                    new LinkedHashMap<>(0, 0.75F, true);
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }


        getSharedPreferences("langSh", MODE_PRIVATE);
        Configuration config = getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.getLocales().get(0);
        } else {
            Locale locale = config.locale;
        }
        try {
            // Any JSON or IO error stops parsing at that point: entries already added stay in ads
            // and the rest are skipped.
            String json = loadAdsList(this);
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("Advertise_List");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                InHouseAd inHouseAd = new InHouseAd();
                // Each key is read with a getter that throws JSONException when it is missing, so
                // reading ad_id, app_AdFormat and banner_image without keeping their values still
                // ends parsing at an entry that lacks them.
                obj.getInt("ad_id");
                // app_name, app_logo, app_banner, app_shortDecription, app_rating and app_download
                // fill the six fields that CustomiseinterActivity shows.
                inHouseAd.appName = obj.getString("app_name");
                inHouseAd.logo = obj.getString("app_logo");
                inHouseAd.banner = obj.getString("app_banner");
                inHouseAd.shortDescription = obj.getString("app_shortDecription");
                inHouseAd.rating = obj.getString("app_rating");
                inHouseAd.downloads = obj.getString("app_download");
                obj.getString("app_AdFormat");
                obj.getString("banner_image");
                ads.add(inHouseAd);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e("TAG", "dataset: " + ads.size());
        for(int dataset = 0; dataset < ads.size(); ++dataset) {
            // 0 % size is 0 for any non-empty list, so only the pass with dataset 0 matches and
            // exactly one random pick is made; with an empty list the loop never runs and
            // selectedAd stays null.
            if (0 % ads.size() == dataset ) {


                // Math.random() is in [0, 1), so with 5 ads the product is in [0, 5) and the cast
                // gives an index from 0 to 4; for example, 0.73 * 5 = 3.65 becomes 3.
                int randomIndex = (int)(Math.random() * (double)ads.size());
                Log.e("TAG", "dataset: " + randomIndex);
                selectedAd = ads.get(randomIndex);
            }
        }

        // Hands the pick to the ad page through its static field; with an empty list this is null.
        CustomiseinterActivity.inHouseAd = selectedAd;
        MultiDex.install(this);
        InitListener initListener = new InitListener();
        // Initialisation runs asynchronously and reports to InitListener when it finishes.
        com.google.android.gms.ads.MobileAds.initialize(this, initListener);

        ForegroundAppOpenManager appOpenManager = new ForegroundAppOpenManager(AppClass.getInstance());
        AudienceNetworkAds.initialize(this);

        String pendingMessage = AppState.pendingMessage;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        CallUrls tagsService = retrofit.create(CallUrls.class);

        // Both list requests are enqueued, so they run off the main thread and their results
        // arrive later in FeaturedAppListCallback and ExitAppListCallback; onCreate does not wait
        // for them.
        tagsService.getdata(getPackageName(), "trads").enqueue(new FeaturedAppListCallback(this));

        Retrofit retrofit2 = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        CallUrls tagsService2 = retrofit2.create(CallUrls.class);
        tagsService2.getdata(getPackageName(), "details").enqueue(new ExitAppListCallback(this));


        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // The default is false when the key is absent, so isFirstRun reads false on the first
        // launch after install or a data clear and true afterwards; both blocks below act only on
        // that first launch.
        boolean isFirstRun = prefs.getBoolean("new_install", false);

        //  Save shared preference
        if (!isFirstRun) {
            // commit writes synchronously, so the flag is stored before the install report below
            // is enqueued; the report is not retried even if that request fails.
            prefs.edit().putBoolean("new_install", true).commit();
        }

        //   Report the install once
        if (!isFirstRun) {
            Retrofit retrofita = new Retrofit.Builder()
                    .baseUrl("https://api.example/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            CallUrls tagsServicea = retrofita.create(CallUrls.class);
            tagsServicea.postdwn(getPackageName()).enqueue(new InstallCountCallback());
        }


        Context context = getApplicationContext();
        try {
            // GET_SIGNATURES yields the app's signing certificates; each one is digested with the
            // SHA algorithm, and the Base64 text of the digest is logged.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                byte[] hash = Base64.encode(md.digest(), Base64.DEFAULT);
                Log.e("TAG", "printHashKey() Hash Key: " + new String(hash));
            }

        } catch (NoSuchAlgorithmException e) {
            // This branch is caught before the general Exception branch, which then takes a
            // name-not-found error or any other failure.
            Log.e("TAG", "    ()", e);
        } catch (Exception e) {
            Log.e("TAG", "printHashKey()", e);
        }

        // From here on, uncaught exceptions on any thread go to CrashHandler instead of the
        // previous default handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        SharedPreferences prefss = getApplicationContext().getSharedPreferences("com.crick.exp..pref", Context.MODE_PRIVATE);


        // Replaces the policy that enableDefaults set earlier with one that allows everything, so
        // for the rest of the main thread's life disk and network access there are no longer
        // flagged.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        MultiDex.install(this);
    }



}
