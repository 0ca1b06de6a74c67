/*
 * Binds RankingEntry items into row_uefa_ranking rows via RowAdapter: position, country and points
 * fill text views, and the badge URL is loaded into R.id.image with the shared fallback drawable.
 */
package adapters;

import android.content.Context;
import android.view.View;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import rankingmodel.RankingEntry;

/**
 * UEFA ranking rows: position, badge, country and points.
 */
public class UEFARankingAdapter extends RowAdapter<RankingEntry> {
    public UEFARankingAdapter(Context context, ArrayList<RankingEntry> items) {
        super(context, items, R.layout.row_uefa_ranking);
    }

    @Override
    protected void bind(View row, RankingEntry entry) {
        text(row, R.id.position, entry.position);
        text(row, R.id.name, entry.country);
        text(row, R.id.points, entry.points);
        image(row, entry.badge);
    }
}
