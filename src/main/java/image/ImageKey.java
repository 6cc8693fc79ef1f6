/*
 * Key for an image that compares and hashes only by its Uri, so two keys for the same Uri are
 * interchangeable.
 */
package image;

import android.net.Uri;

import app.common.ObjectUtils;

public final class ImageKey {
    public final Uri uri;

    public ImageKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        // This check runs before the identity check, so a null argument returns false.
        if (!(obj instanceof ImageKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageKey imageKey = (ImageKey) obj;
        return ObjectUtils.equal(imageKey.uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return ObjectUtils.hashCode(this.uri);
    }
}
