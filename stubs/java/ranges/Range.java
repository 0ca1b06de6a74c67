// Stand-in for ExoPlayer's ranged URI (com.google.android.exoplayer2.source.dash.manifest.RangedUri),
// which no registry here serves: app/presenter/MultiCallback only casts to it, so it has no members.
package ranges;

/** The byte range of one segment. */
public class Range {
}
