/*
 * Shows one in-house ad taken from the static inHouseAd that AppClass.onCreate assigns. The logo
 * and banner are loaded from the assets folder with Glide, and the name, description, rating text,
 * star count and downloads come from the ad's fields. Both the close icon and the back button call
 * AdManager.fireAndClearCompletion before finish, so either way out runs the same completion step.
 * Lifting a finger on the centre panel opens AdManager.querakaLink in a Custom Tab, pinned to
 * Chrome first and falling back to any viewer.
 */
package com.privilio.fastfootballscoreandtv.ADSS;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.privilio.fastfootballscoreandtv.R;

import app.ads.InHouseAd;

/**
 * Full-screen ad page filled from the static inHouseAd chosen in AppClass.
 */
public class CustomiseinterActivity extends AppCompatActivity {
    public ImageView adMediaView,adIconView;
    public TextView titleText;
    public TextView socialContextText;
    public TextView rateText;
    public TextView downloadText;
    public RatingBar ratingBar ;
    /**
     * startAnimation only schedules the animation, so the listener attached afterwards still gets
     * onAnimationStart when the fade begins on the next frame.
     */
    public void FadeIn(View view){
        // These lines just load & conduct the animation
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        view.startAnimation(anim);

        // This section is used to undo the fadeout property (View.GONE)
        anim.setAnimationListener(new FadeAnimationListener(view));
    }



    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so finish is what closes the page, after the same
        // completion step as the close icon.
        AdManager.fireAndClearCompletion();
        finish();
    }
    /**
     * Set by AppClass.onCreate before this activity is created; it is null when ads_list.json
     * produced no entries.
     */
    public static InHouseAd inHouseAd  ;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inter_1);

        RelativeLayout ad_dlog=(RelativeLayout) findViewById(R.id.int_bg);

        LinearLayout llPersonalAd=(LinearLayout) findViewById(R.id.llPersonalAd);


        LinearLayout personalAdCenter=(LinearLayout) findViewById(R.id.llPersonalAdCenter);
        ImageView closeIcon = findViewById(R.id.ImgClose);

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.fireAndClearCompletion();
                CustomiseinterActivity.this.finish();
            }
        });

        personalAdCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down and move are taken too, so the link opens once, when the finger lifts.
                if (event.getAction() != MotionEvent.ACTION_UP) return true;
                try {
                    // Builds a plain VIEW intent and adds the Custom Tabs extras by hand; the
                    // EXTRA_SESSION key must be present, even with a null binder, for the browser
                    // to open the link as a Custom Tab.
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle b  = new Bundle();
                    b.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
                    customTabsIntent.putExtras(b);

                    int color = ContextCompat.getColor(CustomiseinterActivity.this, R.color.colorPrimary);
                    customTabsIntent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, color);
                    customTabsIntent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);


                    // Pinning the package makes startActivity throw when that browser is not
                    // installed or is disabled, which sends control to the catch branch.
                    customTabsIntent.setPackage("com.android.chrome");

                    customTabsIntent.setData(Uri.parse(AdManager.querakaLink));
                    startActivity(customTabsIntent, b);
                } catch (Exception e) {
                    e.printStackTrace();

                    // The fallback builds the same intent without a package, so the system picks
                    // any app that can view the link.
                    Intent customTabsIntent = new Intent(Intent.ACTION_VIEW);
                    Bundle b  = new Bundle();
                    b.putBinder(CustomTabsIntent.EXTRA_SESSION, null);
                    customTabsIntent.putExtras(b);

                    int color = ContextCompat.getColor(CustomiseinterActivity.this, R.color.colorPrimary);
                    customTabsIntent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, color);
                    customTabsIntent.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true);


                    customTabsIntent.setData(Uri.parse(AdManager.querakaLink));
                    startActivity(customTabsIntent, b);
                }
                return true;
            }
        });
        try {
            adMediaView=(ImageView)findViewById(R.id.native_ad_media);
            adIconView=(ImageView)findViewById(R.id.native_ad_icon);
            titleText=(TextView)findViewById(R.id.native_ad_title);
            socialContextText=(TextView)findViewById(R.id.native_ad_social_context);
            rateText=(TextView)findViewById(R.id.txt_rate);
            downloadText=(TextView)findViewById(R.id.txt_download);
            TextView callToActionButton = findViewById(R.id.native_ad_call_to_action);
            LinearLayout AdPersonalCloseBtn = findViewById(R.id.adPersonalCloseBtn);
            LinearLayout userCount = findViewById(R.id.userCount);
            LinearLayout PersonalAdLlPlayStore = findViewById(R.id.adPersonalLlPlayStore);
            TextView querkaText = findViewById(R.id.querkaText);
            ratingBar = (RatingBar)findViewById(R.id.ad_stars);




            Glide.with(this).load("file:///android_asset/"+inHouseAd.logo).into(adIconView);
            Glide.with(this).load("file:///android_asset/"+inHouseAd.banner).into(adMediaView);
            titleText.setText(inHouseAd.appName);
            socialContextText.setText(inHouseAd.shortDescription);
            rateText.setText(inHouseAd.rating);
            // A non-numeric rating or a null inHouseAd throws here, the catch prints it,
            // and the remaining views keep their layout defaults.
            ratingBar.setRating(Float.parseFloat(inHouseAd.rating));
            downloadText.setText(inHouseAd.downloads);
        }catch (Exception e){
            e.printStackTrace();
        }


    }
}
