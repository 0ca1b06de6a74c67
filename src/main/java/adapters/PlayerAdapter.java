/*
 * Binds playermodel.PlayerEntry items, which are a different type from the rankings.PlayerEntry
 * used by TopScorerAdapter, into row_world_player rows. bind writes rank, name and detail as text
 * and loads image through RowAdapter's Glide helper.
 */
package adapters;

import android.content.Context;
import android.view.View;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import playermodel.PlayerEntry;

/**
 * World player title rows: number, photo, name and club.
 */
public class PlayerAdapter extends RowAdapter<PlayerEntry> {
    public PlayerAdapter(Context context, ArrayList<PlayerEntry> items) {
        super(context, items, R.layout.row_world_player);
    }

    @Override
    protected void bind(View row, PlayerEntry entry) {
        text(row, R.id.rank, entry.rank);
        text(row, R.id.name, entry.name);
        text(row, R.id.team, entry.detail);
        image(row, entry.image);
    }
}
