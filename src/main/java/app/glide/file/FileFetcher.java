package app.glide.file;

import com.bumptech.glide.load.engine.NUT_2;

import java.io.File;

import util.Preconditions;

public final class FileFetcher implements NUT_2 {
    public final Object file;

    /**
     * A null file fails fast here instead of at a later use.
     */
    public FileFetcher(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public void aux() {

    }

    @Override
    public Class<File> aUx() {
        // Reports the runtime class, so a File subclass is returned as that subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public int Aux() { return 1; }

    @Override
    public Object get() {
        return file;
    }
}
