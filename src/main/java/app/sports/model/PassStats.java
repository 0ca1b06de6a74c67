/*
 * Gson model of passing numbers: total, accurate count and percentage. Only total and accurate
 * have getters, and percentage has none.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public class PassStats {

    @SerializedName("accurate")
    private Integer accurate;

    @SerializedName("percentage")
    private Double percentage;

    /**
     * Counts are boxed, so unboxing a null total or accurate value throws NullPointerException.
     */
    @SerializedName("total")
    private Integer total;

    public Integer getTotal() {
        return total;
    }

    public Integer getAccurate() {
        return accurate;
    }
}
