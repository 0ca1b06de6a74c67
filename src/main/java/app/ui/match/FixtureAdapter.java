/*
 * Binds a list of fixture items to RecyclerView rows built from row_five_match, each showing a
 * formatted date and the result text. The adapter keeps the list it was given and reads it at bind
 * time. Changes to that list appear only when the RecyclerView is told to rebind.
 */
package app.ui.match;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.data.match.FixtureItem;

public final class FixtureAdapter extends RecyclerView.Adapter {

    public  ArrayList<FixtureItem> items;

    public final class FixtureHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView resultView;

        public FixtureHolder(View view) {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.resultView = view.findViewById(R.id.result);
        }
    }

    public FixtureAdapter(ArrayList<FixtureItem> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but not attached, since
        // RecyclerView attaches it itself.
        return new FixtureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_five_match, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FixtureHolder fixtureHolder = (FixtureHolder) holder;
        // The date is shown only when it is a 13-digit millisecond timestamp
        if (this.items.get(position).date.length() == 13) {
            TextView textView = fixtureHolder.dateView;
            // Only the length is checked, so the 13 characters are parsed as a long here.
            Long millis = Long.valueOf(this.items.get(position).date);
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(millis);
            // The pattern gives a two-digit day, abbreviated month name and four-digit year.
            textView.setText(DateFormat.format("dd MMM, yyyy", calendar).toString());
        } else {
            // Holders are reused, so the date is cleared here; otherwise a row would keep the date
            // of the item it showed before.
            fixtureHolder.dateView.setText("");
        }
        fixtureHolder.resultView.setText(this.items.get(position).result);
    }
}
