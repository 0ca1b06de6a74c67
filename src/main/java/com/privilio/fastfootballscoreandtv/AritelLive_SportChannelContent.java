/*
 * Loads the passed link in a WebView with JavaScript on and no user gesture needed for media.
 * Leaving the screen waits for the interstitial step.
 */
package com.privilio.fastfootballscoreandtv;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;

/**
 * Live stream screen: shows the channel link that LiveTvCall passes as the extra "link" in a
 * WebView. Back shows an interstitial first, as the other screens do.
 */
public class AritelLive_SportChannelContent extends AppCompatActivity {
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_channel);
        webView = findViewById(R.id.live_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A plain WebViewClient keeps link clicks and redirects inside this WebView instead of
        // opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public void onBackPressed() {
        // finish runs from the completion listener, so the screen stays open until the ad step
        // ends.
        AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, () -> finish());
    }
}
