package app.sports.model;

import json.JsonKey;

public class TrialEndsAt {

    /**
     * date and timezone stay raw strings. timezone_type is a primitive and reads 0 when absent.
     */
    @JsonKey("date")
    private String date;

    @JsonKey("timezone")
    private String timezone;

    @JsonKey("timezone_type")
    private int timezone_type;

    @Override
    public String toString() {
        return
                "TrialEndsAt{" +
                        "date = '" + date + '\'' +
                        ",timezone = '" + timezone + '\'' +
                        ",timezone_type = '" + timezone_type + '\'' +
                        "}";
    }
}
