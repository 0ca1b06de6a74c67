/*
 * Shows the start screen: a native ad loads into google_native, the start block slides in and the
 * privacy button pulses. Tapping the start block asks AdManager for an interstitial counted with
 * mainClickCountSwAd and opens MainActivity once the completion listener runs; back does the same
 * but opens ExitPage. When the network is up and AppState.pendingMessage equals "1", a
 * three-column grid lists AppState.featuredApps.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.privilio.fastfootballscoreandtv.MainActivity;
import com.privilio.fastfootballscoreandtv.R;

import app.ads.AppState;
import app.ads.NetworkUtils;
import app.ads.AppListAdapter;

public class StartActivity extends AppCompatActivity {
    /**
     * The start block, which slides in on create; tapping it is the route into MainActivity.
     */
    public ShimmerFrameLayout lin;
    public ImageView btn_privacy_policy;
    public RecyclerView gridView;
    @Override
    public void onBackPressed() {
        // Back does not finish this activity itself; ExitPage starts only from the completion
        // listener, so navigation waits for the ad step.
        AdManager.getInstance(StartActivity.this).showInterstitialQuietly(
                AdManager.mainClickCountSwAd,
                StartActivity.this,
                new AdManager.AdCompletionListener() {
                    @Override
                    public void onComplete() {
                        Intent intent = new Intent(StartActivity.this, ExitPage.class);
                        startActivity(intent);
                    }
                }
        );
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen and keep-screen-on flags are set before super.onCreate and setContentView, so
        // the window has them before its content is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        if ((checkCallingOrSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED)
                || (checkCallingOrSelfPermission(Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        new String[]{android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS},
                        1);
            }
        }
        // Passes both the AdMob id admobNative1Id and the Facebook id facebookNative1Id for the
        // google_native container; the cast requires that view to be a ViewGroup.
        AdManager.getInstance(this).loadNativeWithSequence(
                (ViewGroup) findViewById(R.id.google_native),
                AdManager.admobNative1Id,
                AdManager.facebookNative1Id
        );


        lin = findViewById(R.id.start);
        Animation slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);
        lin.setAnimation(slideInAnimation);
        btn_privacy_policy = findViewById(R.id.privacy);
        gridView = findViewById(R.id.gridView1);
        // Fades from 0.3 to full opacity over 500 ms after a 20 ms offset. REVERSE with INFINITE
        // then plays it back and forth forever, so one full pulse takes about 1000 ms.
        Animation animation = new AlphaAnimation(0.3f, 1);
        animation.setDuration(500);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        btn_privacy_policy.startAnimation(animation);

        btn_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The link is read from AdManager when tapped, not on create. Any exception
                    // from parsing or starting the view intent, such as no app to open it, is
                    // caught, and the tap then does nothing.
                    Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.appPrivacyPolicyLink));
                    startActivity(browse);
                } catch (Exception e) {
                }
            }
        });
        // Uses the same condition as ExitPage but fills the grid from featuredApps with
        // AppListAdapter; when it fails, gridView keeps no adapter.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext()) && AppState.pendingMessage.equals("1")) {
            // هناك إنترنت والرسالة مسموح بإظهارها
            gridView.setHasFixedSize(true);
            gridView.setLayoutFrozen(true);
            gridView.setLayoutManager(new GridLayoutManager(this, 3));
            AppListAdapter ca = new AppListAdapter(getApplicationContext(), AppState.featuredApps);
            gridView.setAdapter(ca);
        }
        lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(StartActivity.this).showInterstitialQuietly(
                       AdManager.mainClickCountSwAd,
                        StartActivity.this,
                        new AdManager.AdCompletionListener() {
                            public void onComplete() {
                                Intent intent = new Intent(StartActivity.this, MainActivity.class); // Navigate to MainActivity
                                // FLAG_ACTIVITY_NEW_TASK is added and StartActivity is not
                                // finished, so it remains in the back stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                );
            }
        });
    }
}
