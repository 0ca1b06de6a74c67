package app.glide.file;

import com.bumptech.glide.load.engine.NUT_2;

import decoder.DecodeOptions;
import decoder.Decoder;

import java.io.File;
import java.io.IOException;

public final class FileLoader implements Decoder {
    @Override
    public boolean handles(Object model, DecodeOptions job) throws IOException { return true; }

    @Override
    public NUT_2 decode(Object model, int width, int height, DecodeOptions job) throws IOException {
        // Any model that is not a File throws ClassCastException. Width and height are ignored.
        return new FileFetcher((File) model);
    }
}
