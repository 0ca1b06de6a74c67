package app.sports.model;

import json.JsonKey;

/**
 * Only total and on-goal counts have getters. Both are boxed and may be null.
 */
public class ShotLocationStats {

    @JsonKey("insidebox")
    private Integer insidebox;

    @JsonKey("blocked")
    private Integer blocked;

    @JsonKey("offgoal")
    private Integer offgoal;

    @JsonKey("outsidebox")
    private Integer outsidebox;

    @JsonKey("total")
    private Integer total;

    @JsonKey("ongoal")
    private Integer ongoal;

    public Integer getTotal() {
        return total;
    }

    public Integer getOnGoal() {
        return ongoal;
    }
}
