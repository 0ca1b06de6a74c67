/*
 * Downloads a rankings web page, turns each standings row into one entry and shows the entries in
 * a vertical list. A spinner shows while loading, and an error text appears when nothing arrives.
 * onCreate wires the views, builds the adapter over rankingList and starts RankingTask. The task
 * clears the list on the UI thread, fetches and parses in the background, then refreshes the
 * adapter and swaps the spinner for the list. Leaving the screen goes through AdManager, and the
 * activity closes only when its completion callback runs.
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

import adapters.UEFARankingAdapter;
import rankingmodel.RankingEntry;
import org.jsoup.Jsoup;
import org.jsoup.Connection;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.select.Elements;

public class UEFARankingActivity extends AppCompatActivity {
    public UEFARankingAdapter adapter;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    /**
     * Filled by RankingTask and given to the adapter in onCreate, so the task writes into the list
     * the adapter was built with.
     */
    public ArrayList<RankingEntry> rankingList = new ArrayList<>();
    public String rankingUrl="https://www.uefa.com/nationalassociations/uefarankings/futsal/";
    public TextView connectionErrorView;
    public class RankingTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Connection connection = Jsoup.connect(rankingUrl);
                connection.userAgent("Opera");
                // get() performs the request and parses the page, throwing IOException on failure;
                // since nothing was added yet, a failure leaves the list empty. Each matched row
                // becomes one entry.
                Elements elements = connection.get().select("pk-table.table--standings > pk-table-body > pk-table-row");
                int list_size=elements.size();
                Log.d("ranking_size", "doInBackground: "+list_size);
                for (int i = 0; i < list_size; i++) {
                    // Each field uses a CSS path relative to its row; a missing node yields an
                    // empty string rather than an exception, so a row with changed markup still
                    // adds an entry with blank fields.
                    String num = elements.get(i).select("pk-table-cell > pk-identifier > span").select("span.position").text();
                    String img=elements.get(i).select("pk-badge").attr("src");
                    String  country = elements.get(i).select("pk-table-cell > pk-identifier > div").select("span").text();
                    String points =  elements.get(i).select("pk-table-cell.table_member-points").text();
                    rankingList.add(new RankingEntry(num, img, country, points));
                    Log.d("ranking_sizess", "doInBackground: "+img);
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("error", "doInBackground: "+e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground; clearing first keeps a second execution
            // from appending duplicates onto old rows.
            rankingList.clear();
            adapter.refresh();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            adapter.refresh();
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // A zero item count shows the error text and any other count hides it; a failed
            // request and a page where the selectors match nothing both end up here as empty.
            if(adapter.getItemCount() == 0){
                connectionErrorView.setVisibility(View.VISIBLE);
            }else{
                connectionErrorView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uefaranking);

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        connectionErrorView = findViewById(R.id.poorInternetConnection);
        // Hidden at start; only onPostExecute decides whether it appears.
        connectionErrorView.setVisibility(View.GONE);

        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        adapter = new UEFARankingAdapter(getApplicationContext(),rankingList);
        recyclerView.setAdapter(adapter);
        // Started last, because the task's callbacks touch the adapter and views assigned above.
        new RankingTask().execute();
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
        // finish() runs only inside the completion callback, so the activity stays open until
        // AdManager reports that the ad step is done.
        adManager.showInterstitialQuietly(AdManager.mainClickCountSwAd,this,adCompletionListener);
    }
}
