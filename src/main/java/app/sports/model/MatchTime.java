/*
 * Timing block of a fixture: status text, the kick-off time as a DateTimeInfo, and minute counters
 * held as boxed Integers.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class MatchTime {
    @SerializedName("status")

    private String status;

    @SerializedName("starting_at")

    private DateTimeInfo startingAt;

    /**
     * Boxed, so a payload with no minute makes getMinute return null; unboxing that into an int
     * would throw.
     */
    @SerializedName("minute")

    private Integer minute;

    @SerializedName("injury_time")

    private Integer injuryTime;

    @SerializedName("extra_minute")

    private Integer extraMinute;

    public final Integer getMinute() {
        return minute;
    }
    public final String getStatus() {
        return status;
    }
    public final DateTimeInfo getStartingAt() {
        return startingAt;
    }
}
