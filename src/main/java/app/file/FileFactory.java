package app.file;

import result.LoadResult;

import java.io.File;

import annotation.NonNull;

import convert.Converter;
import convert.Options;

public class FileFactory implements Converter<File, File> {
    @Override
    public LoadResult<File> load(@NonNull File model, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored, and the File is wrapped as given.
        return new FileEntry(model);
    }

    @Override
    public boolean accept(@NonNull File model, @NonNull Options options) {
        return true;
    }
}
