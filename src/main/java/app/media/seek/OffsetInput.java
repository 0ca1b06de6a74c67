/*
 * Wraps another media input and passes every read, peek, skip and peek reset straight to it,
 * changing no bytes. Only getPosition, getPeekPosition and getLength are altered: each subtracts
 * the fixed offset from the upstream value. A parser given this wrapper therefore counts positions
 * from zero at the upstream byte where the offset lies. The constructor checks the upstream
 * position against the offset, so positions reported right after construction are not negative.
 */
package app.media.seek;

import java.io.IOException;

import app.media.extractor.DefaultMediaInput;
import app.media.extractor.MediaInput;
import com.google.common.base.Preconditions;

/**
 * Delegates to another input and reports positions relative to a start offset.
 */
public final class OffsetInput implements MediaInput {
    public final MediaInput upstream;
    public final long offset;

    public OffsetInput(DefaultMediaInput upstream, long offset) {
        this.upstream = upstream;
        // Throws IllegalArgumentException when the upstream position is below the offset; for
        // example, upstream at 1000 with offset 1000 gives a first reported position of 0.
        Preconditions.checkArgument(upstream.position >= offset);
        this.offset = offset;
    }

    @Override
    public final void skipFully(int length) throws IOException {
        this.upstream.skipFully(length);
    }

    @Override
    public final long getPeekPosition() {
        // The peek position is shifted by the same amount as getPosition, so the two stay
        // comparable to each other.
        return this.upstream.getPeekPosition() - this.offset;
    }

    @Override
    public final boolean readFully(byte[] target, int start, int length, boolean allowEndOfInput) throws IOException {
        return this.upstream.readFully(target, start, length, allowEndOfInput);
    }

    @Override
    public final void peekFully(byte[] target, int start, int length) throws IOException {
        this.upstream.peekFully(target, start, length);
    }

    @Override
    public final void resetPeekPosition() {
        this.upstream.resetPeekPosition();
    }

    @Override
    public final boolean peekFully(byte[] target, int start, int length, boolean allowEndOfInput) throws IOException {
        return this.upstream.peekFully(target, start, length, allowEndOfInput);
    }

    @Override
    public final void advancePeekPosition(int length) throws IOException {
        this.upstream.advancePeekPosition(length);
    }

    @Override
    public final long getLength() {
        // For example, an upstream length of 5000 with offset 1000 is reported as 4000, the bytes
        // left from the offset point.
        return this.upstream.getLength() - this.offset;
    }

    @Override
    public final long getPosition() {
        return this.upstream.getPosition() - this.offset;
    }

    @Override
    public final int read(byte[] target, int start, int length) throws IOException {
        return this.upstream.read(target, start, length);
    }

    @Override
    public final void readFully(byte[] target, int start, int length) throws IOException {
        this.upstream.readFully(target, start, length);
    }
}
