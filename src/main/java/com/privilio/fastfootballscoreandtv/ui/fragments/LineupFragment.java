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

import base.BaseFragment;

/**
 * Shows one fixture: team names and logos, coaches, formations, both starting elevens and up to
 * seven bench players per side. Everything is read from the static lineup field, which must hold a
 * fixture before the view is created.
 */
public class LineupFragment extends BaseFragment {

    /**
     * Parallel arrays from resources. teamNames[i] is the display name for teamIds[i], so
     * teams_names needs at least as many entries as team_ids. Both stay null until onViewCreated
     * fills them.
     */
    public String[] teamNames;
    public int[] teamIds;

    @BindView
    public TextView localTeamNameTextView, visitorTeamNameTextView, localTeamCoachesTextView,
            visitorTeamCoachTextView, localformationsTextView, visitorformationsTextView;

    @BindView
    public ImageView localTeamImageView, visitorTeamImageView;

    @BindView
    public TextView localPOneTextView, localPTwoTextView, localPThreeTextView, localPFourTextView,
            localPFiveTextView, localPSixTextView, localPSevenTextView, localPEightTextView,
            localPNineTextView, localPTenTextView, localPElevenTextView;
    @BindView
    public TextView localBenchOneTextView, localBenchTwoTextView, localBenchThreeTextView, localBenchFourTextView,
            localBenchFiveTextView, localBenchSixTextView, localBenchSevenTextView;


    @BindView
    public TextView visitorPOneTextView, visitorPTwoTextView, visitorPThreeTextView, visitorPFourTextView,
            visitorPFiveTextView, visitorPSixTextView, visitorPSevenTextView, visitorPEightTextView,
            visitorPNineTextView, visitorPTenTextView, visitorPElevenTextView;
    @BindView
    public TextView visitorBenchOneTextView, visitorBenchTwoTextView, visitorBenchThreeTextView, visitorBenchFourTextView,
            visitorBenchFiveTextView, visitorBenchSixTextView, visitorBenchSevenTextView;

    /**
     * Static, so it is shared by every instance of this fragment.
     */
    public static Fixture lineup;


    // Position of the team id in R.array.team_ids, or -1 if it is not listed
    public final int indexOfTeamId(long id) {
        // Returns the first match if an id is listed twice. Each int entry is widened to long, so
        // an id outside the int range never matches and falls back to the fixture's own name.
        for (int i = 0; i < teamIds.length; i++)
            if (teamIds[i] == id) return i;
        return -1;
    }

    @Override
    public final void onViewCreated(View rootView) {
        // Binds the @BindView fields. Until this runs they are all null.
        ButterKnife.aux(rootView, this);
        setTitle(R.string.details);

        AdManager.getInstance(coV()).loadNativeWithSequence((ViewGroup) rootView.findViewById(R.id.google_native), AdManager.admobNative1Id, AdManager.admobNative2Id);
        leftImageButton.setImageResource(R.drawable.ic_back_white);

        // Must run before the name lookups below, since indexOfTeamId reads teamIds.
        teamIds = getResources().getIntArray(R.array.team_ids);
        teamNames = getResources().getStringArray(R.array.teams_names);

        // Use the name from R.array.teams_names when the team id is listed there
        String local_team = indexOfTeamId(lineup.getLocalTeam().getData().getId().longValue()) != -1 ?
                teamNames[indexOfTeamId(lineup.getLocalTeam().getData().getId().longValue())] : lineup.getLocalTeam().getData().getName();

        String visitor_team = indexOfTeamId(lineup.getVisitorTeam().getData().getId().longValue()) != -1 ?
                teamNames[indexOfTeamId(lineup.getVisitorTeam().getData().getId().longValue())] : lineup.getVisitorTeam().getData().getName();

        Glide.with(cOC()).load(lineup.getLocalTeam().getData().getLogoPath()).Aux().AUF().into(localTeamImageView);
        Glide.with(cOC()).load(lineup.getVisitorTeam().getData().getLogoPath()).Aux().AUF().into(visitorTeamImageView);

        // Each section has its own try, so a failure in one does not stop the next. Errors are
        // only printed, and the affected views keep their layout text.
        try {
            // A missing team, coach or formation block leaves its label unchanged.
            if (lineup.getLocalTeam() != null && lineup.getLocalTeam().getData() != null) {
                localTeamNameTextView.setText(local_team);
            }
            if (lineup.getVisitorTeam() != null && lineup.getVisitorTeam().getData() != null) {
                visitorTeamNameTextView.setText(visitor_team);
            }
            if (lineup.getLocalCoach() != null && lineup.getLocalCoach().getData() != null) {
                localTeamCoachesTextView.setText(lineup.getLocalCoach().getData().getFullName());
            }
            if (lineup.getVisitorCoach() != null && lineup.getVisitorCoach().getData() != null) {
                visitorTeamCoachTextView.setText(lineup.getVisitorCoach().getData().getFullName());
            }

            if (lineup.getFormations() != null) {
                localformationsTextView.setText(lineup.getFormations().getLocalTeamFormation());
                visitorformationsTextView.setText(lineup.getFormations().getVisitorTeamFormation());
            }


        } catch (Exception exc) {
            exc.printStackTrace();
        }

        // Starting lineup: entries 0-10 are the local team, 11-21 the visitor team

        try {
            // Slots are filled by position, so the list needs at least 22 entries. With 15
            // entries, all eleven local slots and visitor slots one to four are set, get(15)
            // throws, and the remaining visitor slots keep their old text. Entries past index 21
            // are ignored.
            if (lineup.getLineup().getData() != null && !lineup.getLineup().getData().isEmpty()) {

                localPOneTextView.setText(lineup.getLineup().getData().get(0).getPlayerName());
                localPTwoTextView.setText(lineup.getLineup().getData().get(1).getPlayerName());
                localPThreeTextView.setText(lineup.getLineup().getData().get(2).getPlayerName());
                localPFourTextView.setText(lineup.getLineup().getData().get(3).getPlayerName());
                localPFiveTextView.setText(lineup.getLineup().getData().get(4).getPlayerName());
                localPSixTextView.setText(lineup.getLineup().getData().get(5).getPlayerName());
                localPSevenTextView.setText(lineup.getLineup().getData().get(6).getPlayerName());
                localPEightTextView.setText(lineup.getLineup().getData().get(7).getPlayerName());
                localPNineTextView.setText(lineup.getLineup().getData().get(8).getPlayerName());
                localPTenTextView.setText(lineup.getLineup().getData().get(9).getPlayerName());
                localPElevenTextView.setText(lineup.getLineup().getData().get(10).getPlayerName());

                visitorPOneTextView.setText(lineup.getLineup().getData().get(11).getPlayerName());
                visitorPTwoTextView.setText(lineup.getLineup().getData().get(12).getPlayerName());
                visitorPThreeTextView.setText(lineup.getLineup().getData().get(13).getPlayerName());
                visitorPFourTextView.setText(lineup.getLineup().getData().get(14).getPlayerName());
                visitorPFiveTextView.setText(lineup.getLineup().getData().get(15).getPlayerName());
                visitorPSixTextView.setText(lineup.getLineup().getData().get(16).getPlayerName());
                visitorPSevenTextView.setText(lineup.getLineup().getData().get(17).getPlayerName());
                visitorPEightTextView.setText(lineup.getLineup().getData().get(18).getPlayerName());
                visitorPNineTextView.setText(lineup.getLineup().getData().get(19).getPlayerName());
                visitorPTenTextView.setText(lineup.getLineup().getData().get(20).getPlayerName());
                visitorPElevenTextView.setText(lineup.getLineup().getData().get(21).getPlayerName());

            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }


        //Load Bench from id

        try {
            // Bench players are sent to a side by team id, not by position, and fill slots in list
            // order. For example, a bench order of local, visitor, local fills local slots one and
            // two and visitor slot one. A player who matches neither team is skipped.
            if (lineup.getBench() != null && lineup.getBench().getData() != null && !lineup.getBench().getData().isEmpty()) {

                Iterator<LineupPlayer> iterator = lineup.getBench().getData().iterator();

                int i = 0;
                int j = 0;

                while (iterator.hasNext()) {

                    LineupPlayer localTeamBenchPerson = iterator.next();

                    if (lineup.getLocalTeam().getData().getId().longValue() == localTeamBenchPerson.getTeamId().longValue()) {

                        switch (i) {

                            case 0:
                                localBenchOneTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;

                            case 1:
                                localBenchTwoTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;

                            case 2:
                                localBenchThreeTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;

                            case 3:
                                localBenchFourTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;

                            case 4:
                                localBenchFiveTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;

                            case 5:
                                localBenchSixTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                            case 6:
                                localBenchSevenTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                        }

                        // This counts every local bench player, but only counts 0 to 6 have a
                        // slot, so the eighth player onward is not shown.
                        i++;
                    }

                    // This is a plain if rather than else-if, so if both teams carry the same id,
                    // each player fills a slot on both sides.
                    if (lineup.getVisitorTeam().getData().getId().longValue() == localTeamBenchPerson.getTeamId().longValue()) {


                        switch (j) {

                            case 0:
                                visitorBenchOneTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                            case 1:
                                visitorBenchTwoTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                            case 2:
                                visitorBenchThreeTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                            case 3:
                                visitorBenchFourTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                            case 4:
                                visitorBenchFiveTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                            case 5:
                                visitorBenchSixTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;
                            case 6:
                                visitorBenchSevenTextView.setText(localTeamBenchPerson.getPlayerName());
                                break;

                        }

                        j++;
                    }
                }


            }

        } catch (Exception exc) {
            exc.printStackTrace();
        }


    }


    /**
     * Nothing is paged in here. The content comes only from lineup.
     */
    @Override
    public final void onItemsLoaded(List list, int requestPage) {

    }

    @Override
    public final void markLoaded() {
        loaded = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_fixture_lineup_temp, container, false);
    }

    @Override
    public final void onLeftIconClicked() {
        // Pairs with the back arrow set on leftImageButton in onViewCreated.
        coV().onBackPressed();
    }
}
