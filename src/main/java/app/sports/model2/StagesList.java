/*
 * Gson model whose "data" array maps to StageRef entries; SeasonDetails nests it under "stages".
 */
package app.sports.model2;

import app.sports.model.StageRef;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class StagesList {
    @SerializedName("data")
    private List<StageRef> data;

    public StagesList() {
    }
}
