package app.sports.model;

import json.JsonKey;

/**
 * Season top-scorer payload. Card, goal and assist scorers each arrive wrapped in their own data
 * object.
 */
public class TopScoresData {

    /**
     * Typed Object, so this field accepts whatever JSON type the payload sends.
     */
    @JsonKey("current_round_id")
    private Object current_round_id;

    @JsonKey("cardscorers")
    private CardScorersData cardScorers;

    /**
     * Primitive field: it reads false when absent, unlike the boxed fields elsewhere.
     */
    @JsonKey("is_current_season")
    private boolean is_current_season;

    @JsonKey("goalscorers")
    private GoalScorersData goalScorers;

    @JsonKey("name")
    private String name;

    @JsonKey("assistscorers")
    private AssistScorersData assistScorers;

    /**
     * id, current_stage_id and league_id are primitives and read 0 when absent.
     */
    @JsonKey("id")
    private int id;

    @JsonKey("current_stage_id")
    private int current_stage_id;

    @JsonKey("league_id")
    private int league_id;

    public CardScorersData getCardScorers() {
        return cardScorers;
    }

    public GoalScorersData getGoalScorers() {
        return goalScorers;
    }

    public AssistScorersData getAssistScorers() {
        return assistScorers;
    }

    @Override
    public String toString() {
        // Uses JSON key names as labels and prints null for absent nested objects.
        return
                "Data{" +
                        "current_round_id = '" + current_round_id + '\'' +
                        ",cardscorers = '" + cardScorers + '\'' +
                        ",is_current_season = '" + is_current_season + '\'' +
                        ",goalscorers = '" + goalScorers + '\'' +
                        ",name = '" + name + '\'' +
                        ",assistscorers = '" + assistScorers + '\'' +
                        ",id = '" + id + '\'' +
                        ",current_stage_id = '" + current_stage_id + '\'' +
                        ",league_id = '" + league_id + '\'' +
                        "}";
    }
}
