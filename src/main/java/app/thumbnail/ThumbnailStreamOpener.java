/*
 * Holds a list of ImageHeaderParser objects, a UriCursorQuery, a Glide ArrayPool and a
 * ContentResolver in public final fields set once by the constructor, which only stores them.
 */
package app.thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.internal.ads.cj0;

import java.util.List;

public final class ThumbnailStreamOpener {

    public final UriCursorQuery query;

    public final ArrayPool arrayPool;

    public final ContentResolver contentResolver;

    public final List<ImageHeaderParser> parsers;

    // Instantiated once when the class is loaded, for its side effects only.
    static {
        new cj0();
    }

    /**
     * Parameter order differs from field order; each value is stored as given.
     */
    public ThumbnailStreamOpener(List<ImageHeaderParser> parsers, UriCursorQuery query,
                                 ArrayPool arrayPool, ContentResolver contentResolver) {
        this.query = query;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
