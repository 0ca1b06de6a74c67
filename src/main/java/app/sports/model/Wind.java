/*
 * Wind reading with speed as a string and direction as a float, which reads as 0.0 when absent.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class Wind {

    @SerializedName("speed")

    private String speed;

    @SerializedName("degree")

    private float degree;

   

}
