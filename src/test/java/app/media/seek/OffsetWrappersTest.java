/*
 * Exercises OffsetInput and OffsetOutput, which present an upstream input that already sits at a
 * byte offset as if it started at zero. The input test first moves the upstream to 400, then
 * checks position, length, reads and peeks in the shifted frame. The output test wraps a seek
 * index and checks that the positions it hands out move forward by the offset, while times and
 * duration pass through unchanged.
 */
package app.media.seek;

import static org.junit.Assert.assertEquals;

import app.media.extractor.DefaultMediaInput;
import app.media.extractor.MediaOutput;
import app.media.extractor.SeekEntry;
import app.media.extractor.SeekIndex;
import app.media.extractor.TrackSink;
import org.junit.Test;

/** The start-offset input and output wrappers over an input that has already passed the offset. */
public class OffsetWrappersTest {
    @Test
    public void inputAndSeekIndexAreShiftedByTheOffset() throws Exception {
        byte[] data = new byte[1000];
        data[400] = 7;
        DefaultMediaInput upstream = new DefaultMediaInput(data);
        // The upstream is 1000 bytes with a marker at 400, and skipping to 400 meets the wrapper's
        // rule that the upstream already be at the offset.
        upstream.skipFully(400);
        OffsetInput input = new OffsetInput(upstream, 400);
        assertEquals(0, input.getPosition());
        assertEquals(600, input.getLength());
        byte[] read = new byte[10];
        input.readFully(read, 0, 10);
        assertEquals(7, read[0]);
        input.peekFully(read, 0, 5);
        // Peeking runs ahead of the read position: 10 read plus 5 peeked gives 15 while
        // getPosition stays 10, and resetPeekPosition pulls the peek back to 10.
        assertEquals(15, input.getPeekPosition());
        assertEquals(10, input.getPosition());
        input.resetPeekPosition();
        assertEquals(10, input.getPeekPosition());

        SeekIndex[] seen = new SeekIndex[1];
        MediaOutput output = new MediaOutput() {
            public TrackSink track(int id, int type) {
                return null;
            }

            public void endTracks() {
            }

            public void setSeekIndex(SeekIndex seekIndex) {
                seen[0] = seekIndex;
            }
        };
        new OffsetOutput(400, output).setSeekIndex(new SeekIndex() {
            public long getDurationUs() {
                return 5_000_000;
            }

            public EntryPair getEntries(long timeUs) {
                return new EntryPair(new SeekEntry(timeUs, 200), new SeekEntry(timeUs + 1000, 600));
            }

            public boolean isSeekable() {
                return true;
            }
        });
        // Worked example: the inner index answers positions 200 and 600 for time 2000, and with
        // offset 400 the wrapper reports 600 and 1000 with time 2000 unchanged.
        SeekIndex.EntryPair entries = seen[0].getEntries(2000);
        assertEquals(600, entries.first.position);
        assertEquals(2000, entries.first.timeUs);
        assertEquals(1000, entries.second.position);
        assertEquals(5_000_000, seen[0].getDurationUs());
    }

    @Test(expected = IllegalArgumentException.class)
    public void inputBeforeTheOffsetIsRefused() {
        // The upstream is still at 0, before offset 5, so the constructor throws.
        new OffsetInput(new DefaultMediaInput(new byte[10]), 5);
    }
}
