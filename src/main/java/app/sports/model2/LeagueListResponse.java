package app.sports.model2;

import app.sports.model.StageInfo;
import b6.AUZ_2;

import java.util.List;

public final class LeagueListResponse extends BaseResponse {
    /**
     * Starts as null, so getData returns null unless "data" is set.
     */
    @AUZ_2("data")
    private List<StageInfo> data = null;

    public final List<StageInfo> getData() {
        return this.data;
    }
}
