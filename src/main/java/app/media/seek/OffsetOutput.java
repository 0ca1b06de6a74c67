/*
 * Sits between an extractor and the real MediaOutput. Tracks and endTracks pass straight to the
 * delegate, while setSeekIndex hands it a wrapper over the given index. Each lookup on that
 * wrapper asks the original index and adds offset to the positions it returns, so the delegate
 * holds no copy of the entries.
 */
package app.media.seek;

import app.media.extractor.MediaOutput;
import app.media.extractor.SeekEntry;
import app.media.extractor.SeekIndex;
import app.media.extractor.TrackSink;

/**
 * Delegates to another output and shifts the byte positions of seek entries by a start offset.
 */
public final class OffsetOutput implements MediaOutput {
    /**
     * Adds this many bytes to every seek entry's position; this is the reverse of OffsetInput's
     * subtraction.
     */
    public final long offset;
    public final MediaOutput delegate;

    public OffsetOutput(long offset, MediaOutput output) {
        this.offset = offset;
        this.delegate = output;
    }

    @Override
    public final void endTracks() {
        this.delegate.endTracks();
    }

    @Override
    public final TrackSink track(int id, int type) {
        // The sink is returned unwrapped, so sample data and timestamps are not shifted.
        return this.delegate.track(id, type);
    }

    @Override
    public final void setSeekIndex(SeekIndex seekMap) {
        // Wraps the index so the output sees upstream byte positions; duration and seekability
        // pass through unchanged.
        this.delegate.setSeekIndex(new SeekIndex() {
            @Override
            public final long getDurationUs() {
                // Read from seekMap on each call, not copied when the index is wrapped.
                return seekMap.getDurationUs();
            }

            @Override
            public final SeekIndex.EntryPair getEntries(long timeUs) {
                // Both entries are shifted, even when they are the same point; times stay as they
                // are.
                SeekIndex.EntryPair entries = seekMap.getEntries(timeUs);
                SeekEntry first = entries.first;
                // Example: an entry at byte 600 with offset 400 becomes 1000.
                first = new SeekEntry(first.timeUs, first.position + OffsetOutput.this.offset);
                SeekEntry second = entries.second;
                // A new pair is built and the pair from seekMap is left unchanged; an offset of 0
                // yields the same positions.
                return new SeekIndex.EntryPair(first, new SeekEntry(second.timeUs, second.position + OffsetOutput.this.offset));
            }

            @Override
            public final boolean isSeekable() {
                return seekMap.isSeekable();
            }
        });
    }
}
