/*
 * Encodes a Bitmap resource into a byte array resource, using a fixed format and quality. It
 * releases the source resource once the bytes are written.
 */
package app.transcode;

import android.graphics.Bitmap;

import bytes.ByteArrayResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

public final class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapBytesTranscoder() {
        // The no-arg constructor fixes the output at JPEG and quality 100, which is the highest
        // compress accepts.
        this.compressFormat = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override // app.transcode.ResourceTranscoder
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap bitmap = resource.get();
        bitmap.compress(this.compressFormat, this.quality, outputStream);

        // Recycling comes after compress has written the pixels into the stream; recycling first
        // would leave nothing to encode.
        resource.recycle();

        // The encoded bytes are copied out of the stream and wrapped as the new resource.
        return new ByteArrayResource(outputStream.toByteArray());
    }
}
