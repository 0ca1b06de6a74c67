/*
 * An event record whose JSON keys all carry a third_ prefix. Gson reads every field into a plain
 * string except the Object-typed assist.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class ThirdPlayerEvent {
    /**
     * Minute and id are strings, so they are kept as sent and never parsed to numbers here; id and
     * assist have no getter.
     */
    @SerializedName("third_minute")

    private String minute;

   
    @SerializedName("third_id")

    private String id;
	
	@SerializedName("third_player")

    private String player;

    @SerializedName("third_type")

    private String type;

	
    @SerializedName("third_team")

    private String team;

    @SerializedName("third_assist")

    private Object assist;
	

    public final String getMinute() {
        return minute;
    }
	public final String getType() {
        return type;
    }
	public final String getPlayer() {
        return player;
    }
	public final String getTeam() {
        return team;
    }

  
}
