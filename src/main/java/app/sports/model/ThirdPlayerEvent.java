package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class ThirdPlayerEvent {
    @SerializedName("third_minute")

    private String minute;

   
    @SerializedName("third_id")

    private String id;
	
	@SerializedName("third_player")

    private String type;

    @SerializedName("third_type")

    private String player;

	
    @SerializedName("third_team")

    private String team;

    @SerializedName("third_assist")

    private Object assist;
	

    public final String getMinute() {
        return minute;
    }
	/**
	 * Field names are crossed against their keys: getType returns the third_type value and
	 * getPlayer returns the third_player value.
	 */
	public final String getType() {
        return player;
    }
	public final String getPlayer() {
        return type;
    }
	public final String getTeam() {
        return team;
    }

  
}
