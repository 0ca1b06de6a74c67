/*
 * Sets the six static live links on ADS_SplashActivity before LiveTvCall is built, then taps the
 * three channel views in turn. Each tap must start AritelLive_SportChannelContent with a "link"
 * extra, and that activity, built from the same intent, must load the link into its WebView and
 * finish on back. The opened links must be three distinct members of the six, so no two channels
 * share one. Finally the back view must finish LiveTvCall.
 */
package com.privilio.fastfootballscoreandtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privilio.fastfootballscoreandtv.ADSS.ADS_SplashActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Three channels out of the six settings links; a tap streams that link; back leaves both screens. */
@RunWith(RobolectricTestRunner.class)
public class LiveTvCallTest {
    @Test
    public void channelTapStreamsItsLinkAndBackFinishes() {
        List<String> links = Arrays.asList("https://live.example/1", "https://live.example/2", "https://live.example/3",
                "https://live.example/4", "https://live.example/5", "https://live.example/6");
        ADS_SplashActivity.liveLink1 = links.get(0);
        ADS_SplashActivity.liveLink2 = links.get(1);
        ADS_SplashActivity.liveLink3 = links.get(2);
        ADS_SplashActivity.liveLink4 = links.get(3);
        ADS_SplashActivity.liveLink5 = links.get(4);
        ADS_SplashActivity.liveLink6 = links.get(5);
        LiveTvCall liveTv = Robolectric.buildActivity(LiveTvCall.class).setup().get();

        HashSet<String> opened = new HashSet<>();
        for (int channel : new int[]{R.id.channel1, R.id.channel2, R.id.channel3}) {
            liveTv.findViewById(channel).performClick();
            Intent started = shadowOf(liveTv).getNextStartedActivity();
            assertEquals(AritelLive_SportChannelContent.class.getName(), started.getComponent().getClassName());
            opened.add(started.getStringExtra("link"));

            // Building the stream activity from the started intent hands it the extra exactly as
            // the tap produced it.
            AritelLive_SportChannelContent stream = Robolectric.buildActivity(AritelLive_SportChannelContent.class, started).setup().get();
            assertEquals(started.getStringExtra("link"), shadowOf(stream.webView).getLastLoadedUrl());
            stream.onBackPressed();
            assertTrue(stream.isFinishing());
        }
        assertEquals(3, opened.size());
        assertTrue(links.containsAll(opened));

        liveTv.findViewById(R.id.back).performClick();
        assertTrue(liveTv.isFinishing());
    }
}
