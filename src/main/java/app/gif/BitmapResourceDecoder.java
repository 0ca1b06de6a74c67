/*
 * Adapts a Glide GifDecoder into a ResourceDecoder that gives back its current frame as a Bitmap
 * resource, which returns to the given pool when it is recycled.
 */
package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class BitmapResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap>
{
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool bitmapPool)
    {
        this.bitmapPool = bitmapPool;
    }

    /**
     * Accepts every source whatever the options.
     */
    @Override
    public boolean handles(GifDecoder source, Options options) throws IOException {
        return true;
    }

    /**
     * Width, height and options are ignored, so the frame keeps the decoder's own size;
     * BitmapResource.obtain yields null when getNextFrame returns null.
     */
    @Override
    public Resource<Bitmap> decode(GifDecoder source, int width, int height, Options options) throws IOException {
        return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
    }
}
