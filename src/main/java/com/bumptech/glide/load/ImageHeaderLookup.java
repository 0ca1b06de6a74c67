/*
 * Tries a list of Glide header parsers in order to find an image's type or orientation, stopping
 * at the first parser with a definite answer. A stream is marked once and reset after every
 * parser, so all parsers read the same header bytes. A buffer is passed along unchanged. Later
 * parsers are consulted only when earlier ones answer UNKNOWN or -1.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderLookup {

    /**
     * Returns the first type any parser recognises. A null stream or an empty parser list gives
     * UNKNOWN.
     */
    public static ImageHeaderParser.ImageType findStreamType(ArrayPool byteArrayPool, InputStream stream, List<ImageHeaderParser> parsers) throws IOException {
        if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Streams without mark/reset are wrapped in a pooled buffered stream so every parser can
        // rewind to the same start.
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
        }
        // Each parser starts reading from the marked position
        stream.mark(5242880);
        // The mark limit is 5242880 bytes (5 × 1024 × 1024); a parser reading past it may make
        // reset fail.
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    // Returning from inside try still runs the finally reset, so the caller gets
                    // the stream back at the mark.
                    return type;
                }
            } finally {
                // Reset runs in finally, so a parser that throws still leaves the stream at the
                // mark.
                stream.reset();
            }
        }
        // Reached when the list is empty or every parser answered UNKNOWN; the stream is left at
        // the mark.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * The same buffer goes to each parser in turn. A null buffer gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType findBufferType(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        for (int i = 0; i < parsers.size(); i++) {
            // Unlike the stream path, nothing here restores the buffer's position between parsers.
            ImageHeaderParser.ImageType result = parsers.get(i).getType(byteBuffer);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Uses the same mark-and-reset scheme as the image type. -1 means no orientation, both for a
     * null stream and when every parser returns -1.
     */
    public static int findOrientation(ArrayPool byteArrayPool, InputStream stream, List<ImageHeaderParser> list) throws IOException {
        if (stream == null) {
            return -1;
        }
        // Uses the same wrapping as findStreamType; the byteArrayPool is also passed to each
        // parser's getOrientation call.
        if (!stream.markSupported()) {
            stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
        }
        // Each parser starts reading from the marked position
        stream.mark(5242880);
        // An empty parser list also leaves this value at -1.
        int orientation = -1;
        for (int i = 0; i < list.size(); i++) {
            ImageHeaderParser parser = list.get(i);
            try {
                int result = parser.getOrientation(stream, byteArrayPool);
                if (result != -1) {
                    orientation = result;
                    // As in the type lookup, the finally reset runs before the loop is left.
                    break;
                }
            } finally {
                stream.reset();
            }
        }
        return orientation;
    }
}
