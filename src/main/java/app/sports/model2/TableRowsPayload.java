package app.sports.model2;

import b6.AUZ_2;

import java.util.List;

/**
 * Elements are plain Object and must be cast by callers.
 */
public final class TableRowsPayload {
    @AUZ_2("data")
    private List<Object> data;

    public TableRowsPayload() {
        throw null;
    }
}
