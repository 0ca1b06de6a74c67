package app.sports.model;

import json.JsonKey;

/**
 * One match event. Ids are Long but team_id is a String, so compare team ids as strings.
 */
public class PlayerEvent {

    @JsonKey("type")
    private String type;

    @JsonKey("result")
    private String result;

    @JsonKey("player_name")
    private String player_name;

    @JsonKey("minute")
    private Integer minute;

    @JsonKey("reason")
    private String reason;

    @JsonKey("related_player_name")
    private String related_player_name;

    @JsonKey("id")
    private Long id;

    /**
     * Separate from minute. Both are boxed, and unboxing either when null throws.
     */
    @JsonKey("extra_minute")
    private Integer extra_minute;

    /**
     * The key spelling must match the payload exactly, or the value is never mapped.
     */
    @JsonKey("injuried")
    private Boolean injuried;

    @JsonKey("team_id")
    private String team_id;

    @JsonKey("player_id")
    private Long player_id;

    @JsonKey("related_player_id")
    private Long related_player_id;

    @JsonKey("fixture_id")
    private Long fixture_id;

    public String getRelatedPlayerName() {
        return related_player_name;
    }

    public String getTeamId() {
        return team_id;
    }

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

    public Integer getExtraMinute() {
        return extra_minute;
    }

}
