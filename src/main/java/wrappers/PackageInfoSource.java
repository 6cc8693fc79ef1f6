package wrappers;

import android.content.Context;

/**
 * Gives the package-manager wrapper for a context; the callers use three names for the same call.
 */
public final class PackageInfoSource {
    private PackageInfoSource() {
    }

    public static PackageInfoProvider get(Context context) {
        return new PackageInfoProvider(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static PackageInfoProvider getProvider(Context context) {
        return get(context);
    }

    public static PackageInfoProvider getPackageManager(Context context) {
        return get(context);
    }
}
