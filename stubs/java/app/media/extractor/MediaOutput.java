// Stand-in for ExoPlayer's extractor output (com.google.android.exoplayer2.extractor.ExtractorOutput),
// which no registry here serves: only the members app/media/seek calls.
package app.media.extractor;

/** Receives the tracks and the seek index that an extractor finds. */
public interface MediaOutput {
    TrackSink track(int id, int type);

    void endTracks();

    void setSeekIndex(SeekIndex seekIndex);
}
