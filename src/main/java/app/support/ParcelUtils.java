package app.support;

/**
 * {@link ParcelHelper} under the name some binder classes use.
 */
public final class ParcelUtils extends ParcelHelper {
    private ParcelUtils() {}
}
