/*
 * Maps a match score from JSON. The regular-time scores are Integers, the penalty scores are
 * Integers, and the half, full and extra-time scores are strings.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class ScoreResult {

    @SerializedName("visitorteam_score")
    private Integer visitorteam_score;

    @SerializedName("localteam_score")
    private Integer localteam_score;

    @SerializedName("visitorteam_pen_score")
    private Integer visitorteam_pen_score;

    @SerializedName("localteam_pen_score")
    private Integer localteam_pen_score;

    @SerializedName("et_score")
    private String et_score;

    @SerializedName("ht_score")
    private String ht_score;

    @SerializedName("ft_score")
    private String ft_score;

    /**
     * Both score getters return boxed Integers, which are null when absent, so check them before
     * doing arithmetic.
     */
    public Integer getVisitorteamScore() {
        return visitorteam_score;
    }

    public Integer getLocalteamScore() {
        return localteam_score;
    }
}
