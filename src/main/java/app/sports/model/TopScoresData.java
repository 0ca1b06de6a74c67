/*
 * Maps a season's top-scorer payload from JSON. It holds three nested lists, for card scorers,
 * goal scorers and assist scorers, along with the season's name and ids. The getters return the
 * nested wrappers, and each wrapper's getData yields the list of PlayerStat entries.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class TopScoresData {

    /**
     * Declared as Object, so it keeps whatever JSON shape is sent, for example null, a number or a
     * string.
     */
    @SerializedName("current_round_id")
    private Object current_round_id;

    @SerializedName("cardscorers")
    private CardScorersData cardScorers;

    /**
     * These primitives default to false and 0 when their keys are missing, so absence can't be
     * told apart from a real zero.
     */
    @SerializedName("is_current_season")
    private boolean is_current_season;

    @SerializedName("goalscorers")
    private GoalScorersData goalScorers;

    @SerializedName("name")
    private String name;

    @SerializedName("assistscorers")
    private AssistScorersData assistScorers;

    @SerializedName("id")
    private int id;

    @SerializedName("current_stage_id")
    private int current_stage_id;

    @SerializedName("league_id")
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
        // The nested wrappers print through their own toString, and a missing one prints as the
        // text null.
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
