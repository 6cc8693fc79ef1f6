/*
 * Compares the running API level against 18 and 21 respectively.
 */
package annotations2;

import android.os.Build;

/**
 * Checks of the platform's API level.
 */
public final class SdkLevel {
    private SdkLevel() {
    }

    public static boolean isAtLeastJellyBeanMR2() {
        return Build.VERSION.SDK_INT >= 18;
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
