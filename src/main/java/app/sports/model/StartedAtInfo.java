package app.sports.model;

import json.JsonKey;

public class StartedAtInfo {

    /**
     * timezone stays a raw string. timezone_type is a primitive and reads 0 when absent.
     */
    @JsonKey("timezone")
    private String timezone;

    @JsonKey("timezone_type")
    private int timezone_type;

    @JsonKey("date")
    private String date;

    @Override
    public String toString() {
        return
                "StartedAt{" +
                        "date = '" + date + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",timezone_type = '" + timezone_type + '\'' +
                        "}";
    }
}
