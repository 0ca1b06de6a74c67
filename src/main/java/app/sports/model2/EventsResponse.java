/*
 * Gson wrapper for a "data" array of PlayerEvent entries; getData returns the list, or null when
 * the key is missing.
 */
package app.sports.model2;

import app.sports.model.PlayerEvent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EventsResponse {
    @SerializedName("data")
    private List<PlayerEvent> data;

    public final List<PlayerEvent> getData() {
        return this.data;
    }

    public EventsResponse() {
    }
}
