/*
 * Shows one football fixture: the team names, the scores, a badge for the match state and a list
 * of match events, with pull to refresh. The fixture arrives as JSON in the arguments.
 * onViewCreated decodes it into currentFixture, loads the team id and name arrays, renders the
 * header with updateMatchView and fills the RecyclerView with an EventListAdapter. A type 4 reply
 * in onDataLoaded replaces currentFixture and repeats the render and adapter steps.
 * updateMatchView reads the feed's own fields, or the fixture's matchSummary when it is marked
 * modified, and chooses text, colours and visibility from the status.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import utils.KickoffTime;
import utils.MatchStatusUtils;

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

import com.google.gson.Gson;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.data.enums.FixtureStatusEnum;
import locale.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.adapter.EventListAdapter;

import app.sports.model.PlayerEvent;
import app.sports.model.Fixture;

import app.sports.model2.FixtureResponse;

import base.BaseDataFragment;

import androidx.core.content.ContextCompat;

/**
 * presenter, leftImageButton, resumed, setTitle, getHostActivity and getInflater are not declared
 * here, so they come from the parent classes. The public view fields are null until onViewCreated
 * binds them, so nothing that touches them may run earlier.
 */
public class FixtureDetailsFragment extends BaseDataFragment {
    public @BindView(R.id.home_team_name)
    TextView home_team_name;
    public @BindView(R.id.home_team_result) TextView home_team_result;

    public @BindView(R.id.itemsRecyclerView) RecyclerView itemsRecyclerView;

    /**
     * This instance's fixture: read back from the arguments that newInstance wrote, when the
     * fragment is new or recreated, and replaced by a refresh in onDataLoaded.
     */
    public Fixture currentFixture;



    public @BindView(R.id.match_time) TextView match_time;
    public @BindView(R.id.refreshLayout) SwipeRefreshLayout refreshLayout;
    public @BindView(R.id.status) TextView status;
    public @BindView(R.id.visitor_team_name) TextView visitor_team_name;
    public @BindView(R.id.visitor_team_result) TextView visitor_team_result;
    /**
     * Runs parallel to teamIds: index i names the team whose id sits at index i in teamIds. The
     * two resource arrays must keep the same order and length, or a found index can point past
     * this array or at the wrong name.
     */
    public String[] teamNames;


    /**
     * The fixture is put in the arguments Bundle as JSON, so the fragment keeps its own match when
     * another one is opened and when it is recreated.
     */
    public static FixtureDetailsFragment newInstance(Fixture match)  {
        Bundle args = new Bundle();
        // The key "fixture" must match the one onViewCreated reads back.
        args.putString("fixture", new Gson().toJson(match));
        FixtureDetailsFragment fragment = new FixtureDetailsFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Filled from R.array.team_ids in onViewCreated. findTeamIndex reads it without a null check,
     * so that assignment must come first.
     */
    public int[] teamIds;

    /**
     * A linear search that returns the first position of teamId in teamIds, or -1 when it is
     * absent; each int entry widens to long for the comparison. For example, with teamIds {85,
     * 62}, id 62 gives 1 and id 7 gives -1.
     */
    public final int findTeamIndex(long teamId) {
        for (int i = 0; i < teamIds.length; i++) {
            if (teamIds[i] == teamId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void onViewCreated(View view) {
        // Binding comes first because every later step writes to the bound views.
        ButterKnife.bind(this, view);
        // Decoded only when still null, so a fixture that a refresh replaced is kept if this same
        // instance creates its view again.
        if (currentFixture == null) {
            currentFixture = new Gson().fromJson(getArguments().getString("fixture"), Fixture.class);
        }

        setTitle(R.string.details);
        leftImageButton.setImageResource(R.drawable.ic_back_white);

         // Both arrays must be loaded before updateMatchView, which looks team ids up in them.
         teamIds = getResources().getIntArray(R.array.team_ids);
        // Get the team names from resources
         teamNames = getResources().getStringArray(R.array.teams_names);

        // Any exception while rendering is printed and ignored, so the event list and the refresh
        // listener are still set up.
        try {
            updateMatchView();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        itemsRecyclerView.setLayoutManager(linearLayoutManager);
        itemsRecyclerView.setItemAnimator(new DefaultItemAnimator());

        try {
            // The events are cast to ArrayList and passed with the home team id. Any failure here,
            // such as a fixture without events, is printed and leaves the list with no adapter.
            EventListAdapter adapter = new EventListAdapter(getInflater(), (ArrayList<PlayerEvent>) currentFixture.getEvents().getData(), currentFixture.getLocalTeamId());
            itemsRecyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pull to refresh reloads a feed fixture by its id; the own feed's rows have none.
        refreshLayout.setOnRefreshListener(() -> {
            // Stopping the spinner at once is needed because no fetch is started that could stop
            // it. Otherwise it keeps turning until a type 4 reply reaches onDataLoaded.
            if (currentFixture.modified) {
                refreshLayout.setRefreshing(false);
            } else {
                presenter.fetchFixture(currentFixture.getId());
            }
        });
    }





    @Override
    public final void onResume() {
        super.onResume();
        // resumed is inherited. It is set here and never cleared in this class.
        resumed = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fixture_details, container, false);
    }


    @Override
    public final void onLeftIconClicked() {
        // The back arrow set in onViewCreated passes the click on to the host activity's back
        // handling.
        getHostActivity().onBackPressed();
    }

    @Override
    public final void onDataLoaded(List response, int type) {
        // Only type 4, whose list holds FixtureResponse objects, is handled; a reply of any other
        // type is ignored.
        switch (type) {
            case 4:
                // The spinner stops before the checks, so a null or empty reply still ends the
                // refresh while the old fixture stays on screen.
                refreshLayout.setRefreshing(false);
                List<FixtureResponse> matchesList = (ArrayList<FixtureResponse>) response;
                if (matchesList != null && !matchesList.isEmpty() && matchesList.get(0).getData() != null) {
                    // Only the first response is used; any others in the list are ignored.
                    currentFixture = matchesList.get(0).getData();

                    // These are the same two guarded steps as in onViewCreated, so a render
                    // failure does not stop the event list from being rebuilt.
                    try {
                        updateMatchView();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        EventListAdapter adapter = new EventListAdapter(getInflater(), (ArrayList<PlayerEvent>) currentFixture.getEvents().getData(), currentFixture.getLocalTeamId());
                        itemsRecyclerView.setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        }
    }
    @SuppressLint("RestrictedApi")
    public final void updateMatchView() {
        if (!currentFixture.modified) {
            String localTeamName = "";
            // An id found in teamIds takes its name from teams_names; any other id keeps the name
            // given in the team data.
            int localIndex = findTeamIndex(currentFixture.getLocalTeam().getData().getId());
            if (localIndex != -1) {
                localTeamName= teamNames[localIndex] ;

            } else {
                localTeamName= currentFixture.getLocalTeam().getData().getName();
            }
          int  visitorTeamIndex = findTeamIndex(currentFixture.getVisitorTeam().getData().getId());
            if (visitorTeamIndex != -1) {
                visitor_team_name.setText(teamNames[visitorTeamIndex]);
            } else {
                visitor_team_name.setText(currentFixture.getVisitorTeam().getData().getName());
            }
            home_team_name.setText(localTeamName);
            // Finished states show both scores and colour the winner red and the loser gray. For
            // example, visitor 2 and home 1 turns the visitor's name and score red and the home
            // side's gray. A draw colours all four views with live_color.
            if (MatchStatusUtils.matchesStatus(currentFixture, "FT") || MatchStatusUtils.matchesStatus(currentFixture, "AET") || MatchStatusUtils.matchesStatus(currentFixture, "FT_PEN")) {
                visitor_team_result.setText(String.valueOf(currentFixture.getScores().getVisitorteamScore()));
                home_team_result.setText(String.valueOf(currentFixture.getScores().getLocalteamScore()));
                // The draw test uses equals, while the other two tests compare the unboxed
                // numbers.
                if (currentFixture.getScores().getVisitorteamScore().equals(currentFixture.getScores().getLocalteamScore())) {
                    visitor_team_name.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));
                    home_team_name.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));
                    visitor_team_result.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));
                    home_team_result.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));

                } else if (currentFixture.getScores().getVisitorteamScore() > currentFixture.getScores().getLocalteamScore()) {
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
                match_time.setText(R.string.done);
                status.setVisibility(View.INVISIBLE);
                visitor_team_result.setText(String.valueOf(currentFixture.getScores().getVisitorteamScore()));
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
            } else if (MatchStatusUtils.matchesStatus(currentFixture, "HT")) {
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

            } else if (MatchStatusUtils.matchesStatus(currentFixture, "LIVE") || MatchStatusUtils.matchesStatus(currentFixture, "ET") || MatchStatusUtils.matchesStatus(currentFixture, "PEN_LIVE")) {
                visitor_team_result.setText(String.valueOf(currentFixture.getScores().getVisitorteamScore()));
                home_team_result.setText(String.valueOf(currentFixture.getScores().getLocalteamScore()));
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                visitor_team_result.setTextColor(Color.BLUE);
                home_team_result.setTextColor(Color.BLUE);
                status.setVisibility(View.VISIBLE);
                // The live badge shows the feed's current minute instead of a clock time.
                match_time.setText(String.valueOf(currentFixture.getTime().getMinute()));
                visitor_team_result.setVisibility(View.VISIBLE);
                home_team_result.setVisibility(View.VISIBLE);

                match_time.setBackgroundResource(R.drawable.fixture_live_bg);
            } else if (MatchStatusUtils.matchesStatus(currentFixture, "NS") || MatchStatusUtils.matchesStatus(currentFixture, "TBA")) {
                // Not started or to be announced: the kickoff "HH:mm" text is reformatted as
                // "h:mma" and lowercased. It is the feed's UTC time, written in the device's zone
                // on today's date (the parse alone gives 1 January 1970, whose offset may differ):
                // for example, "19:30" becomes "7:30pm" with Locale.US on a device on GMT.
                String timeString = currentFixture.getTime().getStartingAt().getTime();
                // A ParseException is swallowed: match_time and status keep their earlier text and
                // visibility, while the hiding and colour steps after the try still run.
                try {
                    String timeZone;
                   String  kickoffText = null;
                    // When LocaleHelper.arabicLayout is 1, parse and format use the Arabic locale.
                    // Otherwise both use Locale.US.
                    if (LocaleHelper.arabicLayout == 1) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale("ar"));
                        timeZone = TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + timeZone);
                        // Pinning the parser to UTC makes it read the text as a UTC clock time and
                        // not as a time in the device zone.
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date dt = null;
                        dt = sdf.parse(timeString);
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(KickoffTime.onToday(dt));
                        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mma",new Locale("ar"));
                        kickoffText = dateFormat.format(c.getTime()).toLowerCase();

                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
                        timeZone = TimeZone.getDefault().getDisplayName();
                        Log.v("Time zone is", "" + timeZone);
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date dt = null;
                        dt = sdf.parse(timeString);
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(KickoffTime.onToday(dt));
                        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mma", Locale.US);
                        kickoffText = dateFormat.format(c.getTime()).toLowerCase();

                    }
                    status.setVisibility(View.INVISIBLE);
                    match_time.setText(kickoffText);
                } catch (ParseException e) {
                }
                // Results are hidden before kickoff, so their text and colour are left as they
                // were and only the names are reset to black.
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                match_time.setBackgroundResource(R.drawable.time_bg);
            } else {
                // Each status is matched to an enum constant name by exact, case-sensitive
                // equality. A status that matches none of them is shown in match_time as raw text.
                if (currentFixture.getTime().getStatus().equals(FixtureStatusEnum.CANCL.name())) {
                    match_time.setText(R.string.cancel);
                } else if (currentFixture.getTime().getStatus().equals(FixtureStatusEnum.POSTP.name())) {
                    match_time.setText(R.string.postponed);
                } else if (currentFixture.getTime().getStatus().equals(FixtureStatusEnum.BREAK.name())) {
                    match_time.setText(R.string.match_break);
                } else {
                    match_time.setText(currentFixture.getTime().getStatus());
                }
                // Every status that reaches this branch, including a break and unknown ones, hides
                // the results and uses the canceled background.
                visitor_team_result.setVisibility(View.INVISIBLE);
                home_team_result.setVisibility(View.INVISIBLE);
                visitor_team_name.setTextColor(Color.BLACK);
                home_team_name.setTextColor(Color.BLACK);
                status.setVisibility(View.INVISIBLE);
                match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
            }
        } else {
            // Names and scores share one guard, so an exception partway leaves the remaining views
            // with their earlier text, while the status handling below still runs.
            try {
                visitor_team_name.setText(currentFixture.matchSummary.getVisitorteamName());
                home_team_name.setText(currentFixture.matchSummary.getLocalteamName());
                visitor_team_result.setText(String.valueOf(currentFixture.matchSummary.getVisitorteamScore()));
                home_team_result.setText(String.valueOf(currentFixture.matchSummary.getLocalteamScore()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With a null status nothing below runs, so the badge, colours and visibility keep
            // whatever the layout or an earlier render gave them.
            if (currentFixture.matchSummary.getStatus() != null) {
                // The summary branch compares the summary's own status string directly,
                // case-sensitively, and does not use MatchStatusUtils.
                if (currentFixture.matchSummary.getStatus().equals("FT") || currentFixture.matchSummary.getStatus().equals("AET") || currentFixture.matchSummary.getStatus().equals("FT_PEN")) {
                    // The scores in this branch are compared with == and relational operators,
                    // while the feed branch tests the draw with equals.
                    if (currentFixture.matchSummary.getVisitorteamScore() == currentFixture.matchSummary.getLocalteamScore()) {
                        visitor_team_name.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));
                        home_team_name.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));
                        visitor_team_result.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));
                        home_team_result.setTextColor(ContextCompat.getColor(getHostActivity(), R.color.live_color));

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


                    // The scores were already written above, so the half time case sets only
                    // colours, visibility and the badge.
                    status.setVisibility(View.VISIBLE);
                    match_time.setText(R.string.ht);
                    visitor_team_name.setTextColor(Color.BLACK);
                    home_team_name.setTextColor(Color.BLACK);
                    visitor_team_result.setVisibility(View.VISIBLE);
                    home_team_result.setVisibility(View.VISIBLE);
                    visitor_team_result.setTextColor(Color.BLUE);
                    home_team_result.setTextColor(Color.BLUE);

                    match_time.setBackgroundResource(R.drawable.fixture_live_bg);

                } else if (currentFixture.matchSummary.getStatus().equals("LIVE") || currentFixture.matchSummary.getStatus().equals("ET") || currentFixture.matchSummary.getStatus().equals("PEN_LIVE")) {
                    visitor_team_name.setTextColor(Color.BLACK);
                    home_team_name.setTextColor(Color.BLACK);
                    visitor_team_result.setTextColor(Color.BLUE);
                    home_team_result.setTextColor(Color.BLUE);
                    status.setVisibility(View.VISIBLE);
                    // The summary's time field is shown as it is while the match is live. For NS
                    // and TBA below, the same field is parsed as an HH:mm clock time.
                    match_time.setText(String.valueOf(currentFixture.matchSummary.getTime()));
                    visitor_team_result.setVisibility(View.VISIBLE);
                    home_team_result.setVisibility(View.VISIBLE);

                    match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (currentFixture.matchSummary.getStatus().equals("NS") || currentFixture.matchSummary.getStatus().equals("TBA")) {                String timeString = currentFixture.matchSummary.getTime();
                    try {
                        String timeZone;
                       String  kickoffText = null;
                        // The conversion matches the feed branch: the same locale choice, UTC
                        // parse, move to today and h:mma format, with a ParseException also
                        // swallowed.
                        if (LocaleHelper.arabicLayout == 1) {
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", new Locale("ar"));
                            timeZone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + timeZone);
                            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date dt = null;
                            dt = sdf.parse(timeString);
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(KickoffTime.onToday(dt));
                            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mma", new Locale("ar"));
                            kickoffText = dateFormat.format(c.getTime()).toLowerCase();

                        } else {
                            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
                            timeZone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + timeZone);
                            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date dt = null;
                            dt = sdf.parse(timeString);
                            Calendar c = Calendar.getInstance();
                            c.setTimeInMillis(KickoffTime.onToday(dt));
                            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mma", Locale.US);
                            kickoffText = dateFormat.format(c.getTime()).toLowerCase();

                        }
                        status.setVisibility(View.INVISIBLE);
                        match_time.setText(kickoffText);
                    } catch (ParseException e) {
                    }                visitor_team_result.setVisibility(View.INVISIBLE);
                    home_team_result.setVisibility(View.INVISIBLE);
                    visitor_team_name.setTextColor(Color.BLACK);
                    home_team_name.setTextColor(Color.BLACK);
                    match_time.setBackgroundResource(R.drawable.time_bg);
                } else {
                    // The status mapping and the hidden results match the feed branch, applied to
                    // the summary's status.
                    if (currentFixture.matchSummary.getStatus().equals(FixtureStatusEnum.CANCL.name())) {
                        match_time.setText(R.string.cancel);
                    } else if (currentFixture.matchSummary.getStatus().equals(FixtureStatusEnum.POSTP.name())) {
                        match_time.setText(R.string.postponed);
                    } else if (currentFixture.matchSummary.getStatus().equals(FixtureStatusEnum.BREAK.name())) {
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
}
