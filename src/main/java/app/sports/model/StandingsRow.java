package app.sports.model;

import json.JsonKey;

public class StandingsRow {

    /**
     * A String, not a number. Parse it before arithmetic. points is boxed and may be null.
     */
    @JsonKey("goal_difference")
    private String goal_difference;

    @JsonKey("points")
    private Integer points;

    public Integer getPoints() {
        return points;
    }

    public String getGoalDifference() {
        return goal_difference;
    }
}
