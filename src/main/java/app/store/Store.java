/*
 * Defines a keyed value holder with a default, plus static factories that build one subclass per
 * value type. get returns the value stored by set when it is non-null; otherwise it calls the
 * subclass load under a StrictMode policy that allows disk reads, retrying once with the caller's
 * Binder identity cleared if load throws SecurityException. reset drops the cached value so the
 * next get loads again. The static lock guards the shared pending-key set and application context,
 * which get clears before loading.
 */
package app.store;

import android.content.Context;
import android.os.Binder;
import android.os.StrictMode;

import java.util.HashSet;

import annotations2.KeepMarker;

@keep.Keep
public abstract class Store<T> {
    private static final Object sLock = new Object();
    @concurrent.GuardedBy("sLock")
    private static HashSet<String> sPendingKeys;
    private static Factory sFactory;
    private static int sLockCtr;
    private static Context sApp;
    public final String key;
    public final T defaultValue;
    /**
     * Null means nothing is cached, so a value explicitly set to null also sends get back to load.
     */
    private T cache = null;

    public Store(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @keep.Keep
    public static Store<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new BooleanStore(key, defaultValue);
    }

    @keep.Keep
    public static Store<Integer> ofInteger(String key, Integer defaultValue) {
        return new IntegerStore(key, defaultValue);
    }

    @keep.Keep
    public static Store<Long> ofLong(String key, Long defaultValue) {
        return new LongStore(key, defaultValue);
    }

    @keep.Keep
    public static Store<Float> ofFloat(String key, Float defaultValue) {
        return new FloatStore(key, defaultValue);
    }

    @keep.Keep
    public static Store<String> ofString(String key, String defaultValue) {
        return new StringStore(key, defaultValue);
    }

    @keep.Keep
    public static boolean isEmpty() {
        // Takes the lock but always reports false.
        synchronized (sLock) {
            return false;
        }
    }

    @keep.Keep
    public final T get() {
        T cached = cache;
        if (cached != null) {
            return cached; // non-volatile load
        }
        // The previous policy is restored in the outer finally on every exit, including the retry
        // path and any thrown exception.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        synchronized (sLock) {
        }
        // Forget the pending keys and the context before loading.
        synchronized (sLock) {
            sPendingKeys = null;
            sApp = null;
        }
        try {
            return load(key);
        } catch (SecurityException e) {
            // The identity is restored in the inner finally even if the retry throws; a second
            // SecurityException propagates to the caller.
            long identity = Binder.clearCallingIdentity();
            try {
                return load(key);
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    public abstract T load(String key);

    @Deprecated
    @keep.Keep
    public final T getValue() {
        return get();
    }

    @keep.Keep
    @KeepMarker
    public void set(T value) {
        cache = value; // non-volatile store
        synchronized (sLock) {
            clearLocked();
        }
    }

    @keep.Keep
    @KeepMarker
    public void reset() {
        cache = null;
    }

    private static boolean clearLocked() {
        synchronized (sLock) {
            return false;
        }
    }

    public interface Factory {
        Boolean createBoolean(String key, Boolean defaultValue);

        Integer createInteger(String key, Integer defaultValue);

        Long createLong(String key, Long defaultValue);

        Float createFloat(String key, Float defaultValue);

        String createString(String key, String defaultValue);
    }
}
