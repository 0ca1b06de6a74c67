package app.transform;

import app.load.ResourceTransform;

import com.bumptech.glide.CoY_2;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

/**
 * Pass-through transform: the resource comes back unchanged, whatever size is asked for.
 */
public final class IdentityTransform<T> implements ResourceTransform<T> {

    public static final IdentityTransform INSTANCE = new IdentityTransform<>();

    @Override
    public Resource transform(CoY_2 context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Writes nothing, so this transform leaves disk cache keys unchanged.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
