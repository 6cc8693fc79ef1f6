/*
 * A long stored in SharedPreferences under a fixed key and cached in memory. getValue reads the
 * preference the first time and serves the cached copy after that; setValue writes through with
 * apply and updates the cache.
 */
package app.measurement2;

import android.content.SharedPreferences;
import annotation.Annotated;
import app.common.Preconditions;

public final class PrefLong {
    private final String key;
    private final long defaultValue;
    public final SessionSettings preferences;
    private long cachedValue;
    private boolean loaded; // This is a flag to check if the value is cached already.


    public PrefLong(SessionSettings preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // An empty key is rejected when the object is built, not at the first read or write.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }


    @Annotated
    public final long getValue() {
        if (!loaded) {
            loaded = true;
            // After this first read, changes made to the preference by other code are not seen
            // through getValue.
            cachedValue = preferences.getPreferences().getLong(key, defaultValue);
        }

        return cachedValue;
    }

    @Annotated
    public final void setValue(long value) {
        SharedPreferences.Editor edit = preferences.getPreferences().edit();
        edit.putLong(key, value);
        edit.apply();
        // loaded is not set here, so a later first getValue still reads the preference; apply has
        // already updated the in-memory preferences, so it sees the new value.
        cachedValue = value;
    }

    public final long get() {
        return getValue();
    }

    public final void set(long value) {
        setValue(value);
    }
}
