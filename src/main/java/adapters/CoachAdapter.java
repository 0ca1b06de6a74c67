/*
 * Binds a CoachEntry to a row_best_coach row inflated by RowAdapter: rank and name go into text
 * views, and the flag string is loaded as the row image URL.
 */
package adapters;

import android.content.Context;
import android.view.View;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import models.CoachEntry;

/**
 * Coach title rows: rank, flag and name.
 */
public class CoachAdapter extends RowAdapter<CoachEntry> {
    public CoachAdapter(Context context, ArrayList<CoachEntry> items) {
        super(context, items, R.layout.row_best_coach);
    }

    @Override
    protected void bind(View row, CoachEntry entry) {
        text(row, R.id.rank, entry.rank);
        text(row, R.id.name, entry.name);
        image(row, entry.flag);
    }
}
