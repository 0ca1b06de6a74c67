/*
 * Binds rankings.PlayerEntry items into row_top_scorer rows through RowAdapter: rank, name, detail
 * and value become texts, and image is loaded as the photo.
 */
package adapters;

import android.content.Context;
import android.view.View;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import rankings.PlayerEntry;

/**
 * Top scorer rows: rank, photo, name, team and goals.
 */
public class TopScorerAdapter extends RowAdapter<PlayerEntry> {
    public TopScorerAdapter(Context context, ArrayList<PlayerEntry> items) {
        super(context, items, R.layout.row_top_scorer);
    }

    @Override
    protected void bind(View row, PlayerEntry entry) {
        text(row, R.id.rank, entry.rank);
        text(row, R.id.name, entry.name);
        text(row, R.id.team, entry.detail);
        // The entry's generic value field is what appears as the goal count.
        text(row, R.id.goals, entry.value);
        image(row, entry.image);
    }
}
