/*
 * BaseResponse subclass that reads "data" as a list of LeagueInfo alongside the inherited "meta".
 */
package app.sports.model2;

import app.sports.model.LeagueInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LeaguesResponse extends BaseResponse {
    @SerializedName("data")
    private List<LeagueInfo> data;

    public LeaguesResponse() {
    }
}
