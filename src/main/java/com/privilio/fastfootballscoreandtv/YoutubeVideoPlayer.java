/*
 * Appends the intent's videoId to the YouTube embed path and loads the result in a
 * JavaScript-enabled WebView that keeps navigation in the app.
 */
package com.privilio.fastfootballscoreandtv;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video named by the extra "videoId" (set by MatchVideoClickListener) in a WebView on
 * its YouTube embed page.
 */
public class YoutubeVideoPlayer extends AppCompatActivity {
    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        webView = findViewById(R.id.video_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The id is appended as is; a missing extra puts the literal text null into the URL.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoId"));
    }
}
