/*
 * Maps a season round from JSON with its stage, league and season ids and its start and end
 * strings; here name is numeric.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class RoundInfo {

    @SerializedName("stage_id")
    private Long stage_id;

    @SerializedName("league_id")
    private Long league_id;

    @SerializedName("start")
    private String start;

    @SerializedName("id")
    private Long id;

    @SerializedName("season_id")
    private Long season_id;

    @SerializedName("name")
    private Integer name;

    @SerializedName("end")
    private String end;
}
