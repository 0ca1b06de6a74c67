/*
 * Holds the card scorers parsed from the JSON "data" array, and toString prints that list under
 * the label Cardscorers.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardScorersData {

    @SerializedName("data")
    private List<PlayerStat> data;

    public List<PlayerStat> getData() {
        return data;
    }

    @Override
    public String toString() {
        return
                "Cardscorers{" +
                        "data = '" + data + '\'' +
                        "}";
    }
}
