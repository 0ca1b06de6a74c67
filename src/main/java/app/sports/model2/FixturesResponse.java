/*
 * Gson model of a fixtures list reply; the shared response fields come from BaseResponse and the
 * fixtures come from the "data" array.
 */
package app.sports.model2;

import app.sports.model.Fixture;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FixturesResponse extends BaseResponse {
    /**
     * Starts as null, so getData returns null unless "data" is set.
     */
    @SerializedName("data")
    private List<Fixture> data = null;

    public final List<Fixture> getData() {
        return this.data;
    }
}
