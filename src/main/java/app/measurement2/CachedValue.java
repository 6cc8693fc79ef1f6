/*
 * A flag holding a key, a default value and an optional loader; getOrRefresh returns a non-null
 * argument as is and otherwise chooses between defaults, cached values and fresh loads. On a
 * worker thread it walks every CachedValue from FlagsConfig.getCachedValues(), stores each
 * loader's result in that flag's cachedValue under the shared static refreshLock, and then calls
 * its own loader again for the returned value. On the main thread it only reads cachedValue.
 */
package app.measurement2;

import annotation.ClassLabel;
import annotations2.KeepMarker;
import java.util.List;

@KeepMarker
public final class CachedValue<V> implements Flag<V>, ConfigFlag<V> {
    private final String key;
    private final V defaultValue;
    private final V fallbackValue;
    private final Supplier<V> loader;

    private final Object valueLock = new Object();

    @ClassLabel("overrideLock")
    private volatile V overrideValue = null;

    private static final Object refreshLock = new Object();

    @ClassLabel("cachingLock")
    private volatile V cachedValue = null;

    public CachedValue(String key, Object defaultValue, Object fallbackValue,
                        Supplier loader, FlagHint hint) {
        this.key = key;
        this.defaultValue = (V) defaultValue;
        this.fallbackValue = (V) fallbackValue;
        this.loader = loader;
    }

    // Returns the given value if set; otherwise refreshes every registered flag and loads this one.
    public final V getOrRefresh(V value) {
        synchronized (valueLock) {
        }

        if (value != null) {
            return value;
        }

        // With no storage set up, the default is returned and no loader runs.
        if (Flags.storage == null) {
            return defaultValue;
        }

        synchronized (refreshLock) {
            // The main thread never runs loaders: it gets the last cached value, or the default if
            // nothing has been cached yet.
            if (Storage.isMainThread()) {
                return cachedValue == null ? defaultValue : cachedValue;
            }
        }

        try {
            for (CachedValue flag : (List<CachedValue>) FlagsConfig.getCachedValues()) {
                if (Storage.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                } else {
                    Object refreshed = null;

                    try {
                        Supplier loader;
                        loader = flag.loader;

                        if (loader != null) {
                            // A loader that throws IllegalStateException leaves refreshed null, so
                            // that flag's cached value is cleared to null.
                            refreshed = loader.get();
                        }
                    } catch (IllegalStateException e) {
                    }

                    synchronized (refreshLock) {
                        // The write is made under refreshLock, so a main-thread read at the check
                        // above sees either the old value or the new one.
                        flag.cachedValue = refreshed;
                    }
                }
            }
        } catch (SecurityException e) {
        }

        Supplier<V> loaderValue = loader;

        if (loaderValue == null) {
            return defaultValue;
        }

        try {
            // The value returned is a fresh load, not the one just cached; SecurityException or
            // IllegalStateException from the loader yields the default.
            return loaderValue.get();
        } catch (SecurityException e) {
            return defaultValue;
        } catch (IllegalStateException e) {
            return defaultValue;
        }
    }

    public final V get(V value) {
        return getOrRefresh(value);
    }

    public final String getKey() {
        return key;
    }
}
