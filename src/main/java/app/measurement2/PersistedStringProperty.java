/*
 * Caches one string preference under a fixed key, loading it on the first read and writing each
 * update straight through to the preferences.
 */
package app.measurement2;

import android.content.SharedPreferences;

import app.common.Preconditions;

public final class PersistedStringProperty {
    private final String key;
    public final SessionSettings prefs;
    private boolean initialized;
    private String value;

    public PersistedStringProperty(SessionSettings prefs, String key, String value) {
        this.prefs = prefs;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    @this_.p_2
    public final String getValue() {
        // The first read marks the property as loaded even when the key is absent, so a missing
        // value is cached as null and is not looked up again.
        if (!this.initialized) {
            this.initialized = true;
            this.value = prefs.getPreferences().getString(key, null);
        }
        return this.value;
    }

    @this_.p_2
    public final void setValue(String newValue) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putString(key, newValue);
        // apply() writes in the background, so the field is updated here to make the next getValue
        // return the new value.
        editor.apply();
        value = newValue;
    }

    public final String get() {
        return getValue();
    }

    public final void set(String newValue) {
        setValue(newValue);
    }
}
