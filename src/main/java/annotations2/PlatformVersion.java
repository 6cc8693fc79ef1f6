/*
 * Compares the running API level against 16 and 24 for feature checks.
 */
package annotations2;

import android.os.Build;

/**
 * Checks of the platform's API level.
 */
public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= 16;
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
