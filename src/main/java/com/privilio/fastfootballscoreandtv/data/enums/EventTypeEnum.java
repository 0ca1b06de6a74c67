/*
 * getCode pairs each constant with the API's string. The codes mix hyphens and underscores, so
 * compare against getCode rather than name().
 */
package com.privilio.fastfootballscoreandtv.data.enums;

/**
 * Match event types as the football data API spells them in an event's "type".
 */
public enum EventTypeEnum {
    SUBSTITUTION("substitution"),
    YELLOW_RED("yellowred"),
    RED_CARD("redcard"),
    YELLOW_CARD("yellowcard"),
    PENALTY("penalty"),
    GOAL("goal"),
    OWN_GOAL("own-goal"),
    MISSED_PENALTY("missed_penalty");

    private final String code;

    EventTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
