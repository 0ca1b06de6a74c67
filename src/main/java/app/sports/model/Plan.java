/*
 * Plan details read by Gson and shown through toString.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class Plan {
    @SerializedName("name")

    private String name;

    /**
     * Price and request limit are kept as the strings sent, so no number parsing happens here.
     */
    @SerializedName("price")

    private String price;

    @SerializedName("request_limit")

    private String requestLimit;

    /**
     * Prints price, request_limit and name in that order, each wrapped in single quotes.
     */
    @Override

    public final String toString() {

        return

                "Plan{" +

                        "price = '" + price + '\'' +

                        ",request_limit = '" + requestLimit + '\'' +

                        ",name = '" + name + '\'' +

                        "}";

    }
}
