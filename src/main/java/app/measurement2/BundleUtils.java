package app.measurement2;

import android.os.Bundle;

/**
 * Checks and fills the conditional user property bundles.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /**
     * Replaces a missing value, or one of another type, with the default (or removes the key when
     * the default is null).
     */
    public static <T> void ensureValueType(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null || !type.isInstance(value)) {
            if (defaultValue == null) {
                bundle.remove(key);
            } else if (defaultValue instanceof Long) {
                bundle.putLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof String) {
                bundle.putString(key, (String) defaultValue);
            }
        }
    }

    /**
     * Puts the property value under "value", by its type.
     */
    public static void putValue(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else if (value != null) {
            bundle.putString("value", value.toString());
        }
    }
}
