/*
 * Maps shot counts from JSON, split by location and outcome; only the total and on-goal counts are
 * exposed.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class ShotLocationStats {

    @SerializedName("insidebox")
    private Integer insidebox;

    @SerializedName("blocked")
    private Integer blocked;

    @SerializedName("offgoal")
    private Integer offgoal;

    @SerializedName("outsidebox")
    private Integer outsidebox;

    @SerializedName("total")
    private Integer total;

    @SerializedName("ongoal")
    private Integer ongoal;

    /**
     * Both getters return boxed Integers that are null when the key is absent, so check them
     * before computing something like an on-goal ratio.
     */
    public Integer getTotal() {
        return total;
    }

    public Integer getOnGoal() {
        return ongoal;
    }
}
