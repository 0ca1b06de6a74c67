package app.sports.model2;

import b6.AUZ_2;

import java.util.List;

/**
 * Untyped list; each element needs a cast before use.
 */
public final class ScorersPayload {
    @AUZ_2("data")
    private List<Object> data;

    public ScorersPayload() {
        throw null;
    }
}
