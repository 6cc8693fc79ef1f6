package binder;

/**
 * {@link app.support.ParcelHelper} under the name some binder interfaces use.
 */
public final class ParcelUtils extends app.support.ParcelHelper {
    private ParcelUtils() {}
}
