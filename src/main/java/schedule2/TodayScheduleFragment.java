/*
 * Shows the matches from the live-scores page as a scrolling list. The address is fixed in the url
 * field, so no fragment arguments are read. onCreateView attaches a RegularScheduleAdapter built
 * over the shared matches list and starts a TodayFetchTask. That task clears the list, scrapes one
 * Match per match link on a background thread, then refreshes the adapter and shows either the
 * list or the poor-connection notice.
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

public class TodayScheduleFragment extends Fragment {

    public RecyclerView recyclerView;
    public RegularScheduleAdapter adapter;
    /**
     * The fetch task fills this same list in place and then notifies the adapter that was built
     * with it.
     */
    public ArrayList<Match> matches=new ArrayList<>();
    public TextView poorConnectionView;
    /**
     * Page address used by every fetch from this fragment.
     */
    public String url = "https://www.goal.com/en-in/live-scores";
    public ProgressBar progressBar;

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_today_schedule, container, false);
        poorConnectionView = view.findViewById(R.id.poorInternetConnection);
        poorConnectionView.setVisibility(View.GONE);
        recyclerView = view.findViewById(R.id.scheduleRecyclerView);
        progressBar = view.findViewById(R.id.progressBar);
        adapter = new RegularScheduleAdapter(getContext(), matches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Started after setAdapter because execute calls onPreExecute synchronously, and that
        // method notifies the adapter.
        new TodayFetchTask().execute();

        return view;
    }


    public final class TodayFetchTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // Runs off the main thread and turns each match anchor under the competition blocks
            // into one Match.
            Elements matchLinks = null;
            try {
                org.jsoup.Connection pageRequest = org.jsoup.Jsoup.connect(url);
                // Sends a mobile-browser user-agent header with the request.
                pageRequest.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                pageRequest.execute();
                Elements competitions = pageRequest.get().select("div.main-content").select("div.competition-matches");
                // Anchors are taken directly from competition blocks, with no row-level container
                // filter, so every match link inside them is included.
                matchLinks = competitions.select("a.match-main-data-link");
                Log.d("goalss", "doInBackground: "+matchLinks.size());
                for (int i = 0; i < matchLinks.size(); i++) {
                    // Jsoup's select can match the anchor itself, so this reads its own href.
                    // Absent fields become "" because text, html and attr return empty strings on
                    // an empty selection.
                    String link = matchLinks.get(i).select("a.match-main-data-link").attr("href");
                    String team1Img = matchLinks.get(i).select("div.team-home").select("span.crest").select("noscript").html();
                    String team2Img = matchLinks.get(i).select("div.team-away").select("span.crest").select("noscript").html();
                    String team1Name = matchLinks.get(i).select("div.team-home").select("span.team-name").text();
                    String team2Name = matchLinks.get(i).select("div.team-away").select("span.team-name").text();
                    String team1Score = matchLinks.get(i).select("div.team-home").select("span.goals").text();
                    String team2Score = matchLinks.get(i).select("div.team-away").select("span.goals").text();
                    // The kick-off time comes from the data-utc attribute and is kept as text.
                    String timeStamp = matchLinks.get(i).select("div.match-status").select("time").attr("data-utc");

                    String matchStatus = matchLinks.get(i).select("div.match-status").select("span").text();
                    // The scores are concatenated with no separator, so a home score of "2" and an
                    // away score of "1" log as "21".
                    Log.d("goalss", "doInBackground: "+team1Name+"+"+matchStatus+"+"+team1Score+team2Score);

                    matches.add(new Match(team1Name, team2Name, team1Img, team2Img, team1Score, team2Score, matchStatus, timeStamp, link));
                }
            }
            catch (IOException ioException){
                // Failures are only printed. The list keeps the rows added before the exception,
                // and onPostExecute still runs.
                ioException.printStackTrace();
            }
            return null;
        }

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

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            matches.clear();
            adapter.notifyDataSetChanged();

        }
    }
}
