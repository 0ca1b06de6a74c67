/*
 * Glide Resource that only holds a File; nothing is loaded, so get returns the same object the
 * constructor received.
 */
package app.glide.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.util.Preconditions;

public final class FileResource implements Resource {
    public final Object file;

    /**
     * A null file fails fast here instead of at a later use.
     */
    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public void recycle() {

    }

    @Override
    public Class<File> getResourceClass() {
        // Reports the runtime class, so a File subclass is returned as that subclass.
        return (Class<File>) file.getClass();
    }

    /**
     * Reports 1 whatever the file's length, so it adds almost nothing to size-based cache
     * accounting.
     */
    @Override
    public int getSize() { return 1; }

    @Override
    public Object get() {
        return file;
    }
}
