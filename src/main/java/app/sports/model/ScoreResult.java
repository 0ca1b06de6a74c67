package app.sports.model;

import json.JsonKey;

public class ScoreResult {

    /**
     * Scores are boxed and may be null. Penalty scores are kept apart from regular scores.
     */
    @JsonKey("visitorteam_score")
    private Integer visitorteam_score;

    @JsonKey("localteam_score")
    private Integer localteam_score;

    @JsonKey("visitorteam_pen_score")
    private Integer visitorteam_pen_score;

    @JsonKey("localteam_pen_score")
    private Integer localteam_pen_score;

    /**
     * The et, ht and ft scores are strings with no getters.
     */
    @JsonKey("et_score")
    private String et_score;

    @JsonKey("ht_score")
    private String ht_score;

    @JsonKey("ft_score")
    private String ft_score;

    public Integer getVisitorteamScore() {
        return visitorteam_score;
    }

    public Integer getLocalteamScore() {
        return localteam_score;
    }
}
