/*
 * Shows one match's header (team names, score, status text and colours) and its event list. All of
 * it is drawn from the static currentFixture, which comes in two shapes: a full Fixture, or, when
 * its modified flag is set, the FixtureEntry held in matchSummary. onViewCreated binds the views,
 * loads the team id and name tables, draws the header through updateMatchViews and picks the list
 * adapter that fits that shape. Loaded results arrive in onDataLoaded, where type 2 swaps in a
 * matching FixtureEntry and type 4 replaces the whole Fixture, and each then redraws the header
 * and the list. updateMatchViews needs the views bound and the tables loaded before it runs.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privilio.fastfootballscoreandtv.R;
import locale.LocaleHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import utils.KickoffTime;
import utils.MatchStatusUtils;

import app.adapter.EventAdapter;
import app.adapter.EventListAdapter;

import app.sports.model.Fixture;
import app.sports.model.FixtureEntry;
import app.sports.model.PlayerEvent;

import app.sports.model2.FixtureResponse;

import listeners.MatchDetailsRefreshListener;

import androidx.core.content.ContextCompat;

import base.BaseDataFragment;

/**
 * Every instance reads and writes the same static currentFixture, so it has to be set before the
 * view is created, and a type 4 reload replaces it for all instances.
 */
public class MatchDetaillsFragment extends BaseDataFragment {
    /**
     * Shared match being shown. onViewCreated dereferences it outside any try, so a null here
     * fails view creation. Its modified flag decides whether the header and list read matchSummary
     * or the Fixture's own team, score, time and event data.
     */
    public static Fixture currentFixture;
    @BindView(R.id.visitor_team_name)
    public TextView visitor_team_name;
    @BindView(R.id.visitor_team_result)
    public TextView visitor_team_result;
    @BindView(R.id.home_team_name)
    public TextView home_team_name;
    @BindView(R.id.home_team_result)
    public TextView home_team_result;
    @BindView(R.id.itemsRecyclerView)
    public RecyclerView itemsRecyclerView;
    @BindView(R.id.match_time)
    public TextView match_time;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.status)
    public TextView status;
    /**
     * Team ids from R.array.team_ids, parallel to teamNames: the name at index i replaces the feed
     * name of the team whose id is teamIds[i]. It stays null until onViewCreated loads it.
     */
    public int[] teamIds;
    /**
     * Must hold at least as many entries as teamIds, since updateMatchViews indexes it with
     * positions found in teamIds.
     */
    public String[] teamNames;

    @Override
    public final void onDataRequested() {
        loaded = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fixture_details, container, false);
    }

    @Override
    public final void onViewCreated(View view) {
        // Binding must come first because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(MatchDetaillsFragment.this, view);
        setTitle(R.string.details);
        leftImageButton.setImageResource(R.drawable.ic_back_white);
        // The id and name tables are loaded before updateMatchViews, which looks team ids up in
        // them.
        teamIds = getResources().getIntArray(R.array.team_ids);
        teamNames = getResources().getStringArray(R.array.teams_names);
        // Any exception from drawing the header is printed and dropped, so the refresh listener
        // and the list below are still set up.
        try {
            updateMatchViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The spinner shown on a pull is turned off in onDataLoaded, and only for result types 2
        // and 4.
        refreshLayout.setOnRefreshListener(new MatchDetailsRefreshListener(MatchDetaillsFragment.this));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(requireActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        itemsRecyclerView.setLayoutManager(mLayoutManager);
        itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list adapter follows the fixture's shape. A modified fixture lists matchSummary's
        // events with EventAdapter; otherwise the Fixture's PlayerEvent data goes to
        // EventListAdapter together with the local team id.
        if (currentFixture.modified) {
            try {

                EventAdapter eventAdapter = new EventAdapter(getLayoutInflater(), currentFixture.matchSummary.getEvents());
                itemsRecyclerView.setAdapter(eventAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {

                // If the events or their data are null, or the data is not an ArrayList, the
                // exception is printed and the list is left without an adapter.
                EventListAdapter listAdapter = new EventListAdapter(getLayoutInflater(), (ArrayList<PlayerEvent>) currentFixture.getEvents().getData(), currentFixture.getLocalTeamId());
                itemsRecyclerView.setAdapter(listAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLeftIconClicked() {
        requireActivity().onBackPressed();
    }

    @Override
    public final void onDataLoaded(List result, int requestedDataType) {
        switch (requestedDataType) {
            case 2:
                // The spinner stops before any checks, so a null or empty result still ends the
                // refresh.
                refreshLayout.setRefreshing(false);
                ArrayList<FixtureEntry> fixturesList = (ArrayList<FixtureEntry>) result;
                if (fixturesList != null && !fixturesList.isEmpty()) {
                    // Every entry whose id equals the shown match's id replaces matchSummary and
                    // redraws, and the loop does not stop at the first hit, so the last duplicate
                    // wins. For example, if the list holds ids 7, 12, 12 while match 12 is shown,
                    // both later entries are applied in turn and the third one remains.
                    for (int i = 0; i < fixturesList.size(); i++) {
                        if (fixturesList.get(i) != null) {
                            if (fixturesList.get(i).getId() == currentFixture.matchSummary.getId()) {
                                // The summary is replaced in place on the shared fixture, then the
                                // header and the list are rebuilt from it.
                                currentFixture.matchSummary = fixturesList.get(i);

                                try {
                                    updateMatchViews();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {

                                    EventAdapter eventAdapter = new EventAdapter(getLayoutInflater(), currentFixture.matchSummary.getEvents());
                                    itemsRecyclerView.setAdapter(eventAdapter);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }


                        }
                    }
                }
                break;

            case 4:
                refreshLayout.setRefreshing(false);
                // Only the first response is used. Its data becomes the new shared fixture, and
                // entries after index 0 are ignored.
                ArrayList<FixtureResponse> fixtureResponses = (ArrayList<FixtureResponse>) result;
                if (fixtureResponses != null && !fixtureResponses.isEmpty()) {


                    // A first response without data leaves the current fixture and the views
                    // unchanged.
                    if (fixtureResponses.get(0).getData() != null) {
                        // Replaces the static reference, so every instance now sees the new
                        // Fixture, and its modified flag then steers updateMatchViews.
                        currentFixture = fixtureResponses.get(0).getData();

                        try {
                            updateMatchViews();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {

                            // The list is rebuilt from the new Fixture's PlayerEvent data with
                            // EventListAdapter, whatever its modified flag says.
                            EventListAdapter listAdapter = new EventListAdapter(getLayoutInflater(), (ArrayList<PlayerEvent>) currentFixture.getEvents().getData(), currentFixture.getLocalTeamId());
                            itemsRecyclerView.setAdapter(listAdapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;
        }
    }

    /**
     * Draws the header from currentFixture along one of two parallel paths chosen by modified, and
     * each path maps the status to a look. Finished (FT, AET, FT_PEN) shows scores coloured by
     * result. HT and the live states show blue scores with status visible. Not started (NS, TBA)
     * shows the local kickoff time with the scores hidden, and anything else shows a status label
     * on the cancelled background. The views keep whatever an earlier call left, so a branch that
     * skips a setter leaves the old value in place.
     */
    @SuppressLint("RestrictedApi")
    public final void updateMatchViews() {


        // Full Fixture path: names may come from the resource table, and the status groups are
        // tested through MatchStatusUtils.matchesStatus.
        if (!currentFixture.modified) {

            // A team found in teamIds gets its name from teamNames at the same index, otherwise
            // the feed's name is used. For example, with teamIds {85, 9} and a local team id of 9,
            // indexOfTeamId returns 1 and teamNames[1] is shown.
            String local_name = (indexOfTeamId(currentFixture.getLocalTeam().getData().getId()) != -1)
                    ? teamNames[indexOfTeamId(currentFixture.getLocalTeam().getData().getId())] : currentFixture.getLocalTeam().getData().getName();
            String visitor_name = (indexOfTeamId(currentFixture.getVisitorTeam().getData().getId()) != -1)
                    ? teamNames[indexOfTeamId(currentFixture.getVisitorTeam().getData().getId())] : currentFixture.getVisitorTeam().getData().getName();


            visitor_team_name.setText(visitor_name);
            home_team_name.setText(local_name);

            if (MatchStatusUtils.matchesStatus(currentFixture, "FT")


                    || MatchStatusUtils.matchesStatus(currentFixture, "AET")
                    || MatchStatusUtils.matchesStatus(currentFixture, "FT_PEN")
            ) {


                visitor_team_result.setText(String.valueOf(currentFixture.getScores().getVisitorteamScore()));
                home_team_result.setText(String.valueOf(currentFixture.getScores().getLocalteamScore()));

                // A draw, tested by equals on the two score objects, colours all four views
                // live_color. Otherwise the winner goes red and the loser gray: visitor 2 and home
                // 1 make the visitor name and score red and the home side gray.
                if (currentFixture.getScores().getVisitorteamScore().equals(currentFixture.getScores().getLocalteamScore())) {
                    visitor_team_name.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                    home_team_name.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                    visitor_team_result.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                    home_team_result.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                } else if (( currentFixture.getScores().getVisitorteamScore()) > currentFixture.getScores().getLocalteamScore()) {
                    visitor_team_name.setTextColor(Color.RED);
                    home_team_name.setTextColor(Color.GRAY);
                    visitor_team_result.setTextColor(Color.RED);
                    home_team_result.setTextColor(Color.GRAY);
                } else if (currentFixture.getScores().getVisitorteamScore() < currentFixture.getScores().getLocalteamScore()) {
                    visitor_team_name.setTextColor(Color.GRAY);
                    home_team_name.setTextColor(Color.RED);
                    visitor_team_result.setTextColor(Color.GRAY);
                    home_team_result.setTextColor(Color.RED);

                }

                // Finished matches show the done label on the finished background, with status
                // hidden and both scores visible.
                match_time.setText(R.string.done);
                status.setVisibility(View.INVISIBLE);
                visitor_team_result.setText(String.valueOf(currentFixture.getScores().getVisitorteamScore()));
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
            } else if (MatchStatusUtils.matchesStatus(currentFixture, "HT")) {

                // Half time keeps the current score on show in blue, with the ht label in place of
                // a minute.
                visitor_team_result.setText(String.valueOf(currentFixture.getScores().getVisitorteamScore()));
                home_team_result.setText(String.valueOf(currentFixture.getScores().getLocalteamScore()));
                status.setVisibility(View.VISIBLE);
                match_time.setText(R.string.ht);

                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);

                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);

                visitor_team_result.setTextColor(Color.BLUE);
                home_team_result.setTextColor(Color.BLUE);
                match_time.setBackgroundResource(R.drawable.fixture_live_bg);

            } else if (MatchStatusUtils.matchesStatus(currentFixture, "LIVE")
                    || MatchStatusUtils.matchesStatus(currentFixture, "ET")
                    || MatchStatusUtils.matchesStatus(currentFixture, "PEN_LIVE")) {
                visitor_team_result.setText(String.valueOf(currentFixture.getScores().getVisitorteamScore()));
                home_team_result.setText(String.valueOf(currentFixture.getScores().getLocalteamScore()));
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                visitor_team_result.setTextColor(Color.BLUE);
                home_team_result.setTextColor(Color.BLUE);
                status.setVisibility(View.VISIBLE);
                // Live, extra time and live penalties put the current minute from getTime() in the
                // time box.
                match_time.setText(String.valueOf(currentFixture.getTime().getMinute()));
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_live_bg);
            } else if (MatchStatusUtils.matchesStatus(currentFixture, "NS")
                    || MatchStatusUtils.matchesStatus(currentFixture, "TBA")
            ) {


                // The kickoff text is read as 24-hour "HH:mm" and written as 12-hour "h:mma" in
                // lower case. It is the feed's UTC time, written in the device's zone: for example,
                // "19:30" becomes "7:30pm" under Locale.US on a device on GMT.
                String kickoffTime = currentFixture.getTime().getStartingAt().getTime();
                // A kickoff that fails to parse is caught below with nothing done, so match_time
                // and status keep their earlier text and visibility.
                try {
                    DateFormat readFormat = null;
                    // When LocaleHelper.arabicLayout is 1, parse and format use the Arabic locale;
                    // otherwise both use Locale.US.
                    boolean isArabic = (LocaleHelper.arabicLayout == 1);
                    if (isArabic) {
                        readFormat = new SimpleDateFormat("HH:mm", new Locale("ar"));
                        String tz = java.util.TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + tz);
                        readFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    } else {
                        readFormat = new SimpleDateFormat("HH:mm", Locale.US);
                        String tz = java.util.TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + tz);
                        readFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    }
                    Date date = readFormat.parse(kickoffTime);
                    Calendar cal = Calendar.getInstance();
                    // Read on 1 January 1970 UTC, the time is moved to today, so the device zone's
                    // present offset, summer time included, is the one applied.
                    cal.setTimeInMillis(KickoffTime.onToday(date));

                    DateFormat writeFormat = null;
                    String time = "";
                    if (isArabic) {
                        writeFormat = new SimpleDateFormat("h:mma", new Locale("ar"));
                        time = writeFormat.format(cal.getTime()).toLowerCase();
                    } else {
                        writeFormat = new SimpleDateFormat("h:mma", Locale.US);
                        time = writeFormat.format(cal.getTime()).toLowerCase();
                    }
                    status.setVisibility(View.INVISIBLE);

                    match_time.setText(time);

                } catch (ParseException e) {
                }
                // These steps run whether or not parsing succeeded, so a match that has not
                // started never shows scores.
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                match_time.setBackgroundResource(R.drawable.time_bg);
            } else {
                // Statuses outside the named groups are matched with plain equals. CANCL, POSTP
                // and BREAK get string resource labels, and any other code is shown exactly as
                // sent.
                if (currentFixture.getTime().getStatus().equals("CANCL")) {
                    match_time.setText(R.string.cancel);
                } else if (currentFixture.getTime().getStatus().equals("POSTP")) {
                    match_time.setText(R.string.postponed);
                } else if (currentFixture.getTime().getStatus().equals("BREAK")) {
                    match_time.setText(R.string.match_break);
                } else {
                    match_time.setText(currentFixture.getTime().getStatus());
                }
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                status.setVisibility(View.INVISIBLE);
                // Every such status, an unknown one included, uses the cancelled background.
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            }

        }
        else {
            // The FixtureEntry path takes names straight from matchSummary without the resource
            // table. It sets both scores once for all statuses, which is why the branches below
            // set no score text.
            try {


                visitor_team_name.setText(currentFixture.matchSummary.getVisitorteamName());
                home_team_name.setText(currentFixture.matchSummary.getLocalteamName());
                visitor_team_result.setText(String.valueOf(currentFixture.matchSummary.getVisitorteamScore()));
                home_team_result.setText(String.valueOf(currentFixture.matchSummary.getLocalteamScore()));



            } catch (Exception e) {
                // A failure here is printed, and the status styling below still runs.
                e.printStackTrace();
            }
            // With no status, only names and scores change, and colours, visibilities and the time
            // text stay as they were.
            if (currentFixture.matchSummary.getStatus()!=null) {

                if (currentFixture.matchSummary.getStatus().equals("FT")


                        || currentFixture.matchSummary.getStatus().equals("AET")
                        || currentFixture.matchSummary.getStatus().equals("FT_PEN")
                ) {

                    // Same result colouring as the Fixture path, read from matchSummary's scores.
                    if (currentFixture.matchSummary.getVisitorteamScore() == currentFixture.matchSummary.getLocalteamScore()) {
                        visitor_team_name.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                        home_team_name.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                        visitor_team_result.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                        home_team_result.setTextColor(ContextCompat.getColor(requireActivity(), R.color.live_color));
                    } else if (currentFixture.matchSummary.getVisitorteamScore() > currentFixture.matchSummary.getLocalteamScore()) {
                        visitor_team_name.setTextColor(Color.RED);
                        home_team_name.setTextColor(Color.GRAY);
                        visitor_team_result.setTextColor(Color.RED);
                        home_team_result.setTextColor(Color.GRAY);
                    } else if (currentFixture.matchSummary.getVisitorteamScore() < currentFixture.matchSummary.getLocalteamScore()) {
                        visitor_team_name.setTextColor(Color.GRAY);
                        home_team_name.setTextColor(Color.RED);
                        visitor_team_result.setTextColor(Color.GRAY);
                        home_team_result.setTextColor(Color.RED);

                    }

                    match_time.setText(R.string.done);
                    status.setVisibility(View.INVISIBLE);
                    visitor_team_result.setVisibility(View.VISIBLE);
                    home_team_result.setVisibility(View.VISIBLE);
                    match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
                } else if (currentFixture.matchSummary.getStatus().equals("HT")) {


                    status.setVisibility(View.VISIBLE);
                    match_time.setText(R.string.ht);

                    visitor_team_name.setTextColor(Color.BLACK);
                    home_team_name.setTextColor(Color.BLACK);

                    visitor_team_result.setVisibility(View.VISIBLE);
                    home_team_result.setVisibility(View.VISIBLE);

                    visitor_team_result.setTextColor(Color.BLUE);
                    home_team_result.setTextColor(Color.BLUE);
                    match_time.setBackgroundResource(R.drawable.fixture_live_bg);

                } else if (currentFixture.matchSummary.getStatus().equals("LIVE")
                        || currentFixture.matchSummary.getStatus().equals("ET")
                        || currentFixture.matchSummary.getStatus().equals("PEN_LIVE")) {

                    visitor_team_name.setTextColor(Color.BLACK);
                    home_team_name.setTextColor(Color.BLACK);
                    visitor_team_result.setTextColor(Color.BLUE);
                    home_team_result.setTextColor(Color.BLUE);
                    status.setVisibility(View.VISIBLE);
                    // The live branch shows matchSummary.getTime() as it is, while the not-started
                    // branch below parses that same value as an HH:mm kickoff.
                    match_time.setText(String.valueOf(currentFixture.matchSummary.getTime()));
                    visitor_team_result.setVisibility(View.VISIBLE);
                    home_team_result.setVisibility(View.VISIBLE);
                    match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (currentFixture.matchSummary.getStatus().equals("NS")
                        || currentFixture.matchSummary.getStatus().equals("TBA")
                ) {


                    // Same kickoff conversion and the same silent handling of parse failures as
                    // the Fixture path above.
                    String kickoffTime = currentFixture.matchSummary.getTime();
                    try {
                        DateFormat readFormat = null;
                        boolean isArabic = (LocaleHelper.arabicLayout == 1);
                        if (isArabic) {
                            readFormat = new SimpleDateFormat("HH:mm", new Locale("ar"));
                            String tz = java.util.TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + tz);
                            readFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        } else {
                            readFormat = new SimpleDateFormat("HH:mm", Locale.US);
                            String tz = java.util.TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + tz);
                            readFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        }
                        Date date = readFormat.parse(kickoffTime);
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(KickoffTime.onToday(date));

                        DateFormat writeFormat = null;
                        String time = "";
                        if (isArabic) {
                            writeFormat = new SimpleDateFormat("h:mma", new Locale("ar"));
                            time = writeFormat.format(cal.getTime()).toLowerCase();
                        } else {
                            writeFormat = new SimpleDateFormat("h:mma", Locale.US);
                            time = writeFormat.format(cal.getTime()).toLowerCase();
                        }
                        status.setVisibility(View.INVISIBLE);

                        match_time.setText(time);

                    } catch (ParseException e) {
                    }
                    visitor_team_result.setVisibility(View.INVISIBLE);
                    home_team_result.setVisibility(View.INVISIBLE);
                    visitor_team_name.setTextColor(Color.BLACK);
                    home_team_name.setTextColor(Color.BLACK);
                    match_time.setBackgroundResource(R.drawable.time_bg);
                } else {
                    // As above, unnamed codes fall back to the raw status text on the cancelled
                    // background.
                    if (currentFixture.matchSummary.getStatus().equals("CANCL")) {
                        match_time.setText(R.string.cancel);
                    } else if (currentFixture.matchSummary.getStatus().equals("POSTP")) {
                        match_time.setText(R.string.postponed);
                    } else if (currentFixture.matchSummary.getStatus().equals("BREAK")) {
                        match_time.setText(R.string.match_break);
                    } else {
                        match_time.setText(currentFixture.matchSummary.getStatus());
                    }
                    visitor_team_result.setVisibility(View.INVISIBLE);
                    home_team_result.setVisibility(View.INVISIBLE);
                    visitor_team_name.setTextColor(Color.BLACK);
                    home_team_name.setTextColor(Color.BLACK);
                    status.setVisibility(View.INVISIBLE);
                    match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                }
            }

        }
    }

    /**
     * Linear search of teamIds that returns the first matching position, or -1 when none matches;
     * each int entry is widened to long before comparing. updateMatchViews calls it twice per
     * team, once to test and once to index. It throws if teamIds has not been loaded yet.
     */
    public final int indexOfTeamId(long teamId) {
        for (int i = 0; i < teamIds.length; i++) {
            if (teamIds[i] == teamId)
                return i;
        }
        return -1;
    }
}
