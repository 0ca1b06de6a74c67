/*
 * Handles a tap on one row of the video list. It passes the tap to the ad manager's quiet
 * interstitial call, and once that call reports completion it opens the YouTube player activity
 * for that row's video. The adapter's context and video list are read only inside the completion
 * callback.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.YoutubeVideoPlayer;

public final class MatchVideoClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is made, so the callback reads whatever entry is at this index when
     * it runs.
     */
    public final int position;
    public final VideoListAdapter owner;

    public MatchVideoClickListener(VideoListAdapter videoListAdapter, int position) {
        this.owner = videoListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AdManager.getInstance(this.owner.context).showInterstitialQuietly(AdManager.mainClickCountSwAd, this.owner.context, new AdManager.AdCompletionListener() {
            @Override
            public final void onComplete() {
                // Only open the player when the entry has a video id
                if (!MatchVideoClickListener.this.owner.videos.get(MatchVideoClickListener.this.position).videoId.isEmpty()) {
                    Intent intent = new Intent(MatchVideoClickListener.this.owner.context, YoutubeVideoPlayer.class);
                    // The player activity reads the id back under the key "videoId".
                    intent.putExtra("videoId", MatchVideoClickListener.this.owner.videos.get(MatchVideoClickListener.this.position).videoId);
                    MatchVideoClickListener.this.owner.context.startActivity(intent);
                }
            }
        });
    }
}
