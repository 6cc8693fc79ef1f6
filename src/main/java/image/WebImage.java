/*
 * Holds an image's URI and size along with a version code. Its only behaviour is writing these to
 * a parcel under field ids that its creator reads back.
 */
package image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * An image on the web: its URI and, when known, its size. Parcelled as field 1 version, 2 URI,
 * 3 width, 4 height.
 */
public final class WebImage extends AbstractParcelable {
    /**
     * The creator must read fields 1 to 4 as writeToParcel writes them.
     */
    public static final Parcelable.Creator<WebImage> CREATOR = new ImageOptionsCreator();

    private final int versionCode;
    private final Uri uri;
    private final int width;
    private final int height;

    /**
     * Every value is stored exactly as given, with no check on the URI or on the size.
     */
    public WebImage(int versionCode, Uri uri, int width, int height) {
        this.versionCode = versionCode;
        this.uri = uri;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The header start is kept so finishObjectHeader can fill in the total length once all
        // four fields are written.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeParcelable(out, 2, uri, flags, false);
        ParcelWriter.writeInt(out, 3, width);
        ParcelWriter.writeInt(out, 4, height);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
