/*
 * Binds GoalAssistEntry values into row_goal_assist rows, which RowAdapter inflates and recycles.
 * Each row gets five text fields and one image loaded from entry.image, which falls back to
 * RowAdapter's error drawable when loading fails.
 */
package adapters;

import android.content.Context;
import android.view.View;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;

import models.GoalAssistEntry;

/**
 * Goals-and-assists rows: rank, photo, name, goals, assists and penalties.
 */
public class GoalAssistAdapter extends RowAdapter<GoalAssistEntry> {
    public GoalAssistAdapter(Context context, ArrayList<GoalAssistEntry> items) {
        super(context, items, R.layout.row_goal_assist);
    }

    @Override
    protected void bind(View row, GoalAssistEntry entry) {
        text(row, R.id.rank, entry.rank);
        text(row, R.id.name, entry.name);
        // Counts are shown as the strings the entry already holds, with no number formatting done
        // here.
        text(row, R.id.goals, entry.goals);
        text(row, R.id.assists, entry.assists);
        text(row, R.id.penalty, entry.penalty);
        image(row, entry.image);
    }
}
