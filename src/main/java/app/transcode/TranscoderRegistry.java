package app.transcode;

import java.util.ArrayList;

/**
 * Holds registered TranscoderEntry objects in registration order. The order of the list sets the
 * order of results from findTranscodeTypes.
 */
public final class TranscoderRegistry {

    public final ArrayList transcoders = new ArrayList();

    /**
     * Returns the target classes that sourceClass can reach. The list is empty when nothing
     * matches, and a new list is built on every call.
     */
    public final synchronized ArrayList findTranscodeTypes(Class sourceClass, Class resourceClass) {
        ArrayList matches = new ArrayList();

        // Return early if the target type is acceptable as a passthrough
        if (resourceClass.isAssignableFrom(sourceClass)) {
            // On a passthrough, only the requested class is returned and no registered transcoder
            // is consulted.
            matches.add(resourceClass);
            return matches;
        }

        // Iterate registered transcoders
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) transcoders) {
            // 1) The registered raw source class must be a supertype of (or equal to) the requested raw source class.
            // 2) The requested target class must be a supertype of (or equal to) the registered target class.
            if (entry.sourceClass.isAssignableFrom(sourceClass)
                    && resourceClass.isAssignableFrom(entry.resourceClass)) {
                // Two entries with the same target class still yield that class once.
                if (!matches.contains(entry.resourceClass)) {
                    matches.add(entry.resourceClass);
                }
            }
        }

        return matches;
    }

    public static final class TranscoderEntry<Z, R> {
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<Z> sourceClass;
        public final Class<R> resourceClass;

        public TranscoderEntry(Class<Z> sourceClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.sourceClass = sourceClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }
    }
}
