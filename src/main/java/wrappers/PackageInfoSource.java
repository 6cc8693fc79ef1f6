package wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Hands out the package queries of a context.
 */
public final class PackageInfoSource {
    private PackageInfoSource() {
    }

    public static PackageInfoProvider getProvider(Context context) {
        return new PackageInfoProvider(context);
    }

    public static PackageInfoProvider get(Context context) {
        return getProvider(context);
    }

    public static PackageManager getPackageManager(Context context) {
        return context.getPackageManager();
    }
}
