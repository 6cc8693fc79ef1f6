package app.parcel;

/**
 * Abstract base class for Parcelable implementations to specialize.
 */
public abstract class AbstractParcelable implements ParcelableSpec {

    @Override
    public final int describeContents() {
        // 0 means no file descriptors; final keeps subclasses from changing that.
        return 0;
    }
}
