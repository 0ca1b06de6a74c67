package app.sports.model2;

import app.sports.model.LeagueInfo;
import b6.AUZ_2;

import java.util.List;

/**
 * Carries "meta" from BaseResponse beside the LeagueInfo list.
 */
public final class LeaguesResponse extends BaseResponse {
    @AUZ_2("data")
    private List<LeagueInfo> data;

    public LeaguesResponse() {
        throw null;
    }
}
