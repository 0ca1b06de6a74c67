/*
 * Shows the exit screen: the menu layout slides in and, when the network is up and
 * AppState.pendingMessage equals "1", a three-column grid lists AppState.appList through
 * ExitAppAdapter. Tapping yes asks AdManager for an interstitial counted with mainClickCountSwAd.
 * When its completion listener runs, the app either moves to ThirdPage or closes the task. Tapping
 * no opens StartActivity, and back just finishes this page.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;

import ads.ExitAppAdapter;
import app.ads.AppState;
import app.ads.NetworkUtils;

public class ExitPage extends AppCompatActivity {
    public RecyclerView gridView;
    public ImageView yesButton, noButton;
    public GridLayoutManager gridLayoutManager;

    public ExitPage() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public void onBackPressed() {
        // Back finishes only this activity, with no ad and no navigation, so the user returns to
        // whatever lies below it in the back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_page);

        yesButton = findViewById(R.id.yes);
        noButton = findViewById(R.id.no);
        LinearLayout linearLayout = findViewById(R.id.maenuanim);
        final Animation zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.right);
        linearLayout.setAnimation(zoomAnimation);

        // The grid is set up only when both checks pass; otherwise gridView stays null and
        // gridView1 in the layout gets no adapter or layout manager.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext()) && AppState.pendingMessage.equals("1")) {
            // هناك إنترنت والرسالة مسموح بإظهارها
            gridLayoutManager = new GridLayoutManager(this, 3);
            gridView = findViewById(R.id.gridView1);
            gridView.setHasFixedSize(true);
            // A frozen RecyclerView postpones layout requests and ignores scrolling, so the
            // three-column list stays still; the manager and adapter are attached after freezing.
            gridView.setLayoutFrozen(true);
            gridView.setLayoutManager(gridLayoutManager);
            ExitAppAdapter customAdapter = new ExitAppAdapter(getApplicationContext(), AppState.appList);
            gridView.setAdapter(customAdapter);
        }

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdManager.getInstance(ExitPage.this).showInterstitialQuietly(
                        AdManager.mainClickCountSwAd,
                        ExitPage.this,
                        new AdManager.AdCompletionListener() {
                            @Override
                            public void onComplete() {
                                // appStatus picks the exit path: "1" in any case leads to the
                                // rating page ThirdPage, and any other value closes this activity
                                // and those below it in the task.
                                if (ADS_SplashActivity.appStatus.equalsIgnoreCase("1")) {
                                    Intent intent = new Intent(ExitPage.this, ThirdPage.class);
                                    startActivity(intent);
                                } else {
                                    finishAffinity();
                                }
                            }
                        }
                );
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ExitPage is not finished here, so it stays under the new StartActivity.
                startActivity(new Intent(ExitPage.this, StartActivity.class));
            }
        });

        final Animation slideInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);
        slideInAnimation.setAnimationListener(new ExitPageAnimationListener());
        final Animation yesAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);
        final Animation noAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_side);

        // Each button gets its own instance of the left_side animation, so the two run
        // independently.
        yesButton.setAnimation(yesAnimation);
        noButton.setAnimation(noAnimation);
    }
}
