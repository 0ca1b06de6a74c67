/*
 * BaseResponse subclass reading "data" as a list of SeasonInfo entries together with the inherited
 * "meta".
 */
package app.sports.model2;

import app.sports.model.SeasonInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RoundsListResponse extends BaseResponse {
    @SerializedName("data")
    private List<SeasonInfo> data;

    public RoundsListResponse() {
    }
}
