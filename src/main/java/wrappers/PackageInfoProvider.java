package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The package-manager calls the app makes, for one context.
 */
public final class PackageInfoProvider {
    private final Context context;

    PackageInfoProvider(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /** Whether the package holds the permission (PackageManager.PERMISSION_GRANTED is 0). */
    public int checkPermission(String permission, String packageName) {
        return context.getPackageManager().checkPermission(permission, packageName);
    }

    /** Whether this process, or the process calling into it, holds the permission. */
    public int checkPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    /** Whether the app runs as an instant app. */
    public boolean isAvailable() {
        return context.getPackageManager().isInstantApp();
    }
}
