/*
 * Shows a mixed list of fixtures in a RecyclerView: items with loaded set become league header
 * rows, and the rest become match rows. A match row is filled from the fixture's own nested data,
 * or from its matchSummary when modified is set; updateFixtures swaps those summaries for fresher
 * entries by id and then redraws the whole list. The status code picks each match row's scores,
 * colours, label and background, and kickoff times are read as UTC and shown in the device's zone.
 * Tapping a match row runs the AdManager interstitial flow, whose completion opens the details
 * screen in the hosting activity, while header rows offer a popup menu. Id and name arrays loaded
 * once in the constructor map league, competition and team ids to images and names by shared
 * index.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.LauncherActivity;
import com.privilio.fastfootballscoreandtv.R;
import com.privilio.fastfootballscoreandtv.adapter.holder.ChampionViewHolder;
import com.privilio.fastfootballscoreandtv.adapter.holder.FixtureViewHolder;
import com.privilio.fastfootballscoreandtv.data.enums.FixtureStatusEnum;
import com.privilio.fastfootballscoreandtv.ui.fragments.FixtureDetailsContainerFragment;
import locale.LocaleHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.AppState;
import androidx.core.content.ContextCompat;
import app.sports.model.Fixture;
import app.sports.model.FixtureEntry;
import utils.KickoffTime;
import utils.MatchStatusUtils;

public final class FixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the inflater. The click callback casts it to LauncherActivity, so the inflater
     * must belong to that activity.
     */
    public Context context;
    public ArrayList<Fixture> items;
    public LayoutInflater inflater;
    /**
     * Parallel to leagueImages: the position of a league id here picks the drawable name at the
     * same position there.
     */
    public int[] leagueIds;
    public String[] leagueImages;
    /**
     * Parallel to localLeagueImages, and matched against the competition id of a modified
     * fixture's matchSummary.
     */
    public int[] localLeagueIds;
    public String[] localLeagueImages;
    /**
     * Parallel to teamNames: indexOfTeam finds a position here, and the name at that position
     * replaces the feed's team name.
     */
    public int[] teamIds;
    public String[] teamNames;

    public FixtureAdapter(LayoutInflater layoutInflater, ArrayList<Fixture> rowItems) {
        this.inflater = layoutInflater;
        this.items = rowItems;
        this.context = this.inflater.getContext();
        // Each id array is used as an index into its partner array, so each partner must have at
        // least as many entries as its id array, or a lookup can go past its end.
        this.leagueIds = this.context.getResources().getIntArray(R.array.leagues_ids);
        this.leagueImages = this.context.getResources().getStringArray(R.array.leagues_images);
        this.localLeagueIds = this.context.getResources().getIntArray(R.array.local_leagues_ids);
        this.localLeagueImages = this.context.getResources().getStringArray(R.array.local_leagues_images);
        this.teamIds = this.context.getResources().getIntArray(R.array.team_ids);
        this.teamNames = this.context.getResources().getStringArray(R.array.teams_names);
    }


    @Override
    public final int getItemViewType(int i) {
        // A loaded item becomes a header row (type 1) and anything else a match row (type 2);
        // onCreateViewHolder and onBindViewHolder both depend on this split.
        return this.items.get(i).loaded ? 1 : 2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * For each incoming entry, every match row (loaded false) that has modified set and a summary
     * with the same id gets that entry as its new matchSummary. Rows with modified false are never
     * touched, entries with no matching row are ignored, and if two entries share an id the later
     * one wins. The whole list is redrawn even when nothing matched or the input is empty.
     */
    public final void updateFixtures(ArrayList<FixtureEntry> updatedEntries) {
        for (FixtureEntry fixtureEntry : updatedEntries) {
            for (int i = 0; i < this.items.size(); i++) {
                // The order of the checks matters: matchSummary is read only after loaded and
                // modified have passed, so rows without modified set need no matchSummary.
                if (!this.items.get(i).loaded && this.items.get(i).modified && this.items.get(i).matchSummary.getId() == fixtureEntry.getId()) {
                    this.items.get(i).matchSummary = fixtureEntry;
                }
            }
        }
        // Rebinds every visible row, since the loop does not track which positions changed.
        this.notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type other than 2 gets the header layout, so only the two values from
        // getItemViewType are expected here.
        if (viewType != 2) {
            return new ChampionViewHolder(this.inflater.inflate(R.layout.champion_list_itsm, viewGroup, false));
        }
        return new FixtureViewHolder(this.inflater.inflate(R.layout.list_item, viewGroup, false));
    }

    /**
     * A linear search that returns the first position whose id equals teamId, or -1 when none
     * does; each int id is widened to long for the comparison. Example: with teamIds {85, 62},
     * teamId 62 gives 1 and teamId 7 gives -1.
     */
    public final int indexOfTeam(long teamId) {
        for (int i = 0; i < this.teamIds.length; i++) {
            if (this.teamIds[i] == teamId) {
                return i;
            }
        }
        return -1;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Match rows and header rows are bound by separate branches chosen by holder class, which
        // follows the item's view type.
        final Fixture fixture = this.items.get(position);
        if (viewHolder instanceof FixtureViewHolder) {
            FixtureViewHolder fixtureViewHolder = (FixtureViewHolder) viewHolder;
            // Native ad slot at every n-th position except the first
            if (position % Integer.parseInt(AppState.selectedTab) != 0 || position == 0) {
                // Reached at position 0 and at any position that is not a multiple of the number
                // parsed from AppState.selectedTab. That string must hold a non-zero integer,
                // because parseInt throws on other text and the modulo throws on zero.
                fixtureViewHolder.ll_ad.setVisibility(View.GONE);
            } else {
                // With selectedTab "5", positions 5, 10 and 15 take this branch. A native ad is
                // requested into the holder on each bind, including rebinds of the same position.
                fixtureViewHolder.ll_ad.setVisibility(View.VISIBLE);
                AdManager.getInstance(this.context).loadAdmobNative(fixtureViewHolder.google_native, AdManager.admobNative1Id);
            }
            // Unmodified rows read the fixture's nested team, score and time objects; modified
            // rows, in the else branch, read only matchSummary.
            if (!fixture.modified) {


                // A team listed in teamIds shows the local name from teamNames, otherwise the
                // feed's name; indexOfTeam runs twice for a listed team.
                String homeTeamName = indexOfTeam(fixture.getLocalTeam().getData().getId()) != -1 ? this.teamNames[indexOfTeam(fixture.getLocalTeam().getData().getId())] : fixture.getLocalTeam().getData().getName();
                String visitorTeamName = indexOfTeam(fixture.getVisitorTeam().getData().getId()) != -1 ? this.teamNames[indexOfTeam(fixture.getVisitorTeam().getData().getId())] : fixture.getVisitorTeam().getData().getName();
                fixtureViewHolder.visitor_team_name.setText(visitorTeamName);
                fixtureViewHolder.home_team_name.setText(homeTeamName);
                // This holds the raw status code, not a clock time.
                String time = fixture.getTime().getStatus();
                // Finished states (FT, AET, FT_PEN) show both scores and colour the sides by
                // result. The first test compares the raw status; the others go through
                // MatchStatusUtils.
                if (time.equals("FT") || MatchStatusUtils.matchesStatus(fixture,
                        "AET") || MatchStatusUtils
                        .matchesStatus(fixture, "FT_PEN")) {
                    fixtureViewHolder.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorteamScore()));
                    fixtureViewHolder.home_team_result.setText(String.valueOf(fixture.getScores().getLocalteamScore()));
                    // A draw gives all four texts live_color; otherwise the higher score turns red
                    // and the lower one gray. Example: visitor 1, home 3 makes the home name and
                    // score red and the visitor's gray.
                    if (fixture.getScores().getVisitorteamScore().equals(fixture.getScores().getLocalteamScore())) {
                        fixtureViewHolder.visitor_team_name.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                        fixtureViewHolder.home_team_name.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                        fixtureViewHolder.visitor_team_result.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                        fixtureViewHolder.home_team_result.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                    } else if (fixture.getScores().getVisitorteamScore() > fixture.getScores().getLocalteamScore()) {
                        fixtureViewHolder.visitor_team_name.setTextColor(Color.RED);
                        fixtureViewHolder.home_team_name.setTextColor(Color.GRAY);
                        fixtureViewHolder.visitor_team_result.setTextColor(Color.RED);
                        fixtureViewHolder.home_team_result.setTextColor(Color.GRAY);
                    } else if (fixture.getScores().getVisitorteamScore() < fixture.getScores().getLocalteamScore()) {
                        fixtureViewHolder.visitor_team_name.setTextColor(Color.GRAY);
                        fixtureViewHolder.home_team_name.setTextColor(Color.RED);
                        fixtureViewHolder.visitor_team_result.setTextColor(Color.GRAY);
                        fixtureViewHolder.home_team_result.setTextColor(Color.RED);
                    }
                    // Each status branch of this method sets the status and result visibility, the
                    // label and its background, so a recycled holder never keeps these from a row
                    // in another state.
                    fixtureViewHolder.match_time.setText(R.string.done);
                    fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorteamScore()));
                    fixtureViewHolder.visitor_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
                } else if (MatchStatusUtils.matchesStatus(fixture, "HT")) {
                    // Half time shows the scores in blue, with a visible status marker and the ht
                    // label instead of a minute.
                    fixtureViewHolder.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorteamScore()));
                    fixtureViewHolder.home_team_result.setText(String.valueOf(fixture.getScores().getLocalteamScore()));
                    fixtureViewHolder.status.setVisibility(View.VISIBLE);
                    fixtureViewHolder.match_time.setText(R.string.ht);
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.visitor_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.visitor_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.home_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (MatchStatusUtils.matchesStatus(fixture, "LIVE") || MatchStatusUtils
                        .matchesStatus(fixture, "ET") || MatchStatusUtils.matchesStatus(fixture, "PEN_LIVE")) {
                    // Live, extra time and live penalties share one look: blue scores, a visible
                    // status, and the current minute as the label, so 67 shows as "67".
                    fixtureViewHolder.visitor_team_result.setText(String.valueOf(fixture.getScores().getVisitorteamScore()));
                    fixtureViewHolder.home_team_result.setText(String.valueOf(fixture.getScores().getLocalteamScore()));
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.visitor_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.home_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.status.setVisibility(View.VISIBLE);
                    fixtureViewHolder.match_time.setText(String.valueOf(fixture.getTime().getMinute()));
                    fixtureViewHolder.visitor_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (MatchStatusUtils.matchesStatus(fixture, "NS") || MatchStatusUtils.matchesStatus(fixture, "TBA")) {
                    // The kickoff string is parsed as 24-hour "HH:mm" and shown as lowercase
                    // 12-hour "h:mma". It is the feed's UTC time, written in the device's zone on
                    // today's date (the parse alone gives 1 January 1970, whose offset may differ):
                    // "18:30" becomes "6:30pm" under Locale.US on a device on GMT. When LocaleHelper.arabicLayout is 1, both formats use the "ar" locale
                    // instead.
                    final String kickoffTime = fixture.getTime().getStartingAt().getTime();
                    String formattedTime = "";
                    try {
                        if (LocaleHelper.arabicLayout == 1) {
                            SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm", new Locale("ar"));
                            // Used only for the verbose log; it does not affect the conversion.
                            String timeZone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + timeZone);
                            // Without this, the parser would read the text in the device's zone,
                            // and the shown time would equal the feed's unshifted.
                            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date date = utcFormat.parse(kickoffTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(KickoffTime.onToday(date));
                            SimpleDateFormat displayFormat = new SimpleDateFormat("h:mma", new Locale("ar"));
                            // toLowerCase() with no argument follows the device's default locale,
                            // not the formatter's.
                            formattedTime = displayFormat.format(calendar.getTime()).toLowerCase();
                        } else {
                            SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm", Locale.US);
                            String timeZone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + timeZone);
                            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date date = utcFormat.parse(kickoffTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(KickoffTime.onToday(date));
                            SimpleDateFormat displayFormat = new SimpleDateFormat("h:mma", Locale.US);
                            formattedTime = displayFormat.format(calendar.getTime()).toLowerCase();
                        }
                        // These two updates happen only when parsing succeeds. On a
                        // ParseException the catch hides the status and clears the time instead,
                        // and the steps after the catch still run.
                        fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                        fixtureViewHolder.match_time.setText(formattedTime);
                    } catch (ParseException e) {
                        fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                        fixtureViewHolder.match_time.setText("");
                    }
                    // Results are hidden for matches not yet started; their text and colour are
                    // left as they were, unseen.
                    fixtureViewHolder.visitor_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.time_bg);
                } else {
                    // All remaining statuses land here. CANCL, POSTP and BREAK, matched by enum
                    // constant name, get localized labels, and any other code is shown as its raw
                    // text.
                    if (fixture.getTime().getStatus().equals(FixtureStatusEnum.CANCL.name())) {
                        fixtureViewHolder.match_time.setText(R.string.cancel);
                    } else if (fixture.getTime().getStatus().equals(FixtureStatusEnum.POSTP.name())) {
                        fixtureViewHolder.match_time.setText(R.string.postponed);
                    } else if (fixture.getTime().getStatus().equals(FixtureStatusEnum.BREAK.name())) {
                        fixtureViewHolder.match_time.setText(R.string.match_break);
                    } else {
                        fixtureViewHolder.match_time.setText(fixture.getTime().getStatus());
                    }
                    fixtureViewHolder.visitor_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                    // Every status in this branch, not only cancelled ones, uses the canceled
                    // background.
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                }
            } else {

                // Names and scores come from matchSummary. If a getter throws, the texts after it
                // are skipped and the row keeps whatever it showed before for them, while binding
                // goes on.
                try {
                    fixtureViewHolder.visitor_team_name.setText(fixture.matchSummary.getVisitorteamName());
                    fixtureViewHolder.home_team_name.setText(fixture.matchSummary.getLocalteamName());
                    fixtureViewHolder.visitor_team_result.setText(String.valueOf(fixture.matchSummary.getVisitorteamScore()));
                    fixtureViewHolder.home_team_result.setText(String.valueOf(fixture.matchSummary.getLocalteamScore()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Statuses are compared here with plain equals, not MatchStatusUtils, so a summary
                // code must match exactly, case included. This line sits outside the try, so a
                // null status throws.
                if (fixture.matchSummary.getStatus().equals("FT") || fixture.matchSummary.getStatus().equals("AET") || fixture.matchSummary.getStatus().equals("FT_PEN")) {
                    // Same colouring as for unmodified rows: a draw in live_color, otherwise the
                    // winner red and the loser gray.
                    if (fixture.matchSummary.getVisitorteamScore() == fixture.matchSummary.getLocalteamScore()) {
                        fixtureViewHolder.visitor_team_name.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                        fixtureViewHolder.home_team_name.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                        fixtureViewHolder.visitor_team_result.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                        fixtureViewHolder.home_team_result.setTextColor(ContextCompat.getColor(this.context, R.color.live_color));
                    } else if (fixture.matchSummary.getVisitorteamScore() > fixture.matchSummary.getLocalteamScore()) {
                        fixtureViewHolder.visitor_team_name.setTextColor(Color.RED);
                        fixtureViewHolder.home_team_name.setTextColor(Color.GRAY);
                        fixtureViewHolder.visitor_team_result.setTextColor(Color.RED);
                        fixtureViewHolder.home_team_result.setTextColor(Color.GRAY);
                    } else if (fixture.matchSummary.getVisitorteamScore() < fixture.matchSummary.getLocalteamScore()) {
                        fixtureViewHolder.visitor_team_name.setTextColor(Color.GRAY);
                        fixtureViewHolder.home_team_name.setTextColor(Color.RED);
                        fixtureViewHolder.visitor_team_result.setTextColor(Color.GRAY);
                        fixtureViewHolder.home_team_result.setTextColor(Color.RED);
                    }
                    fixtureViewHolder.match_time.setText(R.string.done);
                    fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.visitor_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_finished_bg);
                } else if (fixture.matchSummary.getStatus().equals("HT")) {
                    // The scores were already written in the try above, so this branch and the
                    // live branch only restyle the row.
                    fixtureViewHolder.status.setVisibility(View.VISIBLE);
                    fixtureViewHolder.match_time.setText(R.string.ht);
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.visitor_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.visitor_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.home_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (fixture.matchSummary.getStatus().equals("LIVE") || fixture.matchSummary.getStatus().equals("ET") || fixture.matchSummary.getStatus().equals("PEN_LIVE")) {
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.visitor_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.home_team_result.setTextColor(Color.BLUE);
                    fixtureViewHolder.status.setVisibility(View.VISIBLE);
                    // The label shows matchSummary.getTime(), the same field that the NS and TBA
                    // branch parses as a kickoff time.
                    fixtureViewHolder.match_time.setText(String.valueOf(fixture.matchSummary.getTime()));
                    fixtureViewHolder.visitor_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.VISIBLE);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_live_bg);
                } else if (fixture.matchSummary.getStatus().equals("NS") || fixture.matchSummary.getStatus().equals("TBA")) {
                    // Parsed and converted exactly as in the unmodified branch: UTC "HH:mm"
                    // becomes lowercase "h:mma" on today's date.
                    final String kickoffTime = fixture.matchSummary.getTime();
                    String formattedTime = "";
                    try {
                        if (LocaleHelper.arabicLayout == 1) {
                            SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm", new Locale("ar"));
                            String timeZone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + timeZone);
                            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date date = utcFormat.parse(kickoffTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(KickoffTime.onToday(date));
                            SimpleDateFormat displayFormat = new SimpleDateFormat("h:mma", new Locale("ar"));
                            formattedTime = displayFormat.format(calendar.getTime()).toLowerCase();
                        } else {
                            SimpleDateFormat utcFormat = new SimpleDateFormat("HH:mm", Locale.US);
                            String timeZone = TimeZone.getDefault().getDisplayName();
                            Log.v("Time zone is", "" + timeZone);
                            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            Date date = utcFormat.parse(kickoffTime);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(KickoffTime.onToday(date));
                            SimpleDateFormat displayFormat = new SimpleDateFormat("h:mma", Locale.US);
                            formattedTime = displayFormat.format(calendar.getTime()).toLowerCase();
                        }
                        fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                        fixtureViewHolder.match_time.setText(formattedTime);
                    } catch (ParseException e) {
                        // A time that does not parse shows none, not the previous row's.
                        fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                        fixtureViewHolder.match_time.setText("");
                    }
                    fixtureViewHolder.visitor_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.time_bg);
                } else {
                    // Same status-to-label mapping as for unmodified rows, read from matchSummary.
                    if (fixture.matchSummary.getStatus().equals(FixtureStatusEnum.CANCL.name())) {
                        fixtureViewHolder.match_time.setText(R.string.cancel);
                    } else if (fixture.matchSummary.getStatus().equals(FixtureStatusEnum.POSTP.name())) {
                        fixtureViewHolder.match_time.setText(R.string.postponed);
                    } else if (fixture.matchSummary.getStatus().equals(FixtureStatusEnum.BREAK.name())) {
                        fixtureViewHolder.match_time.setText(R.string.match_break);
                    } else {
                        fixtureViewHolder.match_time.setText(fixture.matchSummary.getStatus());
                    }
                    fixtureViewHolder.visitor_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.home_team_result.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.visitor_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.home_team_name.setTextColor(Color.BLACK);
                    fixtureViewHolder.status.setVisibility(View.INVISIBLE);
                    fixtureViewHolder.match_time.setBackgroundResource(R.drawable.fixture_canceled_bg);
                }
            }
            // A new listener is set on every bind, so a recycled holder opens the fixture it now
            // shows, not an earlier one.
            fixtureViewHolder.itemView.setOnClickListener(new FixtureClickListener(this, fixture));

        } else if (viewHolder instanceof ChampionViewHolder) {
            ChampionViewHolder championViewHolder = (ChampionViewHolder) viewHolder;
            // Unmodified headers show the more button and pick their image by league id; modified
            // ones hide it and pick by competition id.
            if (!fixture.modified) {
                championViewHolder.moreImageButton.setVisibility(View.VISIBLE);
                try {
                    // When leagueIds is non-empty, a null league id throws at the comparison
                    // inside the try, and the image and menu listener are then left as before for
                    // this bind.
                    Long leagueId = fixture.getLeagueId();
                    // Falls back to the first image when the league is not listed
                    int leagueIndex = 0;
                    // Example: leagueIds {8, 82, 564} with league id 82 gives index 1, so
                    // leagueImages[1] names the drawable.
                    for (int i = 0; i < this.leagueIds.length; i++) {
                        if (this.leagueIds[i] == leagueId.longValue()) {
                            leagueIndex = i;
                            break;
                        }
                    }
                    // The image name is resolved at run time to a drawable id in the app's own
                    // package.
                    championViewHolder.championImageView.setImageResource(this.context.getResources().getIdentifier(this.leagueImages[leagueIndex], "drawable", this.context.getPackageName()));
                    championViewHolder.moreImageButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            final FixtureAdapter fixtureAdapter = FixtureAdapter.this;
                            final RecyclerView.ViewHolder holder = viewHolder;
                            // The popup is anchored to the row's own more button and uses the
                            // adapter's context.
                            PopupMenu popupMenu = new PopupMenu(fixtureAdapter.inflater.getContext(), ((ChampionViewHolder) holder).moreImageButton);
                            popupMenu.getMenuInflater().inflate(R.menu.champions_details_menu, popupMenu.getMenu());
                            // Menu choices go to StandingsMenuListener, together with the fixture
                            // captured when this click listener was set.
                            popupMenu.setOnMenuItemClickListener(new StandingsMenuListener(fixtureAdapter, fixture));
                            // Shows the popup; it cannot be shown without an anchor view
                            popupMenu.show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Modified headers get no popup menu, since the button that opens it is hidden.
                championViewHolder.moreImageButton.setVisibility(View.GONE);
                try {
                    int compId = fixture.matchSummary.getCompId();
                    // Falls back to the first image when the competition is not listed
                    int leagueIndex = 0;
                    // Example: localLeagueIds {2, 5} with comp id 5 gives index 1, so
                    // localLeagueImages[1] is shown.
                    for (int i = 0; i < this.localLeagueIds.length; i++) {
                        if (this.localLeagueIds[i] == compId) {
                            leagueIndex = i;
                            break;
                        }
                    }
                    // This is the last step of the try, so any exception before it is printed and
                    // the header keeps its earlier image.
                    championViewHolder.championImageView.setImageResource(this.context.getResources().getIdentifier(this.localLeagueImages[leagueIndex], "drawable", this.context.getPackageName()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A static nested class that carries the adapter and fixture explicitly, so each row's click
     * knows which fixture to open.
     */
    public static final class FixtureClickListener implements View.OnClickListener {
        public final FixtureAdapter adapter;
        public final Fixture fixture;

        public FixtureClickListener(FixtureAdapter fixtureAdapter, Fixture fixture) {
            adapter = fixtureAdapter;
            this.fixture = fixture;
        }

        @Override
        public final void onClick(View view) {
            // The click first goes through AdManager.showInterstitialWithFrequency, given
            // mainClickCountSwAd. The details screen opens only from the callback's onComplete, so
            // navigation depends on AdManager calling it.
            AdManager.getInstance(adapter.context).showInterstitialWithFrequency(
                    AdManager.mainClickCountSwAd,
                    adapter.context,
                    new FixtureDetailsCallback(this, view)
            );
        }

        /**
         * Runs the navigation once AdManager reports the ad step complete, reaching the adapter
         * and fixture through the click listener it was built with.
         */
        public static final class FixtureDetailsCallback implements AdManager.AdCompletionListener {
            public final FixtureClickListener clickListener;
            public final View view;

            public FixtureDetailsCallback(FixtureClickListener clickListener, View view) {
                this.clickListener = clickListener;
                this.view = view;
            }

            @Override
            public final void onComplete() {
                FixtureAdapter fixtureAdapter = clickListener.adapter;
                Fixture fixture = clickListener.fixture;
                // The adapter's context must be a LauncherActivity, or this cast throws.
                LauncherActivity launcherActivity = (LauncherActivity) fixtureAdapter.context;
                // The fixture reaches the new fragment through a static field, not through the
                // arguments bundle, which stays empty. The field must be set before showFragment,
                // and a later tap overwrites it for every instance.
                FixtureDetailsContainerFragment.fixture = fixture;
                FixtureDetailsContainerFragment fragment = new FixtureDetailsContainerFragment();
                fragment.setArguments(new Bundle());
                // The hosting activity shows the fragment under the tag "container_details".
                launcherActivity.showFragment(fragment, "container_details");
            }
        }
    }
}
