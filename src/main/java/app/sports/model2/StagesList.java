package app.sports.model2;

import app.sports.model.SeasonRef;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used as the "stages" entry of SeasonDetails.
 */
public final class StagesList {
    @SerializedName("data")
    private List<SeasonRef> data;

    public StagesList() {
    }
}
