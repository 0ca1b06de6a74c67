/*
 * Checks that StadiumAdapter binds the entries at one index of its four parallel arrays into a
 * row. It also checks that an image URL that cannot load ends with the progress bar hidden and the
 * no_team drawable shown. The test registers Picasso's provider by hand, then polls the main
 * looper until the load settles.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.PicassoProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stadium row shows its entries of the parallel lists; a missing image shows no_team. */
@RunWith(RobolectricTestRunner.class)
public class StadiumAdapterTest {
    @Test
    public void rowShowsItsStadiumAndPlaceholderWhenImageFails() throws InterruptedException {
        // Picasso takes its context from this provider, and without it the adapter's image load
        // cannot start.
        Robolectric.setupContentProvider(PicassoProvider.class); // as the merged manifest starts it
        StadiumAdapter adapter = new StadiumAdapter(new String[]{"Wembley", "Camp Nou"},
                new String[]{"London", "Barcelona"}, new String[]{"90,000", "99,354"},
                new String[]{"file:///missing/a.png", "file:///missing/b.png"});
        StadiumAdapter.StadiumViewHolder row = (StadiumAdapter.StadiumViewHolder) adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding index 1 rather than 0 shows that the row reads its own index, not the first
        // entry.
        adapter.onBindViewHolder(row, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("Camp Nou", row.nameView.getText().toString());
        assertEquals("Barcelona", row.locationView.getText().toString());
        assertEquals("99,354", row.capacityView.getText().toString());
        // Picasso loads off the main thread and posts its result back. The loop therefore sleeps,
        // then runs the looper, and gives up after 100 rounds (about five seconds of sleeping).
        for (int i = 0; i < 100 && row.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertEquals(View.GONE, row.progressBar.getVisibility());
        // Robolectric records which resource a drawable was created from, which identifies the
        // placeholder.
        assertEquals(R.drawable.no_team, shadowOf(row.imageView.getDrawable()).getCreatedFromResId());
    }
}
