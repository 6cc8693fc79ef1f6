package app.file;

import java.io.File;

import base.SingleFileBase;

/**
 * Adds nothing to the base class; the File goes straight to its constructor.
 */
public class FileEntry extends SingleFileBase<File> {

    public FileEntry(File data) {
        super(data);
    }
}
