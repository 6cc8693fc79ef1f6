package annotations2;

import android.os.Build;

/**
 * Whether the platform reports application lifecycle callbacks (API 14 and later).
 */
public final class Platform {
    private Platform() {
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 14;
    }
}
