/*
 * Moves a parsed UTC time of day onto the current UTC date, so formatting it later in the device
 * zone applies today's offset.
 */
package utils;

import android.text.format.DateUtils;

import java.util.Date;

/**
 * Kickoff times: the feed gives a time of day in UTC, which "HH:mm" parses onto 1 January 1970.
 */
public final class KickoffTime {

    private KickoffTime() {
    }

    /**
     * The given UTC time of day on today's date, in milliseconds, so the device zone's present
     * offset, summer time included, is the one applied, not the offset it had in 1970.
     */
    public static long onToday(Date utcTimeOfDay) {
        // Integer division truncates to the start of the current UTC day. For example, at 10:30
        // UTC the time rounds down to midnight, and adding 19:45 (71,100,000 ms) gives today at
        // 19:45 UTC.
        return System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS * DateUtils.DAY_IN_MILLIS + utcTimeOfDay.getTime();
    }
}
