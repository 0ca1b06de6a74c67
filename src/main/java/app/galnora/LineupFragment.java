/*
 * Shows the two sides of a match as lineup cards. It builds the lineups page address from the
 * fragment arguments, starts two background tasks that scrape that page with Jsoup, and loads each
 * team's crest with Picasso. PlayerLoadTask fills the two player lists behind the grid adapters
 * and decides which cards and which no-connection message appear. TextLoadTask fills the headline
 * and result strings shown on each card. Both tasks read lineupUrl and write into the fragment's
 * view fields, so they are started only after onCreateView has bound every view and set up both
 * adapters.
 */
package app.galnora;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.match.PlayerAdapter;
import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.select.Elements;

import org.jsoup.Jsoup;
import org.jsoup.Connection;
import app.data.player.PlayerItem;

public class LineupFragment extends Fragment {
    /**
     * Toggle state for the home card: false means the player grid is shown, and each click of
     * teamAToggle flips it.
     */
    public Boolean teamACollapsed = false;
    public CardView teamACard;
    public ProgressBar teamAProgress;
    public ImageView teamAImage;
    public TextView teamALastMatch;
    public TextView teamAResult;
    public RecyclerView teamAList;
    public PlayerAdapter teamAAdapter;
    /**
     * Backing list held by teamAAdapter; apart from initialisation, only PlayerLoadTask changes
     * it, and only from its main-thread callbacks.
     */
    public ArrayList<PlayerItem> teamAPlayers = new ArrayList<>();
    public ImageView teamAToggle;
    /**
     * Crest address from the "teamAImage" argument. It is null when the fragment has no arguments,
     * which skips the Picasso load and leaves the progress bar spinning.
     */
    public String teamAImageUrl;
    /**
     * Home headline and result text scraped by TextLoadTask; both stay null until a fetch
     * succeeds.
     */
    public String homeHeadline;
    public String homeResult;

    /**
     * Same roles as the teamA fields, for the away side.
     */
    public Boolean teamBCollapsed = false;
    public CardView teamBCard;
    public ProgressBar teamBProgress;
    public ImageView teamBImage;
    public TextView teamBLastMatch;
    public TextView teamBResult;
    public RecyclerView teamBList;
    public PlayerAdapter teamBAdapter;
    public ArrayList<PlayerItem> teamBPlayers = new ArrayList<>();
    public ImageView teamBToggle;
    public String teamBImageUrl;
    public String awayHeadline;
    public String awayResult;

    public ProgressBar loadingBar;
    public TextView noConnectionText;

    /**
     * Full lineups page address that both tasks connect to; it stays null when the fragment has no
     * arguments.
     */
    public String lineupUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_regular_schedule_lineup, container, false);
        teamAProgress = v.findViewById(R.id.aProgressBar);
        teamBProgress = v.findViewById(R.id.bProgressBar);

        Bundle bundle = getArguments();
        if (bundle != null){
            // The "url" argument is a path appended to a fixed site origin.
            String url = "https://www.goal.com" + bundle.getString("url");
            // point the match URL at its lineups page
            if(!url.contains("lineups")){
                // Splitting on "/" puts "https:", an empty string and the host at indexes 0 to 2,
                // so indexes 3 to 6 are the first four path segments. For example, /a/b/c/d
                // becomes /a/b/c/lineups/d, and any segments after the fourth are dropped.
                String[] urlParts = url.split("/");
                url = urlParts[0]+"/"+urlParts[1]+"/"+urlParts[2]+"/"+urlParts[3]+"/"+urlParts[4]+"/"+urlParts[5]+"/"+"lineups/"+urlParts[6];
            }

            lineupUrl = url;
            teamAImageUrl = bundle.getString("teamAImage");
            teamBImageUrl = bundle.getString("teamBImage");
        }


        noConnectionText = v.findViewById(R.id.poorInternetConnection);
        // Hidden at first; only PlayerLoadTask shows it, when a side ends up with no players.
        noConnectionText.setVisibility(View.GONE);
        loadingBar = v.findViewById(R.id.progressBar);


        teamACard = v.findViewById(R.id.aCardView);
        teamBCard = v.findViewById(R.id.bCardView);
        // Cards, crests and result labels stay hidden until their data arrives, while the per-team
        // progress bars keep spinning.
        teamACard.setVisibility(View.GONE);
        teamBCard.setVisibility(View.GONE);

        teamAToggle = v.findViewById(R.id.aUp);
        teamBToggle = v.findViewById(R.id.bUp);

        teamAImage = v.findViewById(R.id.aImageView);
        teamAImage.setVisibility(View.GONE);
        teamBImage = v.findViewById(R.id.bImageView);
        teamBImage.setVisibility(View.GONE);

        teamALastMatch = v.findViewById(R.id.aLastMatch);
        teamAResult = v.findViewById(R.id.aResult);
        teamBLastMatch = v.findViewById(R.id.bLastMatch);
        teamBResult = v.findViewById(R.id.bResult);
        teamAResult.setVisibility(View.GONE);
        teamBResult.setVisibility(View.GONE);

        teamAList = v.findViewById(R.id.teamARecyclerView);
        teamBList = v.findViewById(R.id.teamBRecyclerView);

        // Two-column grids whose adapters hold the fragment's own lists, so later changes to those
        // lists appear after notifyDataSetChanged.
        teamAList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        teamAAdapter = new PlayerAdapter(teamAPlayers);
        teamAList.setAdapter(teamAAdapter);

        teamBList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        teamBAdapter = new PlayerAdapter(teamBPlayers);
        teamBList.setAdapter(teamBAdapter);


        // Both tasks fetch the same page independently, so either may finish first. Each task
        // writes only its own set of views.
        PlayerLoadTask task = new PlayerLoadTask();
        task.execute();
        TextLoadTask textLoadTask = new TextLoadTask();
        textLoadTask.execute();

        teamAToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the grid and swaps the arrow to point down; the next click
                // restores both.
                if(!teamACollapsed) {
                    teamACollapsed = true;
                    teamAToggle.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
                    teamAList.setVisibility(View.GONE);
                }
                else {
                    teamACollapsed = false;
                    teamAToggle.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
                    teamAList.setVisibility(View.VISIBLE);
                }

            }

        });

        teamBToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!teamBCollapsed) {
                    teamBCollapsed = true;
                    teamBToggle.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
                    teamBList.setVisibility(View.GONE);
                }
                else{
                    teamBCollapsed = false;
                    teamBToggle.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
                    teamBList.setVisibility(View.VISIBLE);
                }

            }
        });

        if(teamAImageUrl !=  null){
            // Asks for the larger image by replacing the "30x30" size token with "150x150"; an
            // address without that token loads unchanged. Either callback hides the progress bar
            // and shows the crest, using a placeholder drawable on error.
            Picasso.get().load(teamAImageUrl.replace("30x30","150x150")).into(teamAImage, new Callback() {
                @Override
                public void onError(Exception e) {
                    teamAProgress.setVisibility(View.GONE);
                    teamAImage.setImageResource(R.drawable.no_team);
                    teamAImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess() {
                    teamAProgress.setVisibility(View.GONE);
                    teamAImage.setVisibility(View.VISIBLE);
                }
            });
        }

        if(teamBImageUrl !=  null){
            // Same crest handling as the home side.
            Picasso.get().load(teamBImageUrl.replace("30x30","150x150")).into(teamBImage, new Callback() {
                @Override
                public void onError(Exception e) {
                    teamBProgress.setVisibility(View.GONE);
                    teamBImage.setImageResource(R.drawable.no_team);
                    teamBImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess() {
                    teamBProgress.setVisibility(View.GONE);
                    teamBImage.setVisibility(View.VISIBLE);
                }
            });
        }



        return v;
    }


    /**
     * Fetches the lineups page, reads the home and away headline and result text into the
     * fragment's string fields, then writes them into the card labels.
     */
    public final class TextLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                Connection request = Jsoup.connect(lineupUrl);
                request.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                request.execute();

                // eq(0) keeps at most the first teams block, so the loop runs once or not at all.
                // With no match, the four strings keep their earlier values.
                Elements teamsBlock = request.get().select("div.widget-match-lineups").select("div.widget-match-lineups__teams").eq(0);
                for (int i = 0; i < teamsBlock.size(); i++) {
                    // Jsoup text() returns an empty string when nothing matches, so after a
                    // matched fetch the fields are non-null but may be empty.
                    homeHeadline = teamsBlock.get(i).select("div.widget-match-lineups__home").select("div.widget-match-lineups__headline-text").text();
                    homeResult = teamsBlock.get(i).select("div.widget-match-lineups__home").select("a.widget-match-lineups__headline-result").text();
                    awayHeadline = teamsBlock.get(i).select("div.widget-match-lineups__away").select("div.widget-match-lineups__headline-text").text();
                    awayResult = teamsBlock.get(i).select("div.widget-match-lineups__away").select("a.widget-match-lineups__headline-result").text();
                }
            } catch (IOException e) {
                // On a network or HTTP failure the fields keep their earlier values, which are
                // null on the first run.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // An empty headline shows the "Line Up" fallback and keeps the result label hidden.
            // Otherwise both the headline and the result appear.
            if(homeHeadline !=null || homeResult !=null) {
                if(homeHeadline.equals("")) {
                    teamALastMatch.setText("Line Up");
                }
                else {
                    teamALastMatch.setText(homeHeadline);
                    teamAResult.setText(homeResult);
                    teamAResult.setVisibility(View.VISIBLE);
                }
            }

            if(awayHeadline !=null || awayResult !=null) {
                if(awayHeadline.equals("")) {
                    teamBLastMatch.setText("Line Up");
                }
                else {
                    teamBLastMatch.setText(awayHeadline);
                    teamBResult.setText(awayResult);
                    teamBResult.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * Scrapes the home and away player rows into per-task lists, then publishes them to the
     * adapters and picks which cards to show.
     */
    public final class PlayerLoadTask extends AsyncTask<Void, Void, Void> {
        // Filled in the background; onPostExecute moves the players into the adapters' lists on
        // the main thread, so a list never changes under its adapter.
        final ArrayList<PlayerItem> homePlayers = new ArrayList<>(), awayPlayers = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Empties both shared lists before the fetch and tells the adapters, so no stale rows
            // show while loading.
            teamAPlayers.clear();
            teamBPlayers.clear();
            teamAAdapter.notifyDataSetChanged();
            teamBAdapter.notifyDataSetChanged();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                Connection request = Jsoup.connect(lineupUrl);
                request.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                request.execute();
                // Each li under the home side's list becomes one PlayerItem holding the name text
                // and the photo img src. A missing name or photo gives an empty string.
                Elements playerItems = request.get().select("div.widget-match-lineups").select("div.widget-match-lineups__teams").select("div.widget-match-lineups__home > ul > li");
                // the last list item is skipped
                for (int i = 0; i < playerItems.size()-1; i++) {
                    String name = playerItems.get(i).select("span.widget-match-lineups__name").text();
                    String image = playerItems.get(i).select("span.widget-match-lineups__member-photo").select("img").attr("src");
                        homePlayers.add(new PlayerItem(
                                name,
                                image
                        ));


                }
            } catch (IOException e) {
                // A failed home request leaves homePlayers empty but still lets the away request
                // run, since each side has its own try block.
                e.printStackTrace();
            }

            try {
                // A second connection to the same page, this time selecting the away side's rows.
                Connection request = Jsoup.connect(lineupUrl);
                request.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                request.execute();
                Elements playerItems = request.get().select("div.widget-match-lineups").select("div.widget-match-lineups__teams").select("div.widget-match-lineups__away > ul > li");
                for (int i = 0; i < playerItems.size()-1; i++) {
                    String name = playerItems.get(i).select("span.widget-match-lineups__name").text();
                    String image = playerItems.get(i).select("span.widget-match-lineups__member-photo").select("img").attr("src");
                    awayPlayers.add(new PlayerItem(
                            name,
                            image
                    ));


                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The shared loading bar is hidden whatever the outcome.
            loadingBar.setVisibility(View.GONE);
            teamAPlayers.addAll(homePlayers);
            teamBPlayers.addAll(awayPlayers);
            teamAAdapter.notifyDataSetChanged();
            teamBAdapter.notifyDataSetChanged();
            // A side with no rows hides its card and shows the shared no-connection message. If
            // only one side loaded, the message shows beside that side's card.
            if(teamAAdapter.getItemCount() == 0) {
                teamACard.setVisibility(View.GONE);
                noConnectionText.setVisibility(View.VISIBLE);
            }
            else{
                teamACard.setVisibility(View.VISIBLE);
            }

            if(teamBAdapter.getItemCount() == 0) {
                teamBCard.setVisibility(View.GONE);
                noConnectionText.setVisibility(View.VISIBLE);
            }
            else{
                teamBCard.setVisibility(View.VISIBLE);
            }

        }

    }

}
