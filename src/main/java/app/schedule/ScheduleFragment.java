/*
 * Downloads a web page with Jsoup on a background AsyncTask, turns each row of one HTML table into
 * a MatchSummary and shows the rows in a RecyclerView. onCreateView wires the views and gives the
 * adapter the items list, then starts the task. The task empties that list, collects rows off the
 * UI thread, then swaps them in and hides the progress bar. It shows the poor-connection view when
 * nothing loaded.
 */
package app.schedule;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import schedule.MatchSummary;
import schedule.SampleScheduleAdapter;

import com.privilio.fastfootballscoreandtv.R;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class ScheduleFragment extends Fragment {
    /**
     * Shown only when loading ends with no rows, which covers a failed request as well as an empty
     * table.
     */
    public TextView poorConnectionView;

    public ProgressBar progressBar;

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker; only
     * rows is touched off the UI thread.
     */
    public final class ScheduleLoadTask extends AsyncTask<Void, Void, Void> {
        // Filled in the background; onPostExecute puts the rows into items on the UI thread, so
        // the list the adapter reads never changes under it.
        final ArrayList<MatchSummary> rows = new ArrayList<>();

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            // Empties the visible list as soon as execute is called, so old rows vanish while the
            // page loads.
            ScheduleFragment.this.items.clear();
            ScheduleFragment.this.adapter.notifyDataSetChanged();
        }

        @Override
        public final Void doInBackground(Void... voids) {
            try {
                Connection request = Jsoup.connect(ScheduleFragment.this.scheduleUrl);
                request.userAgent("Opera");
                // get performs the request and parses the page; the selector takes only the tr
                // elements directly under that table's tbody.
                Elements tableRows = request.get().select("table#tablepress-244 > tbody > tr");
                int count = tableRows.size();
                // Each table row holds one match; columns 0, 1, 3 and 6 are used.
                for (int i = 0; i < count; i++) {
                    // eq gives an empty selection when a row has fewer cells, and its text is an
                    // empty string, so short rows yield blank fields rather than an exception.
                    String date = tableRows.get(i).select("td").eq(0).text();
                    String homeTeam = tableRows.get(i).select("td").eq(1).text();
                    String awayTeam = tableRows.get(i).select("td").eq(3).text();
                    String venue = tableRows.get(i).select("td").eq(6).text();
                    // The constructor takes date, venue, homeTeam, awayTeam, which is not the column
                    // order read above.
                    rows.add(new MatchSummary(date, venue, homeTeam, awayTeam));
                    Log.d("items", "doInBackground: " + date + " " + awayTeam);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("error", "doInBackground: " + e.getMessage());
            }
            return null;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // An earlier task that ended meanwhile has filled items already; these rows replace
            // them.
            ScheduleFragment.this.items.clear();
            ScheduleFragment.this.items.addAll(rows);
            ScheduleFragment.this.adapter.notifyDataSetChanged();
            ScheduleFragment.this.recyclerView.setVisibility(View.VISIBLE);
            ScheduleFragment.this.progressBar.setVisibility(View.GONE);
            if (ScheduleFragment.this.adapter.getItemCount() == 0) {
                ScheduleFragment.this.poorConnectionView.setVisibility(View.VISIBLE);
            } else {
                ScheduleFragment.this.poorConnectionView.setVisibility(View.GONE);
            }
        }
    }


    public ScheduleFragment() {

    }

    /**
     * Read in doInBackground, so a new value applies from the next load.
     */
    public String scheduleUrl = "https://www.roadtrips.com/world-cup/2022-world-cup-packages/schedule/";

    /**
     * Given to the adapter at creation; the task edits this list and then calls
     * notifyDataSetChanged.
     */
    public ArrayList<MatchSummary> items = new ArrayList<>();

    public SampleScheduleAdapter adapter;
    public RecyclerView recyclerView;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qualifire, container, false);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.progressBar = view.findViewById(R.id.progressBar);
        this.poorConnectionView = view.findViewById(R.id.poorInternetConnection);
        this.poorConnectionView.setVisibility(View.GONE);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Context context = getContext();
        this.adapter = new SampleScheduleAdapter(context, this.items);
        this.recyclerView.setAdapter(this.adapter);
        // execute runs onPreExecute at once on this thread, and that uses adapter, so the adapter
        // must be set first; every new view starts its own load.
        new ScheduleLoadTask().execute(new Void[0]);
        return view;
    }

}
