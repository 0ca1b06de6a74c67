package com.privilio.fastfootballscoreandtv.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.privilio.fastfootballscoreandtv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player details screen shows its title and back arrow; the arrow goes back. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDetailsFragmentTest {
    @Test
    public void titledScreenWhoseArrowGoesBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlayerDetailsFragment details = new PlayerDetailsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, details, "player").addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.details), details.titleTextView.getText().toString());
        assertEquals(R.drawable.ic_back_white, shadowOf(details.leftImageButton.getDrawable()).getCreatedFromResId());

        details.leftImageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("player"));
    }
}
