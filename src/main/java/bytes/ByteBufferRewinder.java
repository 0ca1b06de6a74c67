/*
 * Glide rewinder for ByteBuffer data: Factory wraps each buffer, and rewindAndGet moves its
 * position back to zero so the next reader starts at the first byte. cleanup has nothing to
 * release because no stream or copy is created.
 */
package bytes;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Only the position is reset; the limit is unchanged and the same buffer comes back each call.
     * The Buffer cast binds to Buffer.position(int).
     */
    @Override
    public final Object rewindAndGet() throws IOException {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements DataRewinder.Factory {

        @Override
        public final DataRewinder build(Object obj) {
            // Any object that is not a ByteBuffer throws ClassCastException here.
            return new ByteBufferRewinder((ByteBuffer) obj);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            // Reports ByteBuffer as the data type this factory is registered for.
            return ByteBuffer.class;
        }
    }
}
