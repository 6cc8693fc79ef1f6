package app.support;

/**
 * {@link ParcelHelper} under the name some binder classes use.
 */
public final class RemoteParcels extends ParcelHelper {
    private RemoteParcels() {}
}
