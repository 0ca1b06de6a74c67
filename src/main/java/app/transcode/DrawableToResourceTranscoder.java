/*
 * Sends a Drawable resource to a delegate transcoder chosen by its runtime type. A
 * BitmapDrawable's bitmap is rewrapped with the pool and passed to the bitmap transcoder. A
 * GifDrawable resource goes unchanged to the gif transcoder.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;

public final class DrawableToResourceTranscoder implements ResourceTranscoder {
    /**
     * These are stored as Object and cast at use, so passing the wrong type fails only when
     * transcode runs.
     */
    public final Object bitmapPool;
    public final Object bitmapTranscoder;
    public final Object gifTranscoder;

    public DrawableToResourceTranscoder(Object bitmapPool, Object bitmapTranscoder, Object gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Override // app.transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, Options options) {
        // The cast throws ClassCastException if the resource does not hold a Drawable.
        Drawable drawable = (Drawable) resource.get();

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            ResourceTranscoder transcoder = (ResourceTranscoder) bitmapTranscoder;
            // BitmapResource.obtain wraps the bitmap so that recycling it later returns it to the
            // pool.
            return transcoder.transcode(BitmapResource.obtain(bitmap, (BitmapPool) bitmapPool), options);
        }

        if (drawable instanceof GifDrawable) {
            ResourceTranscoder transcoder = (ResourceTranscoder) gifTranscoder;
            return transcoder.transcode(resource, options);
        }

        // Any other Drawable type returns null, so callers must check for a null result.
        return null;
    }
}
