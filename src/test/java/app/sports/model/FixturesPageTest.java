/*
 * Parses a two-fixture page of the football API's JSON into FixturesResponse with Gson and checks
 * its pagination fields. It then sorts the fixtures by their natural ordering and checks that the
 * order follows league id.
 */
package app.sports.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.sports.model2.FixturesResponse;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;

/** A fixtures/date page in the football API's JSON shape, read as FixturesFragment reads it. */
public class FixturesPageTest {
    /**
     * Fixture 11 is in league 82 and finished 2-1; fixture 12 is in league 8 and carries only a
     * status. The pagination says page 1 of 2.
     */
    private static final String PAGE = "{\"data\":["
            + "{\"id\":11,\"league_id\":82,\"localteam_id\":1,\"visitorteam_id\":2,"
            + "\"time\":{\"status\":\"FT\",\"minute\":90,\"starting_at\":{\"time\":\"18:30:00\"}},"
            + "\"scores\":{\"localteam_score\":2,\"visitorteam_score\":1}},"
            + "{\"id\":12,\"league_id\":8,\"localteam_id\":3,\"visitorteam_id\":4,"
            + "\"time\":{\"status\":\"NS\"}}],"
            + "\"meta\":{\"pagination\":{\"total\":40,\"count\":2,\"per_page\":25,\"current_page\":1,\"total_pages\":2}}}";

    @Test
    public void pageParsesAndSortsByLeague() {
        FixturesResponse page = new Gson().fromJson(PAGE, FixturesResponse.class);
        assertEquals(Integer.valueOf(1), page.getMeta().getPagination().getCurrentPage());
        // Current page 1 differs from total pages 2, so another page remains; the boxed Integers
        // are compared with equals rather than by identity.
        assertFalse(page.getMeta().getPagination().getCurrentPage()
                .equals(page.getMeta().getPagination().getTotalPages()));

        ArrayList<Fixture> fixtures = new ArrayList<>(page.getData());
        // League 8 sorts before league 82, so fixture 12 comes first and fixture 11 second.
        Collections.sort(fixtures);
        assertEquals(Long.valueOf(8), fixtures.get(0).getLeagueId());
        assertEquals(Long.valueOf(11), fixtures.get(1).getId());
        assertEquals("FT", fixtures.get(1).getTime().getStatus());
        assertEquals(Integer.valueOf(90), fixtures.get(1).getTime().getMinute());
    }
}
