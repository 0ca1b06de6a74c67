// Stand-in for ExoPlayer's default extractor input (com.google.android.exoplayer2.extractor.
// DefaultExtractorInput), which no registry here serves: a MediaInput over bytes held in memory.
package app.media.extractor;

import java.io.EOFException;

public class DefaultMediaInput implements MediaInput {
    private final byte[] data;
    /** Absolute read position. */
    public long position;
    private long peekPosition;

    public DefaultMediaInput(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] target, int offset, int length) {
        int count = (int) Math.min(length, data.length - position);
        if (count <= 0) {
            return length == 0 ? 0 : -1;
        }
        System.arraycopy(data, (int) position, target, offset, count);
        moveTo(position + count);
        return count;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!available(position, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, (int) position, target, offset, length);
        moveTo(position + length);
        return true;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) throws EOFException {
        readFully(target, offset, length, false);
    }

    @Override
    public void skipFully(int length) throws EOFException {
        available(position, length, false);
        moveTo(position + length);
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (!available(peekPosition, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, (int) peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws EOFException {
        peekFully(target, offset, length, false);
    }

    @Override
    public void advancePeekPosition(int length) throws EOFException {
        available(peekPosition, length, false);
        peekPosition += length;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }

    @Override
    public long getPeekPosition() {
        return peekPosition;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        // Always the byte count; ExoPlayer's DefaultExtractorInput instead reports C.LENGTH_UNSET
        // when the stream's length is unknown.
        return data.length;
    }

    /** False when the input ends exactly at from and that is allowed; EOFException when it ends sooner. */
    private boolean available(long from, int length, boolean allowEndOfInput) throws EOFException {
        if (from + length <= data.length) {
            return true;
        }
        if (allowEndOfInput && from == data.length) {
            return false;
        }
        throw new EOFException();
    }

    private void moveTo(long newPosition) {
        position = newPosition;
        peekPosition = Math.max(peekPosition, position);
    }
}
