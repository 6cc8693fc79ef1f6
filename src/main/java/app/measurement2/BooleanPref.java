/*
 * A boolean preference read from SharedPreferences on the first get and served from memory
 * afterward. setValue writes through to the preferences and updates the cached value. get and set
 * are aliases for getValue and setValue.
 */
package app.measurement2;

import android.content.SharedPreferences;

/**
 * Boolean preference read once and then kept in memory, like PrefLong.
 */
public final class BooleanPref {
    private final String key;
    private final boolean defaultValue;
    public final SessionSettings preferences;
    private boolean cachedValue;
    private boolean loaded;

    public BooleanPref(SessionSettings preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        // An empty key is rejected when the preference is constructed.
        app.common.Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue() {
        // The first call loads the value once, falling back to defaultValue when the key is
        // absent.
        if (!loaded) {
            loaded = true;
            cachedValue = preferences.getPreferences().getBoolean(key, defaultValue);
        }
        return cachedValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = preferences.getPreferences().edit();
        edit.putBoolean(key, value);
        // apply commits asynchronously, so the cached value is set as well and later reads see the
        // new value without waiting for disk.
        edit.apply();
        cachedValue = value;
    }

    public final boolean get() {
        return getValue();
    }

    public final void set(boolean value) {
        setValue(value);
    }
}
