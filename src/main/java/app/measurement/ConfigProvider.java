/*
 * Caches one map of flag names to values per content URI, loaded the first time forUri sees that
 * URI by querying the provider's key and value columns. forUri also registers a ConfigObserver
 * once per resolver and URI. clear empties the cache, so the next forUri call reloads. The
 * synchronized methods guard all static state with the class lock.
 */
package app.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The flag values a flag provider holds, read once per URI: rows of (name, value). A change
 * reported for the URI invalidates every flag.
 */
public final class ConfigProvider {
    private static final Map<Uri, ConfigProvider> PROVIDERS = new HashMap<>();
    /**
     * The URI set kept for each resolver prevents a second observer from being registered for the
     * same URI.
     */
    private static final Map<ContentResolver, Set<Uri>> OBSERVED = new WeakHashMap<>();

    private final Map<String, String> values;

    private ConfigProvider(Map<String, String> values) {
        this.values = values;
    }

    public static synchronized ConfigProvider forUri(ContentResolver resolver, Uri uri) {
        ConfigProvider provider = PROVIDERS.get(uri);
        if (provider == null) {
            provider = new ConfigProvider(load(resolver, uri));
            PROVIDERS.put(uri, provider);
            // add returns false when the URI is already recorded for this resolver, so a reload
            // after clear does not register a second observer.
            if (OBSERVED.computeIfAbsent(resolver, key -> new HashSet<>()).add(uri)) {
                try {
                    resolver.registerContentObserver(uri, false, new ConfigObserver(provider, null));
                } catch (SecurityException ignored) {
                    // Without the provider's permission no change is reported.
                }
            }
        }
        return provider;
    }

    public static synchronized void clear() {
        PROVIDERS.clear();
    }

    private static Map<String, String> load(ContentResolver resolver, Uri uri) {
        Cursor cursor;
        try {
            cursor = resolver.query(uri, new String[]{"key", "value"}, null, null, null);
        } catch (SecurityException | IllegalArgumentException e) {
            // A refused or unknown URI yields an empty map, which forUri still caches, so its
            // flags stay empty until clear.
            return Collections.emptyMap();
        }
        if (cursor == null) {
            return Collections.emptyMap();
        }
        Map<String, String> values = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                // Column 0 holds the key and column 1 the value; when a key repeats, the last
                // row's value wins.
                values.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return values;
    }

    public final String get(String name) {
        // Returns null when the provider has no row for the name.
        return values.get(name);
    }
}
