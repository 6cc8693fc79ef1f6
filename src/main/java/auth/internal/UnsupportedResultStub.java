/*
 * Implements KeyedValue with each of its three methods throwing NullPointerException through throw
 * null, so none of them returns.
 */
package auth.internal;

public final class UnsupportedResultStub implements KeyedValue {
    @Override
    public final SessionCleaner getPackageInfo() {
        throw null;
    }

    @Override
    public final boolean isEnabled() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }
}
