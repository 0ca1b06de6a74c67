/*
 * Gson wrapper for one group's table rows; SeasonStandingFragment reads it through
 * StageInfo.getStandings and skips it when getData is null.
 */
package app.sports.model2;

import app.sports.model.Standing;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * getData returns null when "data" was not set.
 */
public final class StandingsList {
    @SerializedName("data")
    private List<Standing> data;

    public final List<Standing> getData() {
        return this.data;
    }

    public StandingsList() {
    }
}
