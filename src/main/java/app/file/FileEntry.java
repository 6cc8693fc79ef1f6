/*
 * Wraps a File as a Glide resource that hands back that same object.
 */
package app.file;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

public class FileEntry extends SimpleResource<File> {

    public FileEntry(File data) {
        super(data);
    }
}
