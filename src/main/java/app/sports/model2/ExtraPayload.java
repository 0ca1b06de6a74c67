/*
 * BaseResponse subclass that adds an untyped "data" list beside the inherited "meta" object.
 */
package app.sports.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ExtraPayload extends BaseResponse {
    @SerializedName("data")
    private List<Object> data;

    public ExtraPayload() {
    }
}
