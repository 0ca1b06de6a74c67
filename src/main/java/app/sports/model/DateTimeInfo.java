package app.sports.model;

import json.JsonKey;

/**
 * Only time has a getter. date, timezone and timestamp are mapped but not read here.
 */
public class DateTimeInfo {

    @JsonKey("date_time")
    private String date_time;

    @JsonKey("date")
    private String date;

    @JsonKey("timezone")
    private String timezone;

    @JsonKey("time")
    private String time;

    @JsonKey("timestamp")
    private Integer timestamp;

    public String getTime() {
        return time;
    }
}
