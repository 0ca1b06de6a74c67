/*
 * Wraps a single PlayerInfo found under the JSON key data. toString prints it through PlayerInfo's
 * own toString, or prints null when it is missing.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class Goalscorers {
    @SerializedName("data")

    private PlayerInfo data;

    public final PlayerInfo getData() {
        return data;
    }
    @Override

    public final String toString() {

        return

                "Goalscorers{" +

                        "data = '" + data + '\'' +

                        "}";

    }
}
