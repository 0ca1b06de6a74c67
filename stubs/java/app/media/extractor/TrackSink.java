// Stand-in for ExoPlayer's track output (com.google.android.exoplayer2.extractor.TrackOutput),
// which no registry here serves: app/media/seek only hands it on, so it has no members.
package app.media.extractor;

/** Where the samples of one track go. */
public interface TrackSink {
}
