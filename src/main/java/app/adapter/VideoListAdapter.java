/*
 * Shows a list of videos as rows with a thumbnail and title, plus a native ad slot every few rows.
 * Clicks go to a listener that is given this adapter and the row's position. VideoViewHolder looks
 * up the row's views once, when the row is created, so binding only sets their content.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppState;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import video.VideoItem;

public final class VideoListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Items are read by position for each row, and getItemCount returns the list's size.
     */
    public ArrayList<VideoItem> videos;


    /**
     * In the constructor of the RecyclerView.Adapter we receive the dataset
     * to display and store a references to the dataset
     *
     * @param context         the context for the current activity
     * @param videos VideosDataSet containing the images to display and their names
     */
    public VideoListAdapter(Context context,
                            ArrayList videos) {
        this.context = context;
        this.videos = videos;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videolist, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        final VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // Picasso loads the item's image into the thumbnail with no callback.
        Picasso.get().load(videos.get(position).image).into(videoHolder.thumbnail, null);
        // The ad slot shows at multiples of the parsed selectedTab other than position 0. It is
        // hidden otherwise, so recycled rows reset.
        if((position % Integer.parseInt(AppState.selectedTab) == 0 && position != 0)){
            videoHolder.adContainer.setVisibility(View.VISIBLE);
            AdManager.getInstance(context).loadAdmobNative(videoHolder.nativeAdView, AdManager.admobNative1Id);

        }else{
            videoHolder.adContainer.setVisibility(View.GONE);
        }
        videoHolder.titleView.setText(videos.get(position).title);

        // The listener receives the position as it was at bind time, together with this adapter.
        videoHolder.itemView.setOnClickListener( new MatchVideoClickListener( VideoListAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * The following class allows the Adapter
     * to display a view from the list using RecyclerView
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are found in the row layout. The ad container toggles visibility, and the native
         * ad view receives the loaded ad.
         */
        public ImageView thumbnail;
        public TextView titleView;
        public RelativeLayout adContainer;
        public LinearLayout nativeAdView;

        public VideoViewHolder(View rowView) {
            super(rowView);
            thumbnail =  rowView
                    .findViewById(R.id.video_image);
            titleView =  rowView
                    .findViewById(R.id.video_title);
            adContainer = rowView.findViewById(R.id.ll_ad);
            nativeAdView = rowView.findViewById(R.id.google_native);
        }


    }
}
