/*
 * Decodes an InputStream as an animated GIF in two steps. handles checks the stream's header with
 * the given parsers, reading through the shared array pool. decode then reads the whole stream
 * into memory and hands the bytes to a ByteBuffer GIF decoder. Width, height and options pass to
 * that decoder unchanged.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable>
{
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> byteBufferDecoder;
    public final ArrayPool arrayPool;

    /**
     * The concrete ByteBufferGifDecoder is stored under its ResourceDecoder interface, so only its
     * decode method is used.
     */
    public StreamGifDecoder(List<ImageHeaderParser> parsers, ByteBufferGifDecoder byteBufferDecoder, ArrayPool arrayPool)
    {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    /**
     * Rejects the stream as soon as DISABLE_ANIMATION is set, without reading the header;
     * otherwise it accepts only when the parsers report GIF.
     */
    @Override
    public boolean handles(InputStream source, Options options)
            throws IOException {
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && com.bumptech.glide.load.ImageHeaderLookup.findStreamType(arrayPool, source, parsers) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public Resource<GifDrawable> decode(InputStream source, int width, int height, Options options) throws IOException {
        // Both the buffer and the read chunk start at 16384 bytes, and the buffer grows as needed;
        // a 40000-byte stream takes at least three reads before read returns -1.
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        byte[] src = null;

        try {
            int nRead;
            byte[] data = new byte[16384];

            while ((nRead = source.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();

            src = buffer.toByteArray();
        } catch (IOException e) {
            // A failure partway through drops the bytes already read, because src is assigned only
            // after the loop completes.
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }

        // A failed read yields no resource
        if (src == null) {
            return null;
        }

        // ByteBuffer.wrap shares src without copying it, so the delegate sees exactly the bytes
        // that were read.
        return byteBufferDecoder.decode(ByteBuffer.wrap(src), width, height, options);
    }
}
