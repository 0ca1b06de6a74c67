/*
 * Loads a top-scorer table from a web page and shows each player's rank, photo, name, team and
 * goal count. onCreate binds the views, builds TopScorerAdapter over topScorers and starts
 * LoadTopScorersTask. The task clears the list before running, parses every row in the background,
 * and adds entries straight into topScorers. onPostExecute then refreshes the adapter and replaces
 * the progress bar with the list, plus the no-connection message when nothing loaded. The back
 * arrow and the system back button both close the screen through the ad manager callback in
 * onBackPressed.
 */
package com.privilio.fastfootballscoreandtv.Ranking;

import androidx.appcompat.app.AppCompatActivity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import adapters.TopScorerAdapter;
import rankings.PlayerEntry;
import org.jsoup.Jsoup;
import org.jsoup.Connection;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TopScoreActivity extends AppCompatActivity {

    /**
     * The adapter's list. It is emptied in onPreExecute and filled during doInBackground.
     */
    public ArrayList<PlayerEntry> topScorers = new ArrayList<PlayerEntry>();
    public RecyclerView recyclerView;
    public TopScorerAdapter topScorerAdapter;
    public ProgressBar progressBar;
    public TextView noConnectionView;
    /**
     * The season and filter settings live in the query string, so this page always shows the same
     * season's table.
     */
    public String url = "https://www.transfermarkt.com/scorer/topscorer/statistik/2021/plus/0/galerie/0?saison_id=2021&art=alle&land_id=0&altersklasse=&ausrichtung=&spielerposition_id=&filter=1&yt0=Show";

    // Shows an interstitial ad before closing the screen
    @Override
    public final void onBackPressed() {
        // The activity finishes from onComplete rather than right away.
        AdManager.getInstance(this).showInterstitialQuietly(AdManager.mainClickCountSwAd, this, new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                finish();
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_score);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        noConnectionView =findViewById(R.id.poorInternetConnection);
        // Hidden at start. onPostExecute decides its final state from the adapter count.
        noConnectionView.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        topScorerAdapter = new TopScorerAdapter(getApplicationContext(), topScorers);
        recyclerView.setAdapter(topScorerAdapter);
        // Must follow setAdapter, since onPreExecute refreshes topScorerAdapter.
        new LoadTopScorersTask().execute();
    }

    public final class LoadTopScorersTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            topScorers.clear();
            topScorerAdapter.refresh();
        }

        @Override
        public final Void doInBackground(Void... params) {

            try {

                Connection connection = Jsoup.connect(url);

                connection.userAgent("Opera");

                // Blocking request and parse. An IOException leaves topScorers empty, which later
                // shows the no-connection message.
                Element mainDocument = connection.get();

                Elements content = mainDocument.select("table.items > tbody > tr");

                int numberOfItems = content.size();
                // Debug log of how many rows matched.
                Log.d("ranking_size", "doInBackground: " + numberOfItems );

                for (int i = 0; i < numberOfItems; i++) {
                    String scorer_rank = content.get(i).select("td").eq(0).text();

                    Elements selected_scorer = content.get(i).select("td").eq(1).select("table.inline-table > tbody");
                    // The photo is taken from data-src, and the name from the link in the nested
                    // table's first row.
                    String scorer_photo = selected_scorer.select("tr").eq(0).select("td").eq(0).select("img").attr("data-src");
                    String scorer_name = selected_scorer.select("tr").eq(0).select("td").eq(1).select("a").text();

                    // Cell 11 gives the team as the link text and cell 12 the goal count. A
                    // missing cell gives an empty string, not an exception.
                    String scorer_team = content.get(i).select("td").eq(11).select("a").text();
                    String scorer_goal_no = content.get(i).select("td").eq(12).text();

                    // Built in constructor order: rank, photo, name, team, goals.
                    topScorers.add(new PlayerEntry(scorer_rank, scorer_photo, scorer_name, scorer_team, scorer_goal_no));
                }

            } catch (IOException e) {
                e.printStackTrace();
                Log.d("error", "doInBackground: " + e.getMessage() );
            }

            return null;
        }


        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);

            topScorerAdapter.refresh();

            recyclerView.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
            // A count of zero shows the message; otherwise it stays hidden.
            if (topScorerAdapter.count() == 0){
                noConnectionView.setVisibility(View.VISIBLE);
            }else {
                noConnectionView.setVisibility(View.GONE);
            }
        }
    }

}
