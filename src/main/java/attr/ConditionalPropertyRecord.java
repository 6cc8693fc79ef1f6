package attr;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads a boolean theme attribute.
 */
public final class ConditionalPropertyRecord {
    private ConditionalPropertyRecord() {
    }

    /** The theme's value of the attribute, or the default when the theme does not set a boolean. */
    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
