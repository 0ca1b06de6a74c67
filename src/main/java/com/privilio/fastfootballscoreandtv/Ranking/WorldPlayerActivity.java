/*
 * Downloads a player statistics table from the web and lists up to 24 players, each with an id,
 * photo, name and club. onCreate sets up the views and an adapter over playerList, then starts
 * PlayerTask. The task clears the list on the UI thread and scrapes the rows in the background.
 * When it finishes, it refreshes the adapter, hides the spinner and shows an error text if the
 * list is empty. Back navigation goes through an AdManager interstitial, and finish() waits for
 * its callback.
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

import adapters.PlayerAdapter;
import playermodel.PlayerEntry;
import org.jsoup.Jsoup;
import org.jsoup.Connection;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.select.Elements;

public class WorldPlayerActivity extends AppCompatActivity {
    public PlayerAdapter adapter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Filled by PlayerTask and passed to PlayerAdapter in onCreate.
     */
    public ArrayList<PlayerEntry> playerList = new ArrayList<>();
    public String playerUrl="https://www.transfermarkt.com/erfolge/spielertitel/statistik?titel_id=195";
    public TextView connectionErrorView;

    public class PlayerTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Connection connection = Jsoup.connect(playerUrl);
                connection.userAgent("Opera");
                // Each table row is one player; an IOException from get() skips the loop entirely,
                // leaving the list empty.
                Elements elements = connection.get().select("table.items > tbody > tr");
                Log.d("ranking_size", "doInBackground: " + elements.size());
                // At most the first 24 rows
                for (int i = 0; i < 24 && i < elements.size(); i++) {
                    // Column 0 holds the id; column 1 nests a small table whose first row has the
                    // photo link and name cells and whose second row has the club. eq() returns an
                    // empty selection when an index is missing, so absent cells give empty
                    // strings.
                    String id = elements.get(i).select("td").eq(0).text();
                    Elements playerTable = elements.get(i).select("td").eq(1).select("table.inline-table > tbody");
                    String img = playerTable.select("tr").eq(0).select("td").eq(0).select("a").select("img").attr("src");
                    String name = playerTable.select("tr").eq(0).select("td").eq(1).select("a").text();
                    String club = playerTable.select("tr").eq(1).select("td").text();
                    // The fifth field is always passed as an empty string.
                    playerList.add(new PlayerEntry(id, img, name, club, ""));
                }

            } catch (IOException e) {
                e.printStackTrace();
                Log.d("error", "doInBackground: " + e.getMessage());
            }
            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Clearing on the UI thread before the background work starts keeps a rerun from
            // stacking onto earlier results.
            playerList.clear();
            adapter.refresh();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            adapter.refresh();
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Zero items, whether from a failed request or from rows that no longer match the
            // selectors, shows the error text instead of a blank list.
            if (adapter.getItemCount() == 0) {
                connectionErrorView.setVisibility(View.VISIBLE);
            } else {
                connectionErrorView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_player);

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        connectionErrorView = findViewById(R.id.poorInternetConnection);
        connectionErrorView.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        adapter = new PlayerAdapter(getApplicationContext(), playerList);
        recyclerView.setAdapter(adapter);
        // Launched last, once adapter, progressBar, recyclerView and connectionErrorView are
        // assigned, since the task's callbacks use all of them.
        new WorldPlayerActivity.PlayerTask().execute();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        AdManager adManager=AdManager.getInstance(this);
        AdManager.AdCompletionListener adCompletionListener=new AdManager.AdCompletionListener() {
            @Override
            public void onComplete() {
                finish();
            }
        };
        // The activity closes only when the completion listener fires.
        adManager.showInterstitialQuietly(AdManager.mainClickCountSwAd,this,adCompletionListener);
    }
}
