/*
 * Exercises the app's Glide extensions against real Glide classes under Robolectric. It covers a
 * drawable-to-bytes transcoder and the transcoder registry, a stream GIF decoder and a frame
 * decoder, and the header lookup helpers on markable, unmarkable and null streams and on buffers.
 * It also covers a file decoder and a buffer rewinder. The tests share a small GIF held as bytes,
 * one default header parser, and a bitmap pool and an array pool. Configuring the plain
 * Application keeps the app's own application class from being created.
 */
package app.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import app.gif.BitmapResourceDecoder;
import app.gif.StreamGifDecoder;
import app.glide.file.FileDecoder;
import app.transcode.BitmapBytesTranscoder;
import app.transcode.DrawableToResourceTranscoder;
import app.transcode.TranscoderRegistry;
import bytes.ByteBufferRewinder;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ImageHeaderLookup;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Glide pieces in the tree, run against the real Glide 4.12 they plug into. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlidePiecesTest {
    /** A 1x1 GIF89a. */
    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0,
            (byte) 0xff, (byte) 0xff, (byte) 0xff, 0, 0, 0, '!', (byte) 0xf9, 4, 1, 0, 0, 0, 0,
            ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};
    /**
     * Every lookup and decoder in these tests is given this single-parser list.
     */
    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
    /**
     * A pool of 1 << 20 (1,048,576) bytes easily holds the 4x4 ARGB_8888 bitmap (64 bytes), so
     * that bitmap can be found again after it is recycled.
     */
    private final LruBitmapPool bitmapPool = new LruBitmapPool(1 << 20);
    private final LruArrayPool arrayPool = new LruArrayPool();

    @Test
    public void bitmapDrawableTranscodesToJpegBytes() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The bitmap pool passed here is where the test later finds the compressed bitmap; the
        // third argument is left null.
        DrawableToResourceTranscoder transcoder = new DrawableToResourceTranscoder(bitmapPool, new BitmapBytesTranscoder(), null);
        Resource<byte[]> bytes = transcoder.transcode(
                new SimpleResource<>(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap)), new Options());
        byte[] jpeg = bytes.get();
        // JPEG data always begins with the start-of-image marker FF D8, which shows the bytes were
        // encoded as JPEG.
        assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xd8}, new byte[] {jpeg[0], jpeg[1]});
        // The resource reports its size as the byte array's length.
        assertEquals(jpeg.length, bytes.getSize());
        // The bitmap resource was recycled into the pool once compressed.
        assertSame(bitmap, bitmapPool.getDirty(4, 4, Bitmap.Config.ARGB_8888));
        // A drawable with no bitmap inside, such as a ColorDrawable, yields null instead of bytes.
        assertNull(transcoder.transcode(new SimpleResource<>(new ColorDrawable()), new Options()));

        TranscoderRegistry registry = new TranscoderRegistry();
        // The registry's list is filled directly, because one Bitmap-to-bytes entry is enough for
        // the lookups below.
        registry.transcoders.add(new TranscoderRegistry.TranscoderEntry<>(Bitmap.class, byte[].class, new BitmapBytesTranscoder()));
        // A matching source and target return the entry's target type, while a source with no
        // entry gives an empty list rather than null.
        assertEquals(Collections.singletonList(byte[].class), registry.findTranscodeTypes(Bitmap.class, byte[].class));
        assertEquals(Collections.emptyList(), registry.findTranscodeTypes(String.class, byte[].class));
    }

    @Test
    public void gifStreamDecodesToDrawableAndFrames() throws Exception {
        StreamGifDecoder decoder = new StreamGifDecoder(parsers,
                new ByteBufferGifDecoder(RuntimeEnvironment.getApplication(), parsers, bitmapPool, arrayPool), arrayPool);
        // A fresh stream is passed to decode, so decoding reads from the first byte whatever
        // handles() consumed.
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), new Options()));
        // The requested 1x1 size matches the image, and the drawable reports that width and a
        // single frame.
        Resource<GifDrawable> gif = decoder.decode(new ByteArrayInputStream(GIF), 1, 1, new Options());
        assertEquals(1, gif.get().getIntrinsicWidth());
        assertEquals(1, gif.get().getFrameCount());

        // Builds Glide's own frame decoder over the same bytes, with the pools supplying frame
        // bitmaps. advance() moves to the first frame before it is read.
        GifBitmapProvider provider = new GifBitmapProvider(bitmapPool, arrayPool);
        StandardGifDecoder frames = new StandardGifDecoder(provider,
                new GifHeaderParser().setData(GIF).parseHeader(), ByteBuffer.wrap(GIF));
        frames.advance();
        // Turns the decoder's current frame into a Bitmap resource backed by the shared pool.
        Resource<Bitmap> frame = new BitmapResourceDecoder(bitmapPool).decode(frames, 1, 1, new Options());
        assertEquals(1, frame.get().getWidth());
    }

    @Test
    public void headerParserUtilsFindTypeAndRewind() throws Exception {
        // ByteArrayInputStream supports mark, so after the lookup the next read must still return
        // the first byte, 'G'.
        ByteArrayInputStream markable = new ByteArrayInputStream(GIF);
        assertEquals(ImageType.GIF, ImageHeaderLookup.findStreamType(arrayPool, markable, parsers));
        assertEquals('G', markable.read());
        // Overriding markSupported to false checks that a stream that refuses mark can still be
        // typed.
        InputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(GIF)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        assertEquals(ImageType.GIF, ImageHeaderLookup.findStreamType(arrayPool, unmarkable, parsers));
        // A null stream gives UNKNOWN rather than throwing.
        assertEquals(ImageType.UNKNOWN, ImageHeaderLookup.findStreamType(arrayPool, null, parsers));
        assertEquals(ImageType.GIF, ImageHeaderLookup.findBufferType(parsers, ByteBuffer.wrap(GIF)));
        // Four bytes that match no known header give UNKNOWN.
        assertEquals(ImageType.UNKNOWN, ImageHeaderLookup.findBufferType(parsers, ByteBuffer.wrap(new byte[] {1, 2, 3, 4})));
        // A GIF carries no orientation, so the lookup returns -1, Glide's unknown-orientation
        // value.
        assertEquals(-1, ImageHeaderLookup.findOrientation(arrayPool, new ByteArrayInputStream(GIF), parsers));
    }

    @Test
    public void fileDecodesToFileResourceAndBuffersRewind() throws Exception {
        // The file need not exist, because the decoder only wraps the File object, as assertSame
        // shows.
        File file = new File("logo.png");
        Resource resource = new FileDecoder().decode(file, 1, 1, new Options());
        assertSame(file, resource.get());
        assertEquals(File.class, resource.getResourceClass());
        assertEquals(1, resource.getSize());

        ByteBuffer buffer = ByteBuffer.wrap(GIF);
        // Moving the position forward first shows that rewindAndGet returns the buffer at position
        // 0.
        buffer.position(6);
        assertEquals(0, ((ByteBuffer) new ByteBufferRewinder.Factory().build(buffer).rewindAndGet()).position());
    }
}
