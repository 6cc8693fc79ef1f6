/*
 * Keeps a Bundle in memory and persists it as a JSON array string under one preference key. get()
 * reads and parses the string only once and then hands out copies. set() writes the serialized
 * form and replaces the in-memory value.
 */
package app.measurement2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Bundle of String, Long and Double values kept in one preference as JSON: a list of
 * {"n": name, "v": value, "t": "s"|"l"|"d"}. get() gives a copy; set(null) removes it.
 */
public final class ParamPref {
    private final String key;
    private final Bundle defaultValue;
    public final SessionSettings preferences;
    private Bundle cachedValue;
    private boolean loaded;

    public ParamPref(SessionSettings preferences, String key, Bundle defaultValue) {
        this.preferences = preferences;
        app.common.Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue != null ? defaultValue : new Bundle();
    }

    public final Bundle get() {
        // The preference is read only on the first get() or replaced by set(); edits made to it by
        // other means afterwards are not picked up.
        if (!loaded) {
            loaded = true;
            cachedValue = parse(preferences.getPreferences().getString(key, null));
        }
        // A copy is returned, so callers can change it without touching the cache; when nothing
        // was stored, the default is copied instead.
        return new Bundle(cachedValue != null ? cachedValue : defaultValue);
    }

    public final void set(Bundle value) {
        Bundle bundle = value != null ? value : new Bundle();
        SharedPreferences.Editor edit = preferences.getPreferences().edit();
        // A null or empty value removes the key. In this process get() then returns an empty
        // Bundle, but after a fresh load the missing key makes get() return the default.
        if (bundle.size() == 0) {
            edit.remove(key);
        } else {
            edit.putString(key, serialize(bundle));
        }
        edit.apply();
        // The cache takes the value as given, so values that serialize() left out stay visible
        // until the next load from preferences.
        cachedValue = bundle;
        loaded = true;
    }

    private String serialize(Bundle bundle) {
        JSONArray array = new JSONArray();
        for (String name : bundle.keySet()) {
            Object value = bundle.get(name);
            if (value == null) {
                continue;
            }
            try {
                JSONObject entry = new JSONObject();
                entry.put("n", name);
                // Each value is stored as its string form, and the "t" tag tells parse() how to
                // turn it back; a Long 5 under "a" becomes {"n":"a","v":"5","t":"l"}.
                entry.put("v", String.valueOf(value));
                if (value instanceof String) {
                    entry.put("t", "s");
                } else if (value instanceof Long) {
                    entry.put("t", "l");
                } else if (value instanceof Double) {
                    entry.put("t", "d");
                } else {
                    preferences.appMeasurement.getStorage().getErrorLogger().logWithArg("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                    continue;
                }
                array.put(entry);
            } catch (JSONException e) {
                preferences.appMeasurement.getStorage().getErrorLogger().logWithArg("Cannot serialize bundle value to SharedPreferences", e);
            }
        }
        return array.toString();
    }

    private Bundle parse(String json) {
        if (json == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                String name = entry.getString("n");
                String type = entry.getString("t");
                String value = entry.getString("v");
                if ("s".equals(type)) {
                    bundle.putString(name, value);
                } else if ("l".equals(type)) {
                    bundle.putLong(name, Long.parseLong(value));
                } else if ("d".equals(type)) {
                    bundle.putDouble(name, Double.parseDouble(value));
                }
            }
        } catch (JSONException | NumberFormatException e) {
            // Parsing stops at the bad entry; the entries read before it stay in the returned
            // Bundle.
            preferences.appMeasurement.getStorage().getErrorLogger().log("Error loading bundle from SharedPreferences. Values will be lost");
        }
        return bundle;
    }
}
