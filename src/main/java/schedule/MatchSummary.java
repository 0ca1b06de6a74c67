package schedule;

/**
 * Plain row data for SampleScheduleAdapter. The status field is displayed as the venue.
 */
public final class MatchSummary {
    public String date;
    public String status;
    public String teamAName;
    public String teamBName;

    public MatchSummary(String date, String status, String teamAName, String teamBName) {
        this.date = date;
        this.status = status;
        this.teamAName = teamAName;
        this.teamBName = teamBName;
    }

    public MatchSummary() {
    }
}
