/*
 * Gson wrapper that unpacks the coach object nested in the reply; getData returns null when the
 * key was absent.
 */
package app.sports.model2;

import app.sports.model.CoachInfo;
import com.google.gson.annotations.SerializedName;

/**
 * "data" holds a single CoachInfo, not a list.
 */
public final class CoachWrapper {
    @SerializedName("data")
    private CoachInfo data;

    public final CoachInfo getData() {
        return this.data;
    }

    public CoachWrapper() {
    }
}
