/*
 * Binds team ranking rows. The constructor gives RowAdapter the row layout, and bind copies four
 * fields into views by id and hands the image URL to the image helper.
 */
package rankings;

import android.content.Context;
import android.view.View;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import adapters.RowAdapter;

/**
 * Team ranking rows: rank, flag, name, points and value.
 */
public class RankingAdapter extends RowAdapter<PlayerEntry> {
    public RankingAdapter(Context context, ArrayList<PlayerEntry> items) {
        super(context, items, R.layout.row_team_ranking);
    }

    @Override
    protected void bind(View row, PlayerEntry entry) {
        text(row, R.id.rank, entry.rank);
        text(row, R.id.name, entry.name);
        // In this screen, detail holds the team's points, so it goes into the points view.
        text(row, R.id.points, entry.detail);
        text(row, R.id.value, entry.value);
        image(row, entry.image);
    }
}
