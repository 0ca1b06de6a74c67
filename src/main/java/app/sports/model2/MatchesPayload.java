/*
 * Gson model whose "data" array is read as a list of untyped objects.
 */
package app.sports.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MatchesPayload {
    @SerializedName("data")
    private List<Object> data;

    public MatchesPayload() {
    }
}
