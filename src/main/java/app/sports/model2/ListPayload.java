package app.sports.model2;

import b6.AUZ_2;

import java.util.List;

/**
 * Elements are typed as Object, so callers must cast each item.
 */
public final class ListPayload {
    @AUZ_2("data")
    private List<Object> data;

    public ListPayload() {
        throw null;
    }
}
