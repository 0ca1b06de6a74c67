// Stand-in for ExoPlayer's extractor input (com.google.android.exoplayer2.extractor.ExtractorInput),
// which no registry here serves: only the members app/media/seek calls.
package app.media.extractor;

import java.io.IOException;

/** A source read forward once, with a peek position that may run ahead of the read position. */
public interface MediaInput {
    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] target, int offset, int length) throws IOException;

    /** Reads length bytes; false only when allowEndOfInput and the input ended before any byte. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    /** Like readFully, from the peek position, which then advances; the read position stays. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    /** Total length, or -1 when unknown. */
    long getLength();
}
