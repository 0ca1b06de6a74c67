/*
 * Renders a match lineup screen from a fixture held in a static field, without fetching anything
 * itself. On view creation it binds the widgets, starts an ad and sets the back icon, then loads a
 * team id list and a parallel name list from resources. It then fills the header, the two starting
 * elevens by list position, and the benches by matching team ids. Each of the three filling stages
 * sits in its own try block, so a failure in one leaves that stage's remaining widgets untouched
 * but does not stop the next stage. indexOfTeamId maps a team id into the name list and needs
 * teamIds loaded first.
 */
package com.privilio.fastfootballscoreandtv.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privilio.fastfootballscoreandtv.ADSS.AdManager;
import com.privilio.fastfootballscoreandtv.R;

import java.util.Iterator;
import java.util.List;

import app.sports.model.Fixture;
import app.sports.model.LineupPlayer;

import com.privilio.fastfootballscoreandtv.ui.base.BaseFragment;

/**
 * Shows one fixture: team names and logos, coaches, formations, both starting elevens and up to
 * seven bench players per side. All is read from the static field lineupFixture, which must hold a
 * fixture before the view is created.
 */
public class LineupFragment extends BaseFragment {

    /**
     * Display names read in parallel with teamIds: the name for teamIds[i] is teamNames[i], so
     * both resource arrays must list the same teams in the same order, and this one must be at
     * least as long.
     */
    public String[] teamNames;
    /**
     * Null until onViewCreated loads R.array.team_ids, so indexOfTeamId must not run before that.
     */
    public int[] teamIds;

    @BindView(R.id.localTeamNameTextView)
    public TextView localTeamNameTextView;
    @BindView(R.id.visitorTeamNameTextView)
    public TextView visitorTeamNameTextView;
    @BindView(R.id.localTeamCoachesTextView)
    public TextView localTeamCoachesTextView;
    @BindView(R.id.visitorTeamCoachTextView)
    public TextView visitorTeamCoachTextView;
    @BindView(R.id.localformationsTextView)
    public TextView localformationsTextView;
    @BindView(R.id.visitorformationsTextView)
    public TextView visitorformationsTextView;

    @BindView(R.id.localTeamImageView)
    public ImageView localTeamImageView;
    @BindView(R.id.visitorTeamImageView)
    public ImageView visitorTeamImageView;

    /**
     * Local starting slots One to Eleven take lineup entries 0 to 10 in list order, so the order
     * of the list alone decides who appears where.
     */
    @BindView(R.id.localPOneTextView)
    public TextView localPOneTextView;
    @BindView(R.id.localPTwoTextView)
    public TextView localPTwoTextView;
    @BindView(R.id.localPThreeTextView)
    public TextView localPThreeTextView;
    @BindView(R.id.localPFourTextView)
    public TextView localPFourTextView;
    @BindView(R.id.localPFiveTextView)
    public TextView localPFiveTextView;
    @BindView(R.id.localPSixTextView)
    public TextView localPSixTextView;
    @BindView(R.id.localPSevenTextView)
    public TextView localPSevenTextView;
    @BindView(R.id.localPEightTextView)
    public TextView localPEightTextView;
    @BindView(R.id.localPNineTextView)
    public TextView localPNineTextView;
    @BindView(R.id.localPTenTextView)
    public TextView localPTenTextView;
    @BindView(R.id.localPElevenTextView)
    public TextView localPElevenTextView;
    /**
     * Local bench slots fill in the order that local players appear in the bench list, not by any
     * field of the player.
     */
    @BindView(R.id.localBenchOneTextView)
    public TextView localBenchOneTextView;
    @BindView(R.id.localBenchTwoTextView)
    public TextView localBenchTwoTextView;
    @BindView(R.id.localBenchThreeTextView)
    public TextView localBenchThreeTextView;
    @BindView(R.id.localBenchFourTextView)
    public TextView localBenchFourTextView;
    @BindView(R.id.localBenchFiveTextView)
    public TextView localBenchFiveTextView;
    @BindView(R.id.localBenchSixTextView)
    public TextView localBenchSixTextView;
    @BindView(R.id.localBenchSevenTextView)
    public TextView localBenchSevenTextView;


    /**
     * Visitor starting slots take lineup entries 11 to 21, so they show the visitor eleven only
     * when exactly eleven local entries come first.
     */
    @BindView(R.id.visitorPOneTextView)
    public TextView visitorPOneTextView;
    @BindView(R.id.visitorPTwoTextView)
    public TextView visitorPTwoTextView;
    @BindView(R.id.visitorPThreeTextView)
    public TextView visitorPThreeTextView;
    @BindView(R.id.visitorPFourTextView)
    public TextView visitorPFourTextView;
    @BindView(R.id.visitorPFiveTextView)
    public TextView visitorPFiveTextView;
    @BindView(R.id.visitorPSixTextView)
    public TextView visitorPSixTextView;
    @BindView(R.id.visitorPSevenTextView)
    public TextView visitorPSevenTextView;
    @BindView(R.id.visitorPEightTextView)
    public TextView visitorPEightTextView;
    @BindView(R.id.visitorPNineTextView)
    public TextView visitorPNineTextView;
    @BindView(R.id.visitorPTenTextView)
    public TextView visitorPTenTextView;
    @BindView(R.id.visitorPElevenTextView)
    public TextView visitorPElevenTextView;
    /**
     * Visitor bench slots use their own counter, so they start at One however many local bench
     * players came before.
     */
    @BindView(R.id.visitorBenchOneTextView)
    public TextView visitorBenchOneTextView;
    @BindView(R.id.visitorBenchTwoTextView)
    public TextView visitorBenchTwoTextView;
    @BindView(R.id.visitorBenchThreeTextView)
    public TextView visitorBenchThreeTextView;
    @BindView(R.id.visitorBenchFourTextView)
    public TextView visitorBenchFourTextView;
    @BindView(R.id.visitorBenchFiveTextView)
    public TextView visitorBenchFiveTextView;
    @BindView(R.id.visitorBenchSixTextView)
    public TextView visitorBenchSixTextView;
    @BindView(R.id.visitorBenchSevenTextView)
    public TextView visitorBenchSevenTextView;

    /**
     * Static, so every instance of this fragment shares one value. Each instance renders whatever
     * fixture was assigned last when its view is created, and nothing here clears it.
     */
    public static Fixture lineupFixture;


    // Position of the team id in R.array.team_ids, or -1 if it is not listed
    public final int indexOfTeamId(long id) {
        // Linear scan that returns the first match, so a duplicated id resolves to its lowest
        // index. The int entry is widened to long before the comparison. Example: with teamIds
        // {12, 40, 7}, id 7 gives 2 and id 99 gives -1.
        for (int i = 0; i < teamIds.length; i++)
            if (teamIds[i] == id) return i;
        return -1;
    }

    @Override
    public final void onViewCreated(View rootView) {
        // Must run first: every setText and Glide call below targets fields that are null until
        // this binds them.
        ButterKnife.bind(this, rootView);
        setTitle(R.string.details);

        // The ad request reads no fixture data and is started before any fixture field is read, so
        // failures in the stages below do not prevent it.
        AdManager.getInstance(requireActivity()).loadNativeWithSequence(rootView.findViewById(R.id.google_native), AdManager.admobNative1Id, AdManager.facebookNative1Id);
        // leftImageButton is inherited from BaseFragment; the back icon set here goes with
        // onLeftIconClicked below.
        leftImageButton.setImageResource(R.drawable.ic_back_white);

        // Reloaded each time the view is created. indexOfTeamId reads these arrays, so they must
        // be set before the name lookups just below.
        teamIds = getResources().getIntArray(R.array.team_ids);
        teamNames = getResources().getStringArray(R.array.teams_names);

        // Use the name from R.array.teams_names when the team id is listed there. A missing team or
        // data block gives no name and no logo; the guards below leave its labels as they are.
        String local_team = lineupFixture.getLocalTeam() == null || lineupFixture.getLocalTeam().getData() == null ? null
                : indexOfTeamId(lineupFixture.getLocalTeam().getData().getId().longValue()) != -1 ?
                teamNames[indexOfTeamId(lineupFixture.getLocalTeam().getData().getId().longValue())] : lineupFixture.getLocalTeam().getData().getName();

        // Same rule for the visitor side. Example: a visitor id at position 3 of teamIds shows
        // teamNames[3], while an id that is not listed falls back to the name in the fixture data.
        String visitor_team = lineupFixture.getVisitorTeam() == null || lineupFixture.getVisitorTeam().getData() == null ? null
                : indexOfTeamId(lineupFixture.getVisitorTeam().getData().getId().longValue()) != -1 ?
                teamNames[indexOfTeamId(lineupFixture.getVisitorTeam().getData().getId().longValue())] : lineupFixture.getVisitorTeam().getData().getName();

        // Glide loads the logos asynchronously. centerCrop fills the view and dontAnimate shows
        // the image without a fade. Without team data, the view keeps whatever the layout gives
        // it.
        if (lineupFixture.getLocalTeam() != null && lineupFixture.getLocalTeam().getData() != null)
            Glide.with(requireContext()).load(lineupFixture.getLocalTeam().getData().getLogoPath()).centerCrop().dontAnimate().into(localTeamImageView);
        if (lineupFixture.getVisitorTeam() != null && lineupFixture.getVisitorTeam().getData() != null)
            Glide.with(requireContext()).load(lineupFixture.getVisitorTeam().getData().getLogoPath()).centerCrop().dontAnimate().into(visitorTeamImageView);

        // Header block: an exception here skips the header fields still left in this block, but
        // the lineup and bench blocks still run.
        try {
            if (lineupFixture.getLocalTeam() != null && lineupFixture.getLocalTeam().getData() != null) {
                // The guard is the same one that chose local_team, so the null branch of that
                // expression never reaches this setText.
                localTeamNameTextView.setText(local_team);
            }
            if (lineupFixture.getVisitorTeam() != null && lineupFixture.getVisitorTeam().getData() != null) {
                visitorTeamNameTextView.setText(visitor_team);
            }
            // Coach labels are set only when the coach and its data block both exist; otherwise
            // the layout text stays.
            if (lineupFixture.getLocalCoach() != null && lineupFixture.getLocalCoach().getData() != null) {
                localTeamCoachesTextView.setText(lineupFixture.getLocalCoach().getData().getFullName());
            }
            if (lineupFixture.getVisitorCoach() != null && lineupFixture.getVisitorCoach().getData() != null) {
                visitorTeamCoachTextView.setText(lineupFixture.getVisitorCoach().getData().getFullName());
            }

            // Both formation labels share one check, so a missing formations object leaves both
            // sides unchanged.
            if (lineupFixture.getFormations() != null) {
                localformationsTextView.setText(lineupFixture.getFormations().getLocalFormation());
                visitorformationsTextView.setText(lineupFixture.getFormations().getVisitorFormation());
            }


        } catch (Exception exc) {
            exc.printStackTrace();
        }

        // Starting lineup: entries 0-10 are the local team, 11-21 the visitor team

        try {
            // A null lineup throws inside this try, and the catch leaves every starting slot as it
            // is. A list shorter than 22 fills slots up to its end and then throws. With 15
            // entries, all eleven local slots and visitor One to Four (entries 11 to 14) are set,
            // and get(15) stops the block.
            if (lineupFixture.getLineup().getData() != null && !lineupFixture.getLineup().getData().isEmpty()) {

                localPOneTextView.setText(lineupFixture.getLineup().getData().get(0).getPlayerName());
                localPTwoTextView.setText(lineupFixture.getLineup().getData().get(1).getPlayerName());
                localPThreeTextView.setText(lineupFixture.getLineup().getData().get(2).getPlayerName());
                localPFourTextView.setText(lineupFixture.getLineup().getData().get(3).getPlayerName());
                localPFiveTextView.setText(lineupFixture.getLineup().getData().get(4).getPlayerName());
                localPSixTextView.setText(lineupFixture.getLineup().getData().get(5).getPlayerName());
                localPSevenTextView.setText(lineupFixture.getLineup().getData().get(6).getPlayerName());
                localPEightTextView.setText(lineupFixture.getLineup().getData().get(7).getPlayerName());
                localPNineTextView.setText(lineupFixture.getLineup().getData().get(8).getPlayerName());
                localPTenTextView.setText(lineupFixture.getLineup().getData().get(9).getPlayerName());
                localPElevenTextView.setText(lineupFixture.getLineup().getData().get(10).getPlayerName());

                visitorPOneTextView.setText(lineupFixture.getLineup().getData().get(11).getPlayerName());
                visitorPTwoTextView.setText(lineupFixture.getLineup().getData().get(12).getPlayerName());
                visitorPThreeTextView.setText(lineupFixture.getLineup().getData().get(13).getPlayerName());
                visitorPFourTextView.setText(lineupFixture.getLineup().getData().get(14).getPlayerName());
                visitorPFiveTextView.setText(lineupFixture.getLineup().getData().get(15).getPlayerName());
                visitorPSixTextView.setText(lineupFixture.getLineup().getData().get(16).getPlayerName());
                visitorPSevenTextView.setText(lineupFixture.getLineup().getData().get(17).getPlayerName());
                visitorPEightTextView.setText(lineupFixture.getLineup().getData().get(18).getPlayerName());
                visitorPNineTextView.setText(lineupFixture.getLineup().getData().get(19).getPlayerName());
                visitorPTenTextView.setText(lineupFixture.getLineup().getData().get(20).getPlayerName());
                visitorPElevenTextView.setText(lineupFixture.getLineup().getData().get(21).getPlayerName());

            }

        } catch (Exception exc) {
            // Only the stack trace is printed; the method goes on to the bench block.
            exc.printStackTrace();
        }


        //Load Bench from id

        try {
            // Every bench slot keeps its layout text when the bench, its data or the list is
            // missing or empty.
            if (lineupFixture.getBench() != null && lineupFixture.getBench().getData() != null && !lineupFixture.getBench().getData().isEmpty()) {

                Iterator<LineupPlayer> iterator = lineupFixture.getBench().getData().iterator();

                // One counter per side, so each side's slots fill from One independently. The
                // counters keep rising past seven.
                int localBenchCount = 0;
                int visitorBenchCount = 0;

                while (iterator.hasNext()) {

                    LineupPlayer benchPlayer = iterator.next();

                    // Each bench player is assigned to a side by comparing its team id with the
                    // local team's id; a player whose team matches neither side is skipped. A null
                    // team id throws here and ends the loop, so later players are not shown.
                    if (lineupFixture.getLocalTeam() != null && lineupFixture.getLocalTeam().getData() != null && lineupFixture.getLocalTeam().getData().getId().longValue() == benchPlayer.getTeamId().longValue()) {

                        // No default case: once seven local players are placed, further local
                        // players are counted but not shown. Example: with nine local bench
                        // players, slots One to Seven take the first seven, and the eighth and
                        // ninth are dropped.
                        switch (localBenchCount) {

                            case 0:
                                localBenchOneTextView.setText(benchPlayer.getPlayerName());
                                break;

                            case 1:
                                localBenchTwoTextView.setText(benchPlayer.getPlayerName());
                                break;

                            case 2:
                                localBenchThreeTextView.setText(benchPlayer.getPlayerName());
                                break;

                            case 3:
                                localBenchFourTextView.setText(benchPlayer.getPlayerName());
                                break;

                            case 4:
                                localBenchFiveTextView.setText(benchPlayer.getPlayerName());
                                break;

                            case 5:
                                localBenchSixTextView.setText(benchPlayer.getPlayerName());
                                break;
                            case 6:
                                localBenchSevenTextView.setText(benchPlayer.getPlayerName());
                                break;
                        }

                        // Incremented for each matching player after the switch, so the next local
                        // player lands in the next slot.
                        localBenchCount++;
                    }

                    // A separate if rather than else-if, so the visitor check runs for every
                    // player too. When the two team ids differ, a player matches at most one side.
                    if (lineupFixture.getVisitorTeam() != null && lineupFixture.getVisitorTeam().getData() != null && lineupFixture.getVisitorTeam().getData().getId().longValue() == benchPlayer.getTeamId().longValue()) {


                        switch (visitorBenchCount) {

                            case 0:
                                visitorBenchOneTextView.setText(benchPlayer.getPlayerName());
                                break;
                            case 1:
                                visitorBenchTwoTextView.setText(benchPlayer.getPlayerName());
                                break;
                            case 2:
                                visitorBenchThreeTextView.setText(benchPlayer.getPlayerName());
                                break;
                            case 3:
                                visitorBenchFourTextView.setText(benchPlayer.getPlayerName());
                                break;
                            case 4:
                                visitorBenchFiveTextView.setText(benchPlayer.getPlayerName());
                                break;
                            case 5:
                                visitorBenchSixTextView.setText(benchPlayer.getPlayerName());
                                break;
                            case 6:
                                visitorBenchSevenTextView.setText(benchPlayer.getPlayerName());
                                break;

                        }

                        visitorBenchCount++;
                    }
                }


            }

        } catch (Exception exc) {
            // An exception here stops the remaining bench players; slots already filled keep their
            // names.
            exc.printStackTrace();
        }


    }


    /**
     * Loaded data is ignored here. The content comes only from lineupFixture.
     */
    @Override
    public final void onDataLoaded(List list, int tag) {

    }

    /**
     * Marks the fragment as loaded without requesting anything, since all content comes from
     * lineupFixture. loaded is a field of BaseFragment.
     */
    @Override
    public final void onDataRequested() {
        loaded = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fixture_lineup_temp, container, false);
    }

    @Override
    public final void onLeftIconClicked() {
        // The back icon hands over to the activity's own back handling.
        requireActivity().onBackPressed();
    }
}
