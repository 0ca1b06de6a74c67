/*
 * Downloads a scorer table from a web page and lists, for each player, the rank, photo, name,
 * goals, assists and penalties. onCreate builds GoalAssistAdapter over the scorers list and starts
 * LoadScorersTask. The task empties the list before running, parses every matching row off the
 * main thread into a private buffer, and then appends that buffer to scorers on the main thread.
 * When the task finishes, the progress bar is hidden and the no-connection message appears only if
 * nothing was loaded. Leaving the screen always goes through onBackPressed, which finishes from
 * the ad manager's completion callback.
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

import adapters.GoalAssistAdapter;
import models.GoalAssistEntry;
import org.jsoup.Jsoup;
import org.jsoup.Connection;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class GoalAndAssistActivity extends AppCompatActivity {

    /**
     * Shared with the adapter and touched only from main-thread callbacks, in onPreExecute (clear)
     * and onPostExecute (addAll).
     */
    public ArrayList<GoalAssistEntry>  scorers = new ArrayList<GoalAssistEntry>();
    public RecyclerView recyclerView;
    public GoalAssistAdapter scorerAdapter;
    public String url = "https://www.transfermarkt.com/statistik/topscorer";
    public ProgressBar progressBar;
    public TextView noConnectionView;

    // Shows an interstitial ad before closing the screen
    @Override
    public final void onBackPressed() {
        // The activity closes only when onComplete fires, not as soon as back is pressed.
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
        setContentView(R.layout.activity_goal_and_assist);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        noConnectionView =findViewById(R.id.poorInternetConnection);
        // Starts hidden so that it cannot show while the progress bar is still loading.
        noConnectionView.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        scorerAdapter = new GoalAssistAdapter(getApplicationContext(), scorers);
        recyclerView.setAdapter(scorerAdapter);
        // Runs after the adapter is set, since onPreExecute refreshes scorerAdapter.
        new LoadScorersTask().execute();
    }

    public final class LoadScorersTask extends AsyncTask<Void, Void, Void> {
        // The rows read in the background, moved into scorers on the main thread.
        final ArrayList<GoalAssistEntry> rows = new ArrayList<GoalAssistEntry>();

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            scorers.clear();
            scorerAdapter.refresh();
        }

        @Override
        public final Void doInBackground(Void... params) {

            try {

                Connection connection = Jsoup.connect(url);

                connection.userAgent("Opera");

                // Blocking fetch and parse. An IOException skips the loop, leaves rows empty and
                // leads to the no-connection message.
                Element mainDocument = connection.get();

                Elements content = mainDocument.select("table.items > tbody > tr");

                int numberOfItems = content.size();

                // Unlike the coach screen, there is no cap: every matched row becomes one entry.
                for (int i = 0; i < numberOfItems; i++) {
                    String scorer_rank = content.get(i).select("td").eq(0).text();

                    Elements selected_scorer = content.get(i).select("td").eq(1).select("table.inline-table > tbody");
                    // The photo comes from the data-src attribute, not src. If the attribute is
                    // absent, attr returns an empty string.
                    String scorer_photo = selected_scorer.select("tr").eq(0).select("td").eq(0).select("img").attr("data-src");
                    String scorer_name = selected_scorer.select("tr").eq(0).select("td").eq(1).select("a").text();

                    // Cells 11, 12 and 13 give goals, assists and penalties, in that order. A row
                    // with fewer cells yields empty strings for them, because eq returns an empty
                    // set.
                    String scorer_goal_no = content.get(i).select("td").eq(11).text();
                    String scorer_assist_no = content.get(i).select("td").eq(12).text();
                    String scorer_penalty = content.get(i).select("td").eq(13).text();

                    // Constructor order is rank, photo, name, goals, assists, penalties, which
                    // differs from the order the cells are read.
                    rows.add(new GoalAssistEntry(scorer_rank, scorer_photo, scorer_name, scorer_goal_no, scorer_assist_no, scorer_penalty));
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
            scorers.addAll(rows);

            // The refresh must come before the count check so the adapter reflects the rows added
            // from the background.
            scorerAdapter.refresh();

            recyclerView.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
            // An empty adapter after the refresh means the load failed or matched no rows.
            if (scorerAdapter.count() == 0){
                noConnectionView.setVisibility(View.VISIBLE);
            }else {
                noConnectionView.setVisibility(View.GONE);
            }
        }
    }

}
