// Stand-in for ExoPlayer's seek map (com.google.android.exoplayer2.extractor.SeekMap and its
// SeekPoints), which no registry here serves: only the members app/media/seek calls.
package app.media.extractor;

/** Maps a time to the byte positions a seek may start from. */
public interface SeekIndex {
    long getDurationUs();

    /** The entries at or around timeUs. */
    EntryPair getEntries(long timeUs);

    boolean isSeekable();

    /** The entry at or before the time, and the one after it (the same entry when exact). */
    final class EntryPair {
        public final SeekEntry first;
        public final SeekEntry second;

        public EntryPair(SeekEntry first, SeekEntry second) {
            this.first = first;
            this.second = second;
        }
    }
}
