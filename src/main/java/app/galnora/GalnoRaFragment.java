/*
 * Shows a match preview built from a scraped web page. onCreateView derives previewUrl from the
 * "url" argument, hides every section, wires two collapsible result lists and starts three
 * AsyncTasks that each fetch that same page with jsoup. HeadToHeadStatsTask fills the public
 * string fields with bar titles, results and strip styles. HeadToHeadFormTask collects past
 * meetings for fixtureItemList, and RecentMatchesTask collects each side's recent matches and
 * crest link. Each task parses off the main thread and touches views only in its onPostExecute,
 * which reveals a section only if data arrived; onCreateView must run before onDestroyView, which
 * cancels the tasks it stored.
 */
package app.galnora;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.match.FixtureAdapter;
import app.ui.match.ResultAdapter;
import app.data.match.FixtureItem;
import app.data.match.RecentMatch;

import com.privilio.fastfootballscoreandtv.R;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.select.Elements;

public class GalnoRaFragment extends Fragment {

    /**
     * Written by HeadToHeadStatsTask in the background and read in its onPostExecute; they stay
     * null until a head-to-head widget is parsed. Each of the three bars has a title, two side
     * results and the home strip's inline style.
     */
    public String previewUrl, headToHeadTotal, lastFive0, lastFive1, lastFive2, h2hBar0Title, h2hBar0Result0, h2hBar0Result1, h2hBar0Style, h2hBar1Title, h2hBar1Result0, h2hBar1Result1, h2hBar1Style, h2hBar2Title, h2hBar2Result0, h2hBar2Result1, h2hBar2Style;
    public String aFromTeam, bFromTeam, aFromUrl, bFromUrl;
    /**
     * Collapsed state of each recent-matches list, flipped by its arrow's click listener.
     */
    public Boolean aFromCollapsed=false,bFromCollapsed=false;
    /**
     * These three lists are only cleared and refilled in place by the tasks' main-thread
     * callbacks, each followed by a notify on its adapter.
     */
    public ArrayList<RecentMatch> aFromMatches=new ArrayList<>();
    public ArrayList<RecentMatch> bFromMatches=new ArrayList<>();
    public ArrayList<FixtureItem> fixtureItemList= new ArrayList<>();
    public TextView last5Head;
    public ProgressBar loadingBar;
    public RecyclerView last5Recycler,aFromRecycler,bFromRecycler;
    public FixtureAdapter fixtureAdapter;
    public CardView lastFiveCard,headToHeadCard,aFromCard,bFromCard;
    public ResultAdapter aFromAdapter,bFromAdapter;
    public TextView lfmDraw,lfmWinOne,lfmWinTwo,headToHeadMain,headToHeadTitle,totalWin,totalWinOne,totalWinTwo,homeWin,homeWinOne,homeWinTwo,awayWin,awayWinOne,awayWinTwo,aFromName,bFromName;
    public ProgressBar totalWinProgress,homeWinProgress,awayWinProgress;
    public ImageView aFromImage,bFromImage,aFromUp,bFromUp;
    /** The three tasks started by onCreateView, cancelled when its view is destroyed. */
    public AsyncTask<?,?,?>[] tasks;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container receives the returned view.
        View view=inflater.inflate(R.layout.fragment_regular_schedule_preview,container,false);

        last5Head=view.findViewById(R.id.last5MatchHead);

        if (getArguments()!=null)
        {
            // The argument is a path that is appended to a fixed host to form an absolute page
            // address.
            String url="https://www.goal.com"+getArguments().getString("url");
            if (!url.contains("preview"))
            {
                String [] urlArray=url.split("/");
                url=urlArray[0]+"/"+urlArray[1]+"/"+urlArray[2]+"/"+urlArray[3]+"/"+urlArray[4]+"/"+urlArray[5]+"/preview/"+urlArray[6];
                previewUrl=url;
            }
            else
            {
             previewUrl=url;
            }
            // Heading text is "<teamAName> vs <teamBName>", taken from the same arguments.
            last5Head.setText(getArguments().getString("teamAName")+" vs "+getArguments().getString("teamBName"));
        }

        Log.d("uddrl", "onCreateView: "+previewUrl);

        lastFiveCard=view.findViewById(R.id.lastFiveMatchCardView);
        // Every section starts hidden; only the tasks' onPostExecute reveals those that got data,
        // so a failed load leaves them hidden.
        lastFiveCard.setVisibility(View.GONE);

        lfmDraw=view.findViewById(R.id.lfmDraw);
        lfmWinOne=view.findViewById(R.id.lfmWinOne);
        lfmWinTwo=view.findViewById(R.id.lfmWinTwo);
        lfmDraw.setVisibility(View.GONE);
        lfmWinOne.setVisibility(View.GONE);
        lfmWinTwo.setVisibility(View.GONE);

        // Shared by all three tasks; each onPostExecute hides it, so the first task to finish
        // hides it while the others may still be running.
        loadingBar=view.findViewById(R.id.progressBar);

        headToHeadCard=view.findViewById(R.id.headToHeadCardView);
        headToHeadCard.setVisibility(View.GONE);
        headToHeadMain=view.findViewById(R.id.headToHJeadMain);
        headToHeadTitle=view.findViewById(R.id.headToHeadTitle);
        totalWin=view.findViewById(R.id.totalWin);
        totalWinOne=view.findViewById(R.id.totalWinOne);
        totalWinTwo=view.findViewById(R.id.totalWInTwo);
        homeWin=view.findViewById(R.id.homeWIn);
        homeWinOne=view.findViewById(R.id.homwWinOne);
        homeWinTwo=view.findViewById(R.id.homeWInTwo);
        awayWin=view.findViewById(R.id.awayWin);
        awayWinOne=view.findViewById(R.id.awayWinOne);
        awayWinTwo=view.findViewById(R.id.awayWinTwo);
        totalWinProgress=view.findViewById(R.id.totalWinProgressBar);
        homeWinProgress=view.findViewById(R.id.homeWinProgressBar);
        awayWinProgress=view.findViewById(R.id.awayWinProgressBar);

        totalWinProgress.setVisibility(View.GONE);
        homeWinProgress.setVisibility(View.GONE);
        awayWinProgress.setVisibility(View.GONE);

        headToHeadMain.setVisibility(View.GONE);
        headToHeadTitle.setVisibility(View.GONE);
        totalWin.setVisibility(View.GONE);
        totalWinOne.setVisibility(View.GONE);
        totalWinTwo.setVisibility(View.GONE);
        homeWin.setVisibility(View.GONE);
        homeWinOne.setVisibility(View.GONE);
        homeWinTwo.setVisibility(View.GONE);
        awayWin.setVisibility(View.GONE);
        awayWinOne.setVisibility(View.GONE);
        awayWinTwo.setVisibility(View.GONE);

        last5Recycler=view.findViewById(R.id.last5MatchRecyclerView);
        // The adapter is built on fixtureItemList, which HeadToHeadFormTask clears and refills
        // before notifying it.
        fixtureAdapter =new FixtureAdapter(fixtureItemList);
        last5Recycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        last5Recycler.setAdapter(fixtureAdapter);

        aFromCard=view.findViewById(R.id.aFromCardView);
        aFromCard.setVisibility(View.GONE);
        bFromCard=view.findViewById(R.id.bFromCardView);
        bFromCard.setVisibility(View.GONE);
        aFromName=view.findViewById(R.id.aFromName);
        bFromName=view.findViewById(R.id.bFromName);
        aFromImage=view.findViewById(R.id.aFromImageView);
        bFromImage=view.findViewById(R.id.bFromImageView);
        aFromRecycler=view.findViewById(R.id.aFromRecyclerView);
        bFromRecycler=view.findViewById(R.id.bFromRecyclerView);
        aFromRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        aFromAdapter=new ResultAdapter(aFromMatches);
        aFromRecycler.setAdapter(aFromAdapter);
        bFromRecycler.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        bFromAdapter=new ResultAdapter(bFromMatches);
        bFromRecycler.setAdapter(bFromAdapter);

        aFromUp=view.findViewById(R.id.aFromUp);
        bFromUp=view.findViewById(R.id.bFromUp);
        // Hides or shows the home list and swaps the arrow icon; the flag, not the recycler's
        // visibility, decides which way to toggle.
        aFromUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!aFromCollapsed)
                {
                    aFromCollapsed=true;
                    aFromRecycler.setVisibility(View.GONE);
                    aFromUp.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
                }
                else
                {
                    aFromCollapsed=false;
                    aFromRecycler.setVisibility(View.VISIBLE);
                    aFromUp.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
                }
            }
        });

        // Same toggle for the away list, with its own flag.
        bFromUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bFromCollapsed)
                {
                    bFromCollapsed=true;
                    bFromRecycler.setVisibility(View.GONE);
                    bFromUp.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
                }
                else
                {
                    bFromCollapsed=false;
                    bFromRecycler.setVisibility(View.VISIBLE);
                    bFromUp.setImageResource(R.drawable.ic_baseline_arrow_drop_up_24);
                }
            }
        });

        // AsyncTask.execute runs tasks one at a time on the default serial executor, so the three
        // fetches happen in the order started, each requesting the page afresh.
        HeadToHeadStatsTask headToHeadStatsTask=new HeadToHeadStatsTask();
        headToHeadStatsTask.execute();
        HeadToHeadFormTask headToHeadFormTask=new HeadToHeadFormTask();
        headToHeadFormTask.execute();
        RecentMatchesTask recentMatchesTask = new RecentMatchesTask();
        recentMatchesTask.execute();
        // Kept so onDestroyView can cancel all three.
        tasks=new AsyncTask<?,?,?>[]{headToHeadStatsTask,headToHeadFormTask,recentMatchesTask};

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled task skips onPostExecute, so it no longer updates the views being destroyed.
        // A new view starts the tasks again.
        for (AsyncTask<?,?,?> task : tasks) {
            task.cancel(true);
        }
    }

    /**
     * The strip's style "width: N%;" as a progress against ProgressBar's default max of 100. N may
     * have decimals and is rounded; a style in another form, "" included, gives 0.
     */
    static int stripWidth(String style) {
        try {
            // Strips the "width: " prefix and "%;" suffix, then parses what is left. For example
            // "width: 37.5%;" becomes "37.5", parsed as 37.5f and rounded to 38.
            return Math.round(Float.parseFloat(style.replace("width: ","").replace("%;","").trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads the head-to-head widget's three stat bars, total and last-five summary into the
     * fragment's fields, then shows the rows that got text.
     */
    public final class HeadToHeadStatsTask extends AsyncTask<Void, Void, Void>
    {

        @Override
        public Void doInBackground(Void... voids) {
            String fetchHeadToHeadStat;

            try {
                org.jsoup.Connection headToHeadStatConnection= org.jsoup.Jsoup.connect(previewUrl);
                headToHeadStatConnection.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                headToHeadStatConnection.execute();

                // get() requests and parses the page; the selector finds every head-to-head widget
                // on it.
                Elements headToHeadStatElement=headToHeadStatConnection.get().select("div.widget-match-head-to-head");

                // Each pass overwrites the same fields, so with several widgets the last one wins;
                // with none the fields keep their earlier values.
                for (int i = 0; i < headToHeadStatElement.size(); i++) {

                    fetchHeadToHeadStat=headToHeadStatElement.get(i).select("div.widget-match-head-to-head__header-text").text();

                    // The match-count text, which onPostExecute shows as the head-to-head title.
                    headToHeadTotal=headToHeadStatElement.get(i).select("div.widget-match-head-to-head__total-matches").text();
                    headToHeadTotal=headToHeadStatElement.get(i).select("div.widget-match-head-to-head__total-matches").text();
                    Elements headToHeadStatValue=headToHeadStatElement.get(i).select("div.widget-match-head-to-head__row-container");

                    // eq(0) picks the first row bar; if the widget has fewer bars, the selection
                    // is empty and jsoup's text() and attr() return "", not null.
                    h2hBar0Title=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(0).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-title").text();
                    // The two header-result spans hold the two sides' values, eq(0) first and
                    // eq(1) second.
                    h2hBar0Result0=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(0).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-result").eq(0).text();
                    h2hBar0Result1=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(0).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-result").eq(1).text();
                    // Only the home strip's style is kept; stripWidth later turns it into the
                    // progress value.
                    h2hBar0Style=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(0).select("div.widget-match-head-to-head__row-bar-strip").select("span.widget-match-head-to-head__row-bar-strip-home").attr("style");

                    h2hBar1Title=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(1).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-title").text();
                    h2hBar1Result0=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(1).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-result").eq(0).text();
                    h2hBar1Result1=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(1).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-result").eq(1).text();
                    h2hBar1Style=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(1).select("div.widget-match-head-to-head__row-bar-strip").select("span.widget-match-head-to-head__row-bar-strip-home").attr("style");

                    h2hBar2Title=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(2).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-title").text();
                    h2hBar2Result0=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(2).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-result").eq(0).text();
                    h2hBar2Result1=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(2).select("div.widget-match-head-to-head__row-bar-header").select("span.widget-match-head-to-head__row-bar-header-result").eq(1).text();
                    h2hBar2Style=headToHeadStatValue.select("div.widget-match-head-to-head__row-bar").eq(2).select("div.widget-match-head-to-head__row-bar-strip").select("span.widget-match-head-to-head__row-bar-strip-home").attr("style");

                    // Items 0, 1 and 2 of the summary; onPostExecute shows item 1 as the draw
                    // figure between the two win figures.
                    lastFive0=headToHeadStatElement.get(i).select("div.widget-match-head-to-head__last-five-summary").select("div.widget-match-head-to-head__last-five-summary-item").eq(0).text();
                    lastFive1=headToHeadStatElement.get(i).select("div.widget-match-head-to-head__last-five-summary").select("div.widget-match-head-to-head__last-five-summary-item").eq(1).text();
                    lastFive2=headToHeadStatElement.get(i).select("div.widget-match-head-to-head__last-five-summary").select("div.widget-match-head-to-head__last-five-summary-item").eq(2).text();
                }


            } catch (IOException e) {
                // Only the request can throw here, before any field is set, so the fields stay
                // null and the sections stay hidden.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Runs on the main thread, so views can be changed here.
            loadingBar.setVisibility(View.GONE);
            // The three fields are either all null, when no widget was parsed or the load failed,
            // or all non-null, possibly empty.
            // "" comes from a bar the widget lacks, so that row stays hidden.
            if (!TextUtils.isEmpty(h2hBar0Title) || !TextUtils.isEmpty(h2hBar0Result0) || !TextUtils.isEmpty(h2hBar0Result1))
            {
                headToHeadCard.setVisibility(View.VISIBLE);
                headToHeadMain.setVisibility(View.VISIBLE);
                totalWin.setVisibility(View.VISIBLE);
                totalWinOne.setVisibility(View.VISIBLE);
                totalWinTwo.setVisibility(View.VISIBLE);
                totalWin.setText(h2hBar0Title);
                totalWinOne.setText(h2hBar0Result0);
                totalWinTwo.setText(h2hBar0Result1);
                totalWinProgress.setVisibility(View.VISIBLE);
                // the strip's style is "width: N%;", N is used as the progress
                int stripProgress = stripWidth(h2hBar0Style);
                // For example, "width: 40%;" gives 40, which ProgressBar reads against its default
                // max of 100.
                totalWinProgress.setProgress(stripProgress);
            }

            // The second bar fills the home-win row.
            if (!TextUtils.isEmpty(h2hBar1Title) || !TextUtils.isEmpty(h2hBar1Result0) || !TextUtils.isEmpty(h2hBar1Result1))
            {
                homeWin.setVisibility(View.VISIBLE);
                homeWinOne.setVisibility(View.VISIBLE);
                homeWinTwo.setVisibility(View.VISIBLE);
                homeWinProgress.setVisibility(View.VISIBLE);
                homeWin.setText(h2hBar1Title);
                homeWinOne.setText(h2hBar1Result0);
                homeWinTwo.setText(h2hBar1Result1);
                int stripProgress = stripWidth(h2hBar1Style);
                homeWinProgress.setProgress(stripProgress);
            }

            // The third bar fills the away-win row.
            if (!TextUtils.isEmpty(h2hBar2Title) || !TextUtils.isEmpty(h2hBar2Result0) || !TextUtils.isEmpty(h2hBar2Result1))
            {
                awayWin.setVisibility(View.VISIBLE);
                awayWinOne.setVisibility(View.VISIBLE);
                awayWinTwo.setVisibility(View.VISIBLE);
                awayWinProgress.setVisibility(View.VISIBLE);
                awayWin.setText(h2hBar2Title);
                awayWinOne.setText(h2hBar2Result0);
                awayWinTwo.setText(h2hBar2Result1);
                int stripProgress = stripWidth(h2hBar2Style);
                awayWinProgress.setProgress(stripProgress);
            }

            // Non-null once any widget was parsed, even when its text is "", so the title can be
            // shown empty.
            if (headToHeadTotal!=null)
            {
                headToHeadTitle.setText(headToHeadTotal);
                headToHeadTitle.setVisibility(View.VISIBLE);
            }

            // All three are set together in the same pass, so after a parsed widget the labels are
            // shown even if their text is "".
            if (lastFive0!=null || lastFive1!=null || lastFive2!=null)
            {
            lfmDraw.setVisibility(View.VISIBLE);
            lfmWinOne.setVisibility(View.VISIBLE);
            lfmWinTwo.setVisibility(View.VISIBLE);
            lfmDraw.setText(lastFive1);
            lfmWinOne.setText(lastFive0);
            lfmWinTwo.setText(lastFive2);
            }

        }
    }

    /**
     * Collects the rows of past meetings between the two teams and shows the last-five card only
     * if any were found.
     */
    public final class HeadToHeadFormTask extends AsyncTask<Void, Void, Void>
    {
        // Filled in the background; onPostExecute moves the rows into fixtureItemList on the main
        // thread, so the list the adapter reads never changes under it.
        final ArrayList<FixtureItem> rows=new ArrayList<>();

        @Override
        public Void doInBackground(Void... voids) {
            String fetchHeadToHeadFormDate,fetchHeadToHeadFormResult;

            try {
                org.jsoup.Connection headToHeadFormConnection= org.jsoup.Jsoup.connect(previewUrl);
                headToHeadFormConnection.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                headToHeadFormConnection.execute();

                // Finds last-five row links inside any head-to-head widget, across all widgets on
                // the page.
                Elements headToHeadFormElement=headToHeadFormConnection.get().select("div.widget-match-head-to-head")
                        .select("a.widget-match-head-to-head__last-five-row");
                Log.d("sssss", "doInBackground: "+headToHeadFormElement.size());
                for (int i = 0; i < headToHeadFormElement.size(); i++) {

                    // Date is the time element's data-utc attribute, "" if the row has none.
                    fetchHeadToHeadFormDate=headToHeadFormElement.get(i).select("time").attr("data-utc");

                    fetchHeadToHeadFormResult=headToHeadFormElement.get(i).select("div.widget-match-head-to-head__last-five-row-result").text();

                    // Each row becomes a FixtureItem of date and result text, in page order.
                    rows.add(new FixtureItem(fetchHeadToHeadFormDate,fetchHeadToHeadFormResult));
                }

            } catch (IOException e) {
                // The request fails before the loop, so rows stays empty and the card stays
                // hidden.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, emptying the list from any earlier
            // run.
            fixtureItemList.clear();
            fixtureAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            loadingBar.setVisibility(View.GONE);
            // The background rows join the adapter's list only here, on the main thread.
            fixtureItemList.addAll(rows);
            fixtureAdapter.notifyDataSetChanged();
            // The card shows only when at least one row was parsed.
            if (fixtureAdapter.getItemCount()==0)
            {
                lastFiveCard.setVisibility(View.GONE);
            }
            else
            {
                lastFiveCard.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes four separate requests to the same page: the home and away headers, then the home and
     * away match rows. A failure of the home header or home rows returns at once and skips the
     * later reads; the away reads catch only IOException and let the task go on.
     */
    public final class RecentMatchesTask extends AsyncTask<Void, Void, Void>
    {
        // Filled in the background and moved into aFromMatches and bFromMatches in onPostExecute.
        final ArrayList<RecentMatch> aRows=new ArrayList<>(), bRows=new ArrayList<>();

        @Override
        public Void doInBackground(Void... voids) {

            String aDate, aResult, aMatch, bDate, bResult, bMatch;

            // without the home team's header nothing else is read
            try {
                org.jsoup.Connection matchAHeaderConnection=org.jsoup.Jsoup.connect(previewUrl);
                matchAHeaderConnection.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                matchAHeaderConnection.execute();

                Elements matchAHeader=matchAHeaderConnection.get().select("div.widget-match-last-matches")
                        .select("div.widget-match-last-matches__home")
                        .select("div.widget-match-last-matches__header");

                // With several headers the last one's team and link are kept; Elements.attr
                // returns the value from the first matching element that has the attribute.
                for (int aFHeadEl = 0; aFHeadEl < matchAHeader.size(); aFHeadEl++) {
                    aFromTeam=matchAHeader.get(aFHeadEl).select("a.widget-match-last-matches__header-crest").attr("data-team");
                    aFromUrl=matchAHeader.get(aFHeadEl).select("a").attr("href");
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Returning still runs onPostExecute, with aRows and bRows empty, so both cards
                // stay hidden.
                return null;
            }

            try {
                org.jsoup.Connection matchBHeaderConnection=org.jsoup.Jsoup.connect(previewUrl);
                matchBHeaderConnection.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                matchBHeaderConnection.execute();

                Elements matchBHeader=matchBHeaderConnection.get().select("div.widget-match-last-matches")
                        .select("div.widget-match-last-matches__away")
                        .select("div.widget-match-last-matches__header");

                for (int bFHeadEl = 0; bFHeadEl < matchBHeader.size(); bFHeadEl++) {
                    bFromTeam=matchBHeader.get(bFHeadEl).select("a.widget-match-last-matches__header-crest").attr("data-team");
                    bFromUrl=matchBHeader.get(bFHeadEl).select("a").attr("href");
                }
            } catch (IOException e) {
                // An away-header failure leaves bFromTeam and bFromUrl as they were, and the row
                // reads still run.
                e.printStackTrace();
            }

            // without the home team's matches the away team's are not read
            try {
                org.jsoup.Connection matchAElementConnection=org.jsoup.Jsoup.connect(previewUrl);
                matchAElementConnection.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                matchAElementConnection.execute();

                Elements matchAElement=matchAElementConnection.get().select("div.widget-match-last-matches")
                        .select("div.widget-match-last-matches__home")
                        .select("a.widget-match-last-matches__row");

                // Every home row becomes a RecentMatch of date, result and match text, in page
                // order.
                for (int aFRowEl = 0; aFRowEl < matchAElement.size(); aFRowEl++) {
                    aDate=matchAElement.get(aFRowEl).select("time").attr("data-utc");

                    aResult=matchAElement.get(aFRowEl).select("div.widget-match-last-matches__row-result").text();

                    aMatch=matchAElement.get(aFRowEl).select("div.widget-match-last-matches__row-match").text();
                    aRows.add(new RecentMatch(aDate,aResult,aMatch));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // bRows is still empty here, so the away card stays hidden, while rows added
                // before the failure still show in the home list.
                return null;
            }

            try {
                org.jsoup.Connection matchBElementConnection=org.jsoup.Jsoup.connect(previewUrl);
                matchBElementConnection.userAgent("Mozilla/5.0 (Linux; Android 6.0; Nexus 5 Build/MRA58N) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/104.0.0.0 Mobile Safari/537.36");
                matchBElementConnection.execute();

                Elements matchBElement=matchBElementConnection.get().select("div.widget-match-last-matches")
                        .select("div.widget-match-last-matches__away")
                        .select("a.widget-match-last-matches__row");

                for (int bFRowEl = 0; bFRowEl < matchBElement.size(); bFRowEl++) {
                    bDate=matchBElement.get(bFRowEl).select("time").attr("data-utc");

                    bResult=matchBElement.get(bFRowEl).select("div.widget-match-last-matches__row-result").text();

                    bMatch=matchBElement.get(bFRowEl).select("div.widget-match-last-matches__row-match").text();


                    bRows.add(new RecentMatch(bDate,bResult,bMatch));
                }
            } catch (IOException e) {
                // Rows added before the failure are kept and shown.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Clears both lists on the main thread before the background work starts.
            aFromMatches.clear();
            bFromMatches.clear();
            aFromAdapter.notifyDataSetChanged();
            bFromAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            loadingBar.setVisibility(View.GONE);
            aFromMatches.addAll(aRows);
            bFromMatches.addAll(bRows);
            aFromAdapter.notifyDataSetChanged();
            bFromAdapter.notifyDataSetChanged();
            // Card and recycler are hidden together when no row was parsed and shown together
            // otherwise.
            if (aFromAdapter.getItemCount()==0)
            {
                aFromCard.setVisibility(View.GONE);
                aFromRecycler.setVisibility(View.GONE);
            }
            else
            {
                aFromCard.setVisibility(View.VISIBLE);
                aFromRecycler.setVisibility(View.VISIBLE);
            }
            if (bFromAdapter.getItemCount()==0)
            {
                bFromCard.setVisibility(View.GONE);
                bFromRecycler.setVisibility(View.GONE);
            }
            else
            {
                bFromCard.setVisibility(View.VISIBLE);
                bFromRecycler.setVisibility(View.VISIBLE);
            }

            // The name is set if either header value was read.
            if (aFromUrl!=null || aFromTeam!=null)
            {
                aFromName.setText(aFromTeam);
                if (!aFromUrl.equals("")) {

                    // the fifth part of the team link is the crest's id
                    String[] urlList = aFromUrl.split("/");
                    // For example a link "/en/team/x-y/abc" splits into "", "en", "team", "x-y",
                    // "abc", so index 4 is "abc"; the length check skips shorter links instead of
                    // indexing past the array.
                    if (urlList.length>4)
                    {
                        // Picasso loads the 150x150 crest in the background and sets it on the
                        // image view; the null callback means no completion handling.
                        Picasso.get().load("https://secure.cache.images.core.optasports.com/soccer/teams/150x150/uuid_"+urlList[4]+".png").into(aFromImage,null);
                    }

                }
            }

            // Same naming and crest lookup for the away side.
            if (bFromTeam!=null || bFromUrl!=null)
            {
                bFromName.setText(bFromTeam);
                if (!bFromUrl.equals("")) {

                    String[] urlList = bFromUrl.split("/");
                    // The away link needs the same five parts for its crest id at index 4.
                    if (urlList.length>4)
                    {
                        Picasso.get().load("https://secure.cache.images.core.optasports.com/soccer/teams/150x150/uuid_"+urlList[4]+".png").into(bFromImage,null);
                    }

                }
            }
        }
    }
}
