/*
 * Holds one match as Gson decodes it from JSON. Each annotated field is filled from the key named
 * in its @SerializedName, so plain ids such as league_id sit beside nested wrapper objects for the
 * league, teams, coaches, lineup, bench and stats. Getters expose part of that tree, and setters
 * let callers overwrite the league, league id and season id after decoding. Sorting a list of
 * fixtures uses compareTo, which orders by league id so that matches of one league sit together.
 */
package app.sports.model;

import app.sports.model2.ClubResponse;
import app.sports.model2.EventsPayload;
import app.sports.model2.EventsResponse;
import app.sports.model2.LeagueData;
import app.sports.model2.LeagueWrapper;
import app.sports.model2.ListPayload;
import app.sports.model2.CoachWrapper;
import app.sports.model2.MatchesPayload;
import app.sports.model2.PlayersPayload;
import app.sports.model2.RoundsResponse;
import app.sports.model2.ScorerResponse;
import app.sports.model2.SquadPayload;
import app.sports.model2.BenchList;
import app.sports.model2.LineupList;
import app.sports.model2.TableRowsPayload;
import app.sports.model2.TeamStatistics;
import com.google.gson.annotations.SerializedName;

//Android Class representing "Fixture" fields & objects
public final class Fixture implements Comparable {
    /**
     * Ids arrive as JSON numbers into boxed Longs, so a key missing from the payload leaves the
     * field null rather than zero.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("league_id")
    private Long leagueId;
    @SerializedName("season_id")
    private Long seasonId;
    @SerializedName("stage_id")
    private Long stageId;
    @SerializedName("round_id")
    private Long roundId;
    @SerializedName("aggregate_id")
    private Long aggregateId;
    @SerializedName("venue_id")
    private Long venueId;
    @SerializedName("referee_id")
    private Long refereeId;
    @SerializedName("localteam_id")
    private Long localTeamId;
    @SerializedName("visitorteam_id")
    private Long visitorTeamId;
    @SerializedName("attendance")
    private Integer attendance;
    @SerializedName("commentaries")
    private Boolean commentaries;
    @SerializedName("deleted")
    private Boolean deleted;
    @SerializedName("winning_odds_calculated")
    private Boolean winningOddsCalculated;
    /**
     * Nested status, kick-off and minute block; see MatchTime.
     */
    @SerializedName("time")
    private MatchTime time;
    @SerializedName("scores")
    private ScoreResult scores;
    @SerializedName("league")
    private LeagueWrapper league;
    @SerializedName("season")
    private RoundsResponse season;
    @SerializedName("stage")
    private LeagueData stage;
    @SerializedName("round")
    private ScorerResponse round;
    @SerializedName("venue")
    private Venue venue;
    @SerializedName("events")
    private EventsResponse events;
    @SerializedName("comments")
    private MatchesPayload comments;
    @SerializedName("localTeam")
    private ClubResponse localTeam;
    @SerializedName("visitorTeam")
    private ClubResponse visitorTeam;
    @SerializedName("localCoach")
    private CoachWrapper localCoach;
    @SerializedName("visitorCoach")
    private CoachWrapper visitorCoach;
    @SerializedName("formations")
    private Formations formations;
    @SerializedName("stats")
    private TeamStatistics stats;
    @SerializedName("lineup")
    private LineupList lineup;
    @SerializedName("bench")
    private BenchList bench;
    @SerializedName("substitutions")
    private SquadPayload substitutions;
    @SerializedName("goals")
    private PlayersPayload goals;
    @SerializedName("cards")
    private ListPayload cards;
    @SerializedName("tvstations")
    private TableRowsPayload tvStations;
    @SerializedName("highlights")
    private EventsPayload highlights;
    @SerializedName("weather_report")
    private WeatherInfo weatherReport;
    public boolean loaded = false;
	public boolean modified = false;

    /**
     * Unannotated like the flags above, it is read from a key named matchSummary if the payload
     * has one; otherwise it stays null until code assigns it.
     */
    public FixtureEntry matchSummary;

    public final ClubResponse getLocalTeam() {
        return localTeam;
    }

    public final CoachWrapper getLocalCoach() {
        return localCoach;
    }

    public final Long getId() {
        return id;
    }

    public final Long getLeagueId() {
        return leagueId;
    }
    
    public final EventsResponse getEvents() {
        return events;
    }
    
    public final TeamStatistics getStats() {
        return stats;
    }
    
    /**
     * Replaces the nested league object only. leagueId is held apart and is what compareTo reads,
     * so this call alone does not change sort order.
     */
    public final void setLeague(LeagueWrapper league){
        this.league = league;
        
    }
    public final void setLeagueId(Long leagueId) {
        this.leagueId = leagueId;
        
    }
    public final CoachWrapper getVisitorCoach() {
        return visitorCoach;
    }

    public final ScoreResult getScores() {
        return scores;
    }
    public final LineupList getLineup() {
        return lineup;
    }

    public final Formations getFormations() {
        return formations;
    }

    public final LeagueWrapper getLeague() {
        return league;
    }
    public final BenchList getBench() {
        return bench;
    }

    public final ClubResponse getVisitorTeam() {
        return visitorTeam;
    }
    public final Long getSeasonId() {
        return seasonId;
    }
    public final void setSeasonId(Long seasonid) {
        this.seasonId = seasonid;
    }
    
    public final Long getLocalTeamId() {
        return localTeamId;
    }
     
    public final MatchTime getTime() {
        return time;
    }
    
    /**
     * item must be a Fixture, or the cast throws ClassCastException, and both leagueId values must
     * be non-null, since the Long subtraction unboxes them. The difference gives ascending order:
     * league 8 against league 2 yields 6, which is positive, so this fixture sorts after. Equal
     * leagues yield 0 and keep their relative order in a stable sort such as Collections.sort.
     */
    @Override

    public final int compareTo(Object item) {

        Fixture otherFixture = (Fixture) item;

        return (int) (this.leagueId - otherFixture.leagueId);

    }
}
