/*
 * Binds recent matches to rows built from row_from_match, each showing a date, the result text and
 * a status badge. The date follows the same 13-character rule as FixtureAdapter. The badge takes
 * its colour from the w, l or d colour resource, resolved through the row's own context. Each bind
 * sets or clears every view in the row, because holders are reused across positions.
 */
package app.ui.match;

import android.graphics.Color;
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

import androidx.core.content.ContextCompat;
import app.data.match.RecentMatch;

public final class ResultAdapter extends RecyclerView.Adapter {

    public  ArrayList<RecentMatch> items;

    public final class ResultHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView statusView;
        public TextView resultView;

        public ResultHolder(View view) {
            super(view);
            this.dateView = view.findViewById(R.id.date);
            this.resultView = view.findViewById(R.id.result);
            this.statusView = view.findViewById(R.id.status);
        }
    }

    public ResultAdapter(ArrayList<RecentMatch> list) {
        this.items = list;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_from_match, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultHolder resultHolder = (ResultHolder) holder;
        // The date is shown only when it is a 13-digit millisecond timestamp
        if (this.items.get(position).date.length() == 13) {
            TextView textView = resultHolder.dateView;
            // A 10-digit value in seconds would fail the length check and leave the date empty
            // rather than show a wrong date.
            Long millis = Long.valueOf(this.items.get(position).date);
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(millis);
            textView.setText(DateFormat.format("dd MMM, yyyy", calendar).toString());
        } else {
            // This clears a date left over from the item this reused holder showed before.
            resultHolder.dateView.setText("");
        }
        resultHolder.resultView.setText(this.items.get(position).result);
        // The status is compared with equals, so a null status would throw a NullPointerException.
        String resultStatus = this.items.get(position).status;
        // Only "W", "L" and "D" set the badge text and colour; the comparison is case-sensitive
        // and any other status clears the badge.
        if (resultStatus.equals("W")) {
            resultHolder.statusView.setText(this.items.get(position).status);
            // ContextCompat resolves the colour resource through the row view's context.
            resultHolder.statusView.setBackgroundColor(ContextCompat.getColor(resultHolder.itemView.getContext(), R.color.w));
        } else if (resultStatus.equals("L")) {
            resultHolder.statusView.setText(this.items.get(position).status);
            resultHolder.statusView.setBackgroundColor(ContextCompat.getColor(resultHolder.itemView.getContext(), R.color.l));
        } else if (resultStatus.equals("D")) {
            resultHolder.statusView.setText(this.items.get(position).status);
            resultHolder.statusView.setBackgroundColor(ContextCompat.getColor(resultHolder.itemView.getContext(), R.color.d));
        } else {
            // Both the text and the background are reset, so a reused row does not keep a previous
            // item's badge.
            resultHolder.statusView.setText("");
            resultHolder.statusView.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
