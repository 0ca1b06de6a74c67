/*
 * Fetches a team ranking table from a web page and shows each team's rank, flag, name, points and
 * value in a list. onCreate binds the views, builds RankingAdapter over the rankings list and
 * starts LoadRankingTask. The task clears the list before running and parses the rows off the main
 * thread, adding entries straight into rankings. onPostExecute then refreshes the adapter, hides
 * the progress bar, and shows the no-connection message only when the adapter reports zero items.
 * Back navigation finishes the activity from the ad manager's completion callback.
 */
package com.privilio.fastfootballscoreandtv.Ranking;

import androidx.appcompat.app.AppCompatActivity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import rankings.PlayerEntry;
import rankings.RankingAdapter;
import org.jsoup.Jsoup;
import org.jsoup.Connection;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RankingActivity extends AppCompatActivity {


    /**
     * The list the adapter was built with. The background task appends to it directly, with no
     * separate buffer.
     */
    public ArrayList<PlayerEntry> rankings = new ArrayList<PlayerEntry>();
    public RecyclerView recyclerView;
    public RankingAdapter rankingAdapter;
    public String url = "https://www.11v11.com/teams/peru/option/ranking/fullranking/true/";
    public ProgressBar progressBar;
    public FrameLayout bannerView;

    public TextView noConnectionView;

    // Shows an interstitial ad before closing the screen
    @Override
    public final void onBackPressed() {
        // finish() is deferred to onComplete, so closing waits on the ad manager.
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
        setContentView(R.layout.activity_ranking);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        noConnectionView =findViewById(R.id.poorInternetConnection);
        // Kept hidden until onPostExecute has the count.
        noConnectionView.setVisibility(View.GONE);

        bannerView = findViewById(R.id.bannerContainer);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rankingAdapter = new RankingAdapter(getApplicationContext(), rankings);
        recyclerView.setAdapter(rankingAdapter);
        // Starts only after rankingAdapter is assigned, because onPreExecute uses it.
        new LoadRankingTask().execute();
    }

    public final class LoadRankingTask extends AsyncTask<Void, Void, Void> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            rankings.clear();
            rankingAdapter.refresh();
        }

        @Override
        public final Void doInBackground(Void... params) {

            try {

                Connection connection = Jsoup.connect(url);

                connection.userAgent("Opera");

                // A failed request throws IOException before any row is read, so rankings stays
                // empty and the no-connection message shows.
                Element mainDocument = connection.get();

                // Rows come from tables with class ranking, not items as on the other screens.
                Elements content = mainDocument.select("table.ranking > tbody > tr");

                int numberOfItems = content.size();
                // Logs how many rows matched, for debugging.
                Log.d("ranking_size", "doInBackground: " + numberOfItems );

                for (int i = 0; i < numberOfItems; i++) {
                    String teamRank = content.get(i).select("td").eq(0).text();
                    // Cell 1 supplies both the flag image source and the team name link text.
                    String teamFlagLink = content.get(i).select("td").eq(1).select("img").attr("src");
                    String teamName = content.get(i).select("td").eq(1).select("a").text();
                    String teamPoints = content.get(i).select("td").eq(2).text();
                    // The value is read from cell 4, skipping cell 3. A missing cell gives an
                    // empty string.
                    String teamValue = content.get(i).select("td").eq(4).text();
                    rankings.add(new PlayerEntry(teamRank, teamFlagLink, teamName, teamPoints, teamValue));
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

            rankingAdapter.refresh();

            recyclerView.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);

            // Zero covers both a failed fetch and a page whose table held no rows.
            if (rankingAdapter.count() == 0){
                noConnectionView.setVisibility(View.VISIBLE);
            }else {
                noConnectionView.setVisibility(View.GONE);
            }
        }
    }

}
