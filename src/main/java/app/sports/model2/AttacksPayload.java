package app.sports.model2;

import b6.AUZ_2;

import java.util.List;

/**
 * Untyped list; each element needs a cast before use.
 */
public final class AttacksPayload {
    @AUZ_2("data")
    private List<Object> data;

    public AttacksPayload() {
        throw null;
    }
}
