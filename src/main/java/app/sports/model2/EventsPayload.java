package app.sports.model2;

import b6.AUZ_2;

import java.util.List;

/**
 * Elements are plain Object and must be cast by callers.
 */
public final class EventsPayload {
    @AUZ_2("data")
    private List<Object> data;

    public EventsPayload() {
        throw null;
    }
}
