/*
 * Shows the matches listed on one date's fixtures page as a scrolling list. onCreateView builds
 * the page address from the "date" argument, attaches a RegularScheduleAdapter built over the
 * shared matches list, and starts a DayFetchTask. The task clears that list on the main thread and
 * scrapes one Match per match link on a background thread. It then refreshes the adapter and
 * replaces the progress bar with either the list or the poor-connection notice.
 */
package schedule2;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.R;

import schedule.RegularScheduleAdapter;

import model.Match;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.select.Elements;

public class DayByDayScheduleFragment extends Fragment {

    /**
     * The fetch task fills this same list in place and then notifies the adapter that was built
     * with it.
     */
    public ArrayList<Match> matches = new ArrayList<>();
    public RecyclerView recyclerView;
    public RegularScheduleAdapter adapter;
    public ProgressBar progressBar;
    /**
     * Stays null when the fragment was created without arguments.
     */
    public String url;
    public TextView poorConnectionView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_day_by_day_schedule, container, false);

        if (getArguments() != null) {
            String date = getArguments().getString("date");
            // The date text is appended unchanged as the last path segment. Bundle.getString
            // returns null for a missing key, which would end the address with the text "null".
            url = "https://www.goal.com/en-in/fixtures/" + getArguments().getString("date");
            Log.d("dates", "onCreateView: " + url);
        }

        poorConnectionView = view.findViewById(R.id.poorInternetConnection);
        // Hidden until a finished fetch leaves no rows.
        poorConnectionView.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.scheduleRecyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        adapter = new RegularScheduleAdapter(getContext(), matches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Started only after the adapter is set, because execute runs onPreExecute at once on this
        // thread, and that method notifies the adapter.
        new DayFetchTask().execute();

        return view;
    }

    public final class DayFetchTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs off the main thread. It narrows the page to competition blocks, then to match-row
         * lists, then to match anchors, and builds one Match from fields found inside each anchor.
         */
        @Override
        public Void doInBackground(Void... voids) {

            Elements matchLinks = null;
            try {
                org.jsoup.Connection pageRequest = org.jsoup.Jsoup.connect(url);
                // Sends a mobile-browser user-agent header with the request.
                pageRequest.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                pageRequest.execute();
                Elements competitions = pageRequest.get().select("div.main-content").select("div.competition-matches");
                Elements matchBlocks = competitions.select("div.match-row-list");
                matchLinks = matchBlocks.select("a.match-main-data-link");
                Log.d("hellos", "doInBackground: "+matchLinks.size());
                for (int i = 0; i < matchLinks.size(); i++) {
                    // Jsoup's select can match the element it starts from, so this returns the
                    // anchor's own href. Missing fields yield "" rather than errors, since text,
                    // html and attr on an empty selection return empty strings.
                    String link = matchLinks.get(i).select("a.match-main-data-link").attr("href");
                    // The crest is kept as the raw markup inside the noscript tag, not as a parsed
                    // image address.
                    String team1Img = matchLinks.get(i).select("div.team-home").select("span.crest").select("noscript").html();
                    String team2Img = matchLinks.get(i).select("div.team-away").select("span.crest").select("noscript").html();
                    String team1Name = matchLinks.get(i).select("div.team-home").select("span.team-name").text();
                    String team2Name = matchLinks.get(i).select("div.team-away").select("span.team-name").text();
                    String team1Score = matchLinks.get(i).select("div.team-home").select("span.goals").text();
                    String team2Score = matchLinks.get(i).select("div.team-away").select("span.goals").text();
                    // The kick-off time is read from the time tag's data-utc attribute and stored
                    // as text.
                    String timeStamp = matchLinks.get(i).select("div.match-status").select("time").attr("data-utc");
                    String matchStatus = matchLinks.get(i).select("div.match-status").select("span").text();

                    matches.add(new Match(team1Name, team2Name, team1Img, team2Img, team1Score, team2Score, matchStatus, timeStamp, link));
                }
            } catch (IOException ioException) {
                // On failure, matches keeps whatever rows were added before the exception, and
                // onPostExecute still runs.
                ioException.printStackTrace();
                Log.d("hellos", "doInBackground: "+ioException.getMessage());
            }
            return null;
        }

        /**
         * Runs on the main thread after the scrape. A count of zero shows the poor-connection
         * notice, so a failed request and a page with no match rows look the same.
         */
        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            if (adapter.getItemCount() == 0) {
                poorConnectionView.setVisibility(View.VISIBLE);
            } else {
                poorConnectionView.setVisibility(View.GONE);
            }
        }

        /**
         * Runs before doInBackground. Clearing here stops a repeated run from appending to the
         * previous rows.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            matches.clear();
            adapter.notifyDataSetChanged();

        }
    }
}
