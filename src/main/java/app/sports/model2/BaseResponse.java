/*
 * Abstract Gson base that maps the JSON "meta" object for its subclasses; getMeta returns it, or
 * null when the key is absent.
 */
package app.sports.model2;

import app.sports.model.Meta;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public abstract class BaseResponse {
    @SerializedName("meta")
    private Meta meta;

    public BaseResponse() {
        new HashMap<>();
    }

    public final Meta getMeta() {
        return this.meta;
    }
}
