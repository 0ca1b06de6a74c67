/*
 * A stadium record read by Gson: id, name, capacity, city, surface, address and image path, with
 * no accessors declared.
 */
package app.sports.model;

import com.google.gson.annotations.SerializedName;

public final class Venue {
    @SerializedName("id")

    private Long id;

    @SerializedName("name")

    private String name;

    /**
     * Boxed, so an absent capacity stays null rather than 0.
     */
    @SerializedName("capacity")

    private Integer capacity;

    @SerializedName("city")

    private String city;

    @SerializedName("surface")

    private String surface;

    @SerializedName("address")

    private String address;

    @SerializedName("image_path")

    private String imagePath;
}
