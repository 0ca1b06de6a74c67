package app.sports.model;

import json.JsonKey;

public class CoachInfo {

    /**
     * Boxed so it can hold null. Only the full name has a getter.
     */
    @JsonKey("coach_id")
    private Long coach_id;

    @JsonKey("fullname")
    private String fullname;

    public String getFullName() {
        return fullname;
    }
}
