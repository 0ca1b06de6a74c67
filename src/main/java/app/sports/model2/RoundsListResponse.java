package app.sports.model2;

import app.sports.model.SeasonInfo;
import b6.AUZ_2;

import java.util.List;

/**
 * List counterpart of RoundsResponse, with "meta" added.
 */
public final class RoundsListResponse extends BaseResponse {
    @AUZ_2("data")
    private List<SeasonInfo> data;

    public RoundsListResponse() {
        throw null;
    }
}
