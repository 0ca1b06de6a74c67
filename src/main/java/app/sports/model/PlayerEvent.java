/*
 * Maps one match event from JSON: its type, result, minute and extra minute, and the players and
 * team involved. Getters expose the fields needed to show the event. The ids other than team_id
 * stay private.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class PlayerEvent {

    @SerializedName("type")
    private String type;

    @SerializedName("result")
    private String result;

    @SerializedName("player_name")
    private String player_name;

    @SerializedName("minute")
    private Integer minute;

    @SerializedName("reason")
    private String reason;

    @SerializedName("related_player_name")
    private String related_player_name;

    @SerializedName("id")
    private Long id;

    @SerializedName("extra_minute")
    private Integer extra_minute;

    @SerializedName("injuried")
    private Boolean injuried;

    /**
     * team_id is mapped as a String, while the other ids here are Long.
     */
    @SerializedName("team_id")
    private String team_id;

    @SerializedName("player_id")
    private Long player_id;

    @SerializedName("related_player_id")
    private Long related_player_id;

    @SerializedName("fixture_id")
    private Long fixture_id;

    public String getRelatedPlayerName() {
        return related_player_name;
    }

    public String getTeamId() {
        return team_id;
    }

    /**
     * Returns the boxed minute, which is null if the JSON left it out, so unboxing it without a
     * check throws.
     */
    public Integer getMinute() {
        return minute;
    }

    public String getType() {
        return type;
    }

    public String getPlayerName() {
        return player_name;
    }

    public String getResult() {
        return result;
    }

    /**
     * Extra minutes are kept apart from getMinute, so a display that combines them adds the two
     * itself.
     */
    public Integer getExtraMinute() {
        return extra_minute;
    }

}
