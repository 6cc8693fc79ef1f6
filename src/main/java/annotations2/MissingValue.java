package annotations2;

import android.os.Build;

/**
 * Which WorkSource features the platform has: names from API 18, work chains from API 28.
 */
final class MissingValue {
    private MissingValue() {
    }

    static boolean isNameSupported() {
        return Build.VERSION.SDK_INT >= 18;
    }

    static boolean isWorkChainSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }
}
