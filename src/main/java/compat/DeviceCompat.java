/*
 * Tells whether device-protected storage exists (API 24 and up) and opens a context on it.
 */
package compat;

import android.content.Context;
import android.os.Build;

/**
 * Device-protected storage, available from API 24.
 */
public final class DeviceCompat {
    private DeviceCompat() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /**
     * Callers check isAvailable first, since createDeviceProtectedStorageContext exists only from
     * API 24.
     */
    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }
}
