/*
 * Drives VideoListAdapter through bind and click on one reused holder. It checks that the title
 * comes from the item, that the ad container is visible at index 3 and gone at index 1, and that a
 * row with an empty video id starts nothing. A row with an id starts YoutubeVideoPlayer, which the
 * test then builds from that intent to check the page its web view loads.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.privilio.fastfootballscoreandtv.YoutubeVideoPlayer;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video.VideoItem;

/** Video rows: thumbnail and title, a native slot every third row; a tap plays the video after the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class VideoListAdapterTest {
    @Test
    public void rowTapOpensThePlayerOnTheVideosEmbedPage() {
        // Picasso needs its context before the thumbnails can load.
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest starts it
        // A real activity is needed because a row tap starts the player through it, and its shadow
        // records the intent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VideoListAdapter adapter = new VideoListAdapter(activity, new ArrayList<>(Arrays.asList(
                new VideoItem("file:///t0.jpg", "Opening goal", "abc123"),
                new VideoItem("file:///t1.jpg", "No video", ""),
                new VideoItem("file:///t2.jpg", "Highlights", "h2"),
                new VideoItem("file:///t3.jpg", "Final whistle", "zz9"))));
        FrameLayout parent = new FrameLayout(activity);
        VideoListAdapter.VideoViewHolder row = (VideoListAdapter.VideoViewHolder) adapter.onCreateViewHolder(parent, 0);

        // Index 3 gets the ad slot and index 1 does not, so rebinding the same holder must hide
        // the slot again.
        adapter.onBindViewHolder(row, 3);
        assertEquals("Final whistle", row.titleView.getText().toString());
        assertEquals(View.VISIBLE, row.adContainer.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, row.adContainer.getVisibility());
        // Item 1 has an empty id, so its tap must start no activity.
        row.itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        adapter.onBindViewHolder(row, 0);
        row.itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only starts
        // since the previous one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeVideoPlayer.class.getName(), started.getComponent().getClassName());
        // Building the player from the started intent shows that the id travels inside that
        // intent.
        YoutubeVideoPlayer player = Robolectric.buildActivity(YoutubeVideoPlayer.class, started).setup().get();
        // The id "abc123" from item 0 must end up in the embed page the web view loads.
        assertEquals("https://www.youtube.com/embed/abc123", shadowOf(player.webView).getLastLoadedUrl());
    }
}
