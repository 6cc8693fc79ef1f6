package app.parcel;

/**
 * The parcel reader under the name some creators call it by.
 */
public final class ParcelReader extends SafeParcelReader {
    private ParcelReader() {}
}
