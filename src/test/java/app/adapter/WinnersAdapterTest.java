/*
 * Checks that WinnersAdapter binds one index of its four parallel arrays into a row's name, wins,
 * runs and image views, and that the item count matches the arrays' length.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import com.privilio.fastfootballscoreandtv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A winners row shows name, wins, runs and image of its index in the parallel lists. */
@RunWith(RobolectricTestRunner.class)
public class WinnersAdapterTest {
    @Test
    public void rowShowsItsWinner() {
        // Index 0 has image id 0 while index 1 has no_team, so the drawable shows that the row
        // used its own index.
        WinnersAdapter adapter = new WinnersAdapter(new String[]{"Brazil", "Germany"},
                new String[]{"5", "4"}, new String[]{"2", "4"}, new int[]{0, R.drawable.no_team});
        WinnersAdapter.WinnerViewHolder row = (WinnersAdapter.WinnerViewHolder) adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 1);

        assertEquals(2, adapter.getItemCount());
        assertEquals("Germany", row.nameView.getText().toString());
        assertEquals("4", row.winsView.getText().toString());
        assertEquals("4", row.runsView.getText().toString());
        // Robolectric records the resource a drawable was created from, so the image can be
        // matched by id.
        assertEquals(R.drawable.no_team, shadowOf(row.image.getDrawable()).getCreatedFromResId());
    }
}
