/*
 * Season standings reply: StageInfo groups plus the BaseResponse fields. StandingsSubscriber
 * forwards it whole to the view under tag 7.
 */
package app.sports.model2;

import app.sports.model.StageInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StandingsResponse extends BaseResponse {
    /**
     * Starts as null, so getData returns null unless "data" is set.
     */
    @SerializedName("data")
    private List<StageInfo> data = null;

    public final List<StageInfo> getData() {
        return this.data;
    }
}
