/*
 * Holds one sample row as four mutable public strings; the no-argument constructor leaves them
 * null, yet SampleScheduleAdapter calls isEmpty and contains on them.
 */
package schedule;

/**
 * Plain row data for SampleScheduleAdapter.
 */
public final class MatchSummary {
    public String date;
    public String venue;
    public String teamAName;
    public String teamBName;

    public MatchSummary(String date, String venue, String teamAName, String teamBName) {
        this.date = date;
        this.venue = venue;
        this.teamAName = teamAName;
        this.teamBName = teamBName;
    }

    public MatchSummary() {
    }
}
