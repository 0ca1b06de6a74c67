// Stand-in for ExoPlayer's seek point (com.google.android.exoplayer2.extractor.SeekPoint), which
// no registry here serves: a time in microseconds and the byte position it starts at.
package app.media.extractor;

public final class SeekEntry {
    public final long timeUs;
    public final long position;

    public SeekEntry(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
