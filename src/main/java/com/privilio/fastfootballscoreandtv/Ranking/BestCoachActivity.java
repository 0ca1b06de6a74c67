/*
 * Loads a ranked list of coaches from a web page and shows it in a vertical list. onCreate binds
 * the views, builds CoachAdapter over the shared coaches list and starts LoadCoachesTask. The task
 * clears the list on the main thread, downloads and parses the page in the background into its own
 * rows buffer, then moves those rows into coaches on the main thread. It then swaps the progress
 * bar for the list and shows or hides the no-connection message. The back arrow and the system
 * back button both go through onBackPressed, which closes the screen only from the ad manager's
 * completion callback.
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

import adapters.CoachAdapter;
import models.CoachEntry;
import org.jsoup.Jsoup;
import org.jsoup.Connection;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class BestCoachActivity extends AppCompatActivity {
    /**
     * The list handed to CoachAdapter in onCreate. It is cleared and filled only on the main
     * thread, in onPreExecute and onPostExecute.
     */
    public ArrayList<CoachEntry> coaches = new ArrayList<CoachEntry>();
    public RecyclerView recyclerView;
    public CoachAdapter coachAdapter;
    public String url = "https://www.transfermarkt.com/erfolge/trainertitel/statistik?titel_id=230";
    public ProgressBar progressBar;
    public TextView noConnectionView;


    // Shows an interstitial ad before closing the screen
    @Override
    public final void onBackPressed() {
        // finish() runs inside onComplete, so the screen stays open until the ad manager calls
        // back.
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
        setContentView(R.layout.activity_best_coach);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the on-screen back arrow down the same ad-then-finish path as the system
                // back button.
                onBackPressed();
            }
        });
        noConnectionView =findViewById(R.id.poorInternetConnection);
        // Hidden at start. onPostExecute decides whether it shows once loading ends.
        noConnectionView.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        coachAdapter = new CoachAdapter(getApplicationContext(), coaches);
        recyclerView.setAdapter(coachAdapter);
        // The adapter has to exist before the task starts, because onPreExecute calls refresh on
        // it.
        new LoadCoachesTask().execute();
    }

    public final class LoadCoachesTask extends AsyncTask<Void, Void, Void> {
        // The rows read in the background, moved into coaches on the main thread.
        final ArrayList<CoachEntry> rows = new ArrayList<CoachEntry>();

        @Override
        public final void onPreExecute() {
            super.onPreExecute();

            coaches.clear();
            coachAdapter.refresh();
        }

        @Override
        public final Void doInBackground(Void... params) {

            try {

                // userAgent sets the request's User-Agent header. get() sends the request and
                // parses the HTML, and throws IOException on a network or HTTP failure, in which
                // case rows stays empty.
                Connection connection = Jsoup.connect(url);

                connection.userAgent("Opera");

                Element mainDocument = connection.get();

                // Selects one element per body row of tables with class items. eq(n) gives an
                // empty set when a cell is missing, so text() and attr() return empty strings
                // rather than throwing.
                Elements content = mainDocument.select("table.items > tbody > tr");

                // At most the first 25 coaches
                for (int i = 0; i < 25 && i < content.size(); i++) {
                    // The loop stops at 25 or at the row count, whichever is smaller: 40 rows give
                    // 25 entries and 10 rows give 10. The first cell's text becomes the rank.
                    String coach_rank = content.get(i).select("td").eq(0).text();

                    // The second cell holds a nested table. Its first row has the flag image in
                    // cell 0 and the name link in cell 1.
                    Elements selected_coach = content.get(i).select("td").eq(1).select("table.inline-table > tbody");
                    String coach_flag_link = selected_coach.select("tr").eq(0).select("td").eq(0).select("a").select("img").attr("src");
                    String coach_name = selected_coach.select("tr").eq(0).select("td").eq(1).select("a").text();

                    // Selected but not shown
                    String coach_value = content.get(i).select("td").eq(2).select("a > img").attr("src");
                    String coach_logo = content.get(i).select("td").eq(0).select("a > img").attr("src");

                    rows.add(new CoachEntry(coach_rank, coach_name, coach_flag_link));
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
            coaches.addAll(rows);

            // The refresh must come before the count check so the adapter reflects the rows added
            // from the background.
            coachAdapter.refresh();

            recyclerView.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
            if (coachAdapter.count() == 0){
                // Zero rows show this message, whether the request failed or the page had no
                // matching table.
                noConnectionView.setVisibility(View.VISIBLE);
            }else {
                noConnectionView.setVisibility(View.GONE);
            }
        }
    }

}
