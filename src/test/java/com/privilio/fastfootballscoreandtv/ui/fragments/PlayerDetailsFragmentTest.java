/*
 * Checks the player details fragment's toolbar and back arrow, and the lineup player rows, reading
 * which resource each drawable came from through Robolectric shadows. The row test binds three
 * players into one holder in turn and pumps the main looper until the first photo load completes.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.player.PlayerItem;
import app.ui.match.PlayerAdapter;

/** The player details screen shows its title and back arrow; the arrow goes back. Also the lineups' player rows. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailsFragmentTest {
    @Test
    public void titledScreenWhoseArrowGoesBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlayerDetailsFragment details = new PlayerDetailsFragment();
        // commit is asynchronous, so the looper is idled before views are read; the back stack
        // entry is what the arrow later pops.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details, "player").addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.details), details.titleTextView.getText().toString());
        assertEquals(R.drawable.ic_back_white, shadowOf(details.leftImageButton.getDrawable()).getCreatedFromResId());

        details.leftImageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Popping removes the fragment, so the tag lookup finds nothing.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("player"));
    }

    @Test
    public void playerRowRecycledForAPlayerWithoutPhotoDropsTheOldPhotoAndANewLoadShowsItsSpinner() throws InterruptedException {
        // Set up before any bind so the adapter's Picasso loads can run.
        Robolectric.setupContentProvider(PicassoProvider.class);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String photos = "https://secure.cache.images.core.optasports.com/soccer/players/50x50/";
        PlayerAdapter players = new PlayerAdapter(new ArrayList<>(List.of(new PlayerItem("Omar Evans", photos + "recycled-1.png"),
                new PlayerItem("Felix Iversen", ""), new PlayerItem("Theo Gomez", photos + "recycled-2.png"))));
        PlayerAdapter.PlayerHolder row = (PlayerAdapter.PlayerHolder) players.onCreateViewHolder(new FrameLayout(activity), 0);
        players.onBindViewHolder(row, 0);
        // Up to 400 rounds of a 50 ms sleep plus 250 ms of looper time; the spinner is gone once
        // the first photo is delivered.
        for (int i = 0; i < 400 && row.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            // Picasso hands its results to the main thread in batches, after a short delay
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        }
        assertEquals(View.GONE, row.progressBar.getVisibility());
        // The loaded photo has replaced the placeholder.
        assertNotEquals(R.drawable.no_profile_photo, shadowOf(row.teamImage.getDrawable()).getCreatedFromResId());

        players.onBindViewHolder(row, 1);
        // An empty photo url sets the placeholder at once, dropping the previous player's photo.
        assertEquals(R.drawable.no_profile_photo, shadowOf(row.teamImage.getDrawable()).getCreatedFromResId());
        players.onBindViewHolder(row, 2);
        // A new load shows the spinner again until its photo arrives.
        assertEquals(View.VISIBLE, row.progressBar.getVisibility());
    }
}
