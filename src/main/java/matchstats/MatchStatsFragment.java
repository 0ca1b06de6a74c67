/*
 * Shows a match's statistics. onCreateView builds the stats page address from the "url" argument,
 * fills in the team headers and starts a background task. The task clears the shared list, then
 * fetches and parses the page off the main thread, adding one name, home and away triple per row.
 * Back on the main thread it inflates a row view for each triple, and shows the no-connection text
 * when nothing was found. The list is the only state the two threads share, and AsyncTask runs
 * onPostExecute only after doInBackground returns.
 */
package matchstats;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.privilio.fastfootballscoreandtv.R;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * The "MATCH STATS" tab of a live or finished match: like the preview and lineups tabs it reads
 * the match's own page on the scores site (here its stats page) and lists each statistic with
 * the home and the away team's value.
 */
public class MatchStatsFragment extends Fragment {

    /**
     * Set in onCreateView before the task starts, and left null when the fragment has no
     * arguments.
     */
    public String statsUrl;
    /**
     * Each element holds three strings in this order: statistic name, home value, away value.
     */
    public ArrayList<String[]> stats = new ArrayList<>();
    public LinearLayout statsContainer;
    public ProgressBar loadingBar;
    public TextView noConnectionText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_stats, container, false);
        statsContainer = view.findViewById(R.id.statsContainer);
        loadingBar = view.findViewById(R.id.progressBar);
        noConnectionText = view.findViewById(R.id.poorInternetConnection);
        noConnectionText.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument is a path, which is appended to the site's host.
            String url = "https://www.goal.com" + bundle.getString("url");
            // point the match URL at its stats page: "stats/" goes before the match id
            if (!url.contains("/stats/")) {
                // For example, a path ending in "/team-a-vs-team-b/abc" becomes
                // "/team-a-vs-team-b/stats/abc". A URL that already contains "/stats/" is kept as
                // it is, so the segment is never inserted twice.
                int idStart = url.lastIndexOf('/') + 1;
                url = url.substring(0, idStart) + "stats/" + url.substring(idStart);
            }
            statsUrl = url;
            ((TextView) view.findViewById(R.id.statsTeamA)).setText(bundle.getString("teamAName"));
            ((TextView) view.findViewById(R.id.statsTeamB)).setText(bundle.getString("teamBName"));
        }
        // A new task starts on every onCreateView, so a recreated view fetches the page again.
        new StatsLoadTask().execute();
        return view;
    }

    public final class StatsLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing the list on the main thread before the fetch keeps rows from an earlier run
            // from appearing twice.
            stats.clear();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Rows are only looked for inside the stats widget, so a page without it yields an
                // empty list rather than an error.
                Elements rows = Jsoup.connect(statsUrl)
                        .userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36")
                        .get().select("div.widget-match-stats").select("div.widget-match-stats__row");
                for (Element row : rows) {
                    // A missing span gives an empty text, so each triple always has three non-null
                    // strings.
                    stats.add(new String[]{
                            row.select("span.widget-match-stats__name").text(),
                            row.select("span.widget-match-stats__home").text(),
                            row.select("span.widget-match-stats__away").text()});
                }
            } catch (IOException e) {
                // A failed fetch throws before any row is added, which leaves the list empty;
                // onPostExecute then shows the no-connection text.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            loadingBar.setVisibility(View.GONE);
            // Removing the old views first keeps a second run from adding its rows below earlier
            // ones.
            statsContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(statsContainer.getContext());
            for (String[] stat : stats) {
                // Inflating with the container as parent but not attached gives the row its layout
                // params, and addView then adds it exactly once.
                View row = inflater.inflate(R.layout.row_match_stat, statsContainer, false);
                ((TextView) row.findViewById(R.id.statName)).setText(stat[0]);
                ((TextView) row.findViewById(R.id.statHome)).setText(stat[1]);
                ((TextView) row.findViewById(R.id.statAway)).setText(stat[2]);
                statsContainer.addView(row);
            }
            // A page that loads but has no stats rows also shows the no-connection text.
            noConnectionText.setVisibility(stats.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
