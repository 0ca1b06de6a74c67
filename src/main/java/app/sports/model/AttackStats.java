package app.sports.model;

import json.JsonKey;

/**
 * Boxed counts that may be null. No accessors are declared.
 */
public class AttackStats {

    @JsonKey("dangerous_attacks")
    private Integer dangerous_attacks;

    @JsonKey("attacks")
    private Integer attacks;
}
