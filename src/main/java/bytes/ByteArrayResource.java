/*
 * Wraps a byte array as a Glide Resource whose size is the array length and whose recycle step
 * does nothing.
 */
package bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // Rejects a null array at construction, so get and getSize can read it without a check.
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @Override
    public final byte[] get() {
        return this.data;
    }

    @Override
    public final int getSize() {
        return this.data.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final void recycle() {
    }
}
