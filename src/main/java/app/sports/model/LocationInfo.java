package app.sports.model;

import json.JsonKey;

/**
 * Latitude and longitude are stored as strings. Parse them before any numeric use.
 */
public class LocationInfo {

    @JsonKey("longitude")
    private String longitude;

    @JsonKey("sub_region")
    private String subRegion;

    @JsonKey("fifa")
    private String fifa;

    @JsonKey("world_region")
    private String worldRegion;

    @JsonKey("flag")
    private String flag;

    @JsonKey("latitude")
    private String latitude;

    @JsonKey("continent")
    private String continent;
}
