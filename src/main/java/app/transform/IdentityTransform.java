/*
 * A Glide transformation that returns the resource it receives unchanged, whatever width and
 * height are asked for, and adds nothing to the disk cache key.
 */
package app.transform;

import com.bumptech.glide.load.Transformation;

import android.content.Context;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransform<T> implements Transformation<T> {

    /**
     * It keeps no state, so one shared raw-typed instance serves every resource type.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform<>();

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
