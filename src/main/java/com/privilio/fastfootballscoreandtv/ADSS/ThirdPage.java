/*
 * Shows the final page: a native ad loads into google_native, and the page offers a rating link
 * plus yes and no choices. The Lottie view opens the app's own store listing through a market URI
 * built from getPackageName(), and shows a toast if no activity can handle it. Yes closes this
 * activity and those below it in the task, no opens StartActivity again, and back finishes only
 * this page.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.privilio.fastfootballscoreandtv.R;

public class ThirdPage extends AppCompatActivity {
    public ImageView img_yes, img_no;
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_page);
        AdManager.getInstance(this).loadNativeWithSequence(
                (ViewGroup) findViewById(R.id.google_native),
                AdManager.admobNative1Id,
                AdManager.facebookNative1Id
        );
        Animation bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        img_yes = findViewById(R.id.img_yes);
        img_no = findViewById(R.id.img_no);
        LottieAnimationView animationView = findViewById(R.id.exit_rate);
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Only ActivityNotFoundException is caught; it is thrown when no installed app
                    // handles market URIs.
                    Toast.makeText(ThirdPage.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        img_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Finishes this activity and every activity below it with the same affinity, which
                // ends the visible app.
                finishAffinity();
            }
        });
        img_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myact = new Intent(ThirdPage.this, StartActivity.class);
                // ThirdPage is not finished, so it stays under StartActivity in the back stack.
                startActivity(myact);
            }
        });
    }
}
