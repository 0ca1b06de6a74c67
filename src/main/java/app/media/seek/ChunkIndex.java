/*
 * Holds a duration in microseconds and a list of chunks, each a URI with a start and an end
 * position; every field is public and final.
 */
package app.media.seek;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ChunkIndex {
    public final long durationUs;
    public final List<Chunk> chunks;

    /**
     * The list passed in is stored directly, with no copy, and is read through the List interface.
     */
    public ChunkIndex(long durationUs, ImmutableList chunks) {
        this.durationUs = durationUs;
        this.chunks = chunks;
    }

    public static final class Chunk {
        public final String uri;
        public final long startPosition;
        public final long endPosition;

        public Chunk(String uri, long startPosition, long endPosition) {
            this.uri = uri;
            this.startPosition = startPosition;
            this.endPosition = endPosition;
        }
    }
}
