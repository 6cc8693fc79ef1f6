package annotations2;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The version code of an installed package, or -1 when it is not installed.
 */
public final class PackageVersions {
    private PackageVersions() {
    }

    public static int getVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
