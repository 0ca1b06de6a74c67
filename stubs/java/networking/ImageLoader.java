// Stand-in for android-networking's image loader (not served): the process-wide loader AppClass creates, with an in-memory bitmap cache.
package networking;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class ImageLoader {
    /** An eighth of the heap, in kilobytes. */
    public static final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
    public static volatile ImageLoader instance;

    public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(cacheSize) {
        @Override protected int sizeOf(String key, Bitmap value) { return value.getByteCount() / 1024; }
    };
}
