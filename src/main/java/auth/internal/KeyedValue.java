/*
 * Read-only view with a count, an enabled flag and a SessionCleaner.
 */
package auth.internal;

public interface KeyedValue {
    int getCount();

    SessionCleaner getPackageInfo();

    boolean isEnabled();
}
