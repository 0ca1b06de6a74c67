// Stand-in for ExoPlayer's DASH segment index (com.google.android.exoplayer2.source.dash.
// DashSegmentIndex), which no registry here serves: the members app/presenter/MultiCallback
// implements, under the names it gives them.
package segments;

import ranges.Range;

/** Indexes the segments of a period: their numbers, start times, durations and byte ranges. */
public interface SegmentIndex {
    long getFirstIndex();

    long getFirstAvailableIndex(long periodDuration, long now);

    long getIndex(long time, long periodDuration);

    long getStartTime(long index);

    long getDuration(long index, long periodDuration);

    Range getRange(long index);

    long getCount(long periodDuration);

    long getAvailableCount(long periodDuration, long now);

    long getNextAvailableTime(long periodDuration, long now);

    boolean isExplicit();
}
