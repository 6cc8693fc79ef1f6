/*
 * Glide decoder that accepts every File model and returns it unchanged inside a FileEntry,
 * ignoring the requested width, height and options.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

public class FileFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileEntry(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }
}
