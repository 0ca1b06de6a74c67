/*
 * valueOf maps an API status string directly; other statuses throw IllegalArgumentException.
 */
package com.privilio.fastfootballscoreandtv.data.enums;

/**
 * Fixture status codes of the football data API that get their own label; the name is the code.
 */
public enum FixtureStatusEnum {
    CANCL,
    POSTP,
    BREAK
}
