/*
 * Shows a live-TV screen with three channel tiles, each of which opens a stream page only after an
 * interstitial step completes. The six links read from ADS_SplashActivity are shuffled once per
 * creation, and the first three after shuffling back the tiles, so the offered streams vary
 * between visits. The on-screen back button and system back both go through the same interstitial
 * before finishing.
 */
package com.privilio.fastfootballscoreandtv;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;
import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LiveTvCall extends AppCompatActivity {
    public LinearLayout channel1Layout, channel2Layout, channel3Layout;
    /**
     * The initializer reads the static links when this activity instance is constructed, so later
     * changes to those statics do not reach an existing screen.
     */
    public String[] channelUrls = {
            ADS_SplashActivity.liveLink1,
            ADS_SplashActivity.liveLink2,
            ADS_SplashActivity.liveLink3,
            ADS_SplashActivity.liveLink4,
            ADS_SplashActivity.liveLink5,
            ADS_SplashActivity.liveLink6
    };

    /**
     * Logs the URL, then hands it to AritelLive_SportChannelContent under the "link" extra.
     */
    public void openChannel(String url) {
        Log.e("FEef", url);
        Intent intent = new Intent(this, AritelLive_SportChannelContent.class);
        intent.putExtra("link", url);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_tv);

        // Initialize main layout elements

        channel1Layout = findViewById(R.id.channel1);
        channel2Layout = findViewById(R.id.channel2);
        channel3Layout = findViewById(R.id.channel3);

        // Shuffle the list of channel URLs for randomization
        List<String> urlList = Arrays.asList(channelUrls);
        // Arrays.asList returns a list backed by channelUrls, so shuffling it reorders the array
        // itself; that is why the tile listeners can index the array directly. With six links,
        // tiles use indices 0, 1 and 2 after the shuffle, so three of the six are reachable per
        // visit.
        Collections.shuffle(urlList);

        // Initialize main views

        ImageView backButton = findViewById(R.id.back);

        backButton.setOnClickListener(v -> {
                    onBackPressed();
                }
        );

        // Load Google native ad
        ViewGroup adContainer = findViewById(R.id.google_native);
        AdManager.getInstance(this).loadNativeWithSequence(
                adContainer, AdManager.admobNative1Id, AdManager.facebookNative1Id);

        // Set up click listeners for channels
        channel1Layout.setOnClickListener(view ->
                AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, () -> openChannel(channelUrls[0])));

        channel2Layout.setOnClickListener(view ->
                AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, () -> openChannel(channelUrls[1])));

        channel3Layout.setOnClickListener(view ->
                AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, () -> openChannel(channelUrls[2])));
    }

}
