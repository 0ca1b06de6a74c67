package app.sports.model2;

import b6.AUZ_2;

import java.util.List;

/**
 * Untyped list, plus "meta" from BaseResponse.
 */
public final class ExtraPayload extends BaseResponse {
    @AUZ_2("data")
    private List<Object> data;

    public ExtraPayload() {
        throw null;
    }
}
