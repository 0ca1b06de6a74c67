/*
 * Static status checks on a fixture. The only guard is for a missing time block.
 */
package utils;

import app.sports.model.Fixture;

/**
 * Status checks on a fixture's time block (codes such as NS, LIVE, HT, FT).
 */
public final class MatchStatusUtils {

    private MatchStatusUtils() {
    }

    /**
     * True when the fixture's status is the given code; a fixture without time or status is none.
     */
    public static boolean matchesStatus(Fixture fixture, String code) {
        // Calling equals on the code makes a null status give false, but the code itself must not
        // be null.
        return fixture.getTime() != null && code.equals(fixture.getTime().getStatus());
    }
}
