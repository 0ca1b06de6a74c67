/*
 * Maps one standings row; goal difference arrives as text rather than a number, and points is a
 * nullable Integer.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class StandingsRow {

    @SerializedName("goal_difference")
    private String goal_difference;

    @SerializedName("points")
    private Integer points;

    public Integer getPoints() {
        return points;
    }

    public String getGoalDifference() {
        return goal_difference;
    }
}
