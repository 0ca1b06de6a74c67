/*
 * Glide decoder that turns a File model into a FileResource without reading the file. Because
 * handles accepts every model and option set, decode runs for any input it is offered.
 */
package app.glide.file;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements ResourceDecoder {
    @Override
    public boolean handles(Object model, Options options) throws IOException { return true; }

    @Override
    public Resource decode(Object model, int width, int height, Options options) throws IOException {
        // Any model that is not a File throws ClassCastException. Width and height are ignored.
        return new FileResource((File) model);
    }
}
