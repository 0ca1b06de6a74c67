package app.sports.model2;

import app.sports.model.PlayerEvent;
import b6.AUZ_2;

import java.util.List;

/**
 * getData returns null when "data" was not set.
 */
public final class EventsResponse {
    @AUZ_2("data")
    private List<PlayerEvent> data;

    public final List<PlayerEvent> getData() {
        return this.data;
    }

    public EventsResponse() {
        throw null;
    }
}
