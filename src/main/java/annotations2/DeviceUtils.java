package annotations2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * What kind of device this is, from its system features and configuration.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** False on embedded (headless) devices, which run no Google Play services. */
    public static boolean isSupportedDevice(Context context) {
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED);
    }

    public static boolean isWearable() {
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_WATCH;
    }

    public static boolean isAutomotive(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    public static boolean isTv(Context context) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
                || packageManager.hasSystemFeature("com.google.android.tv");
    }
}
