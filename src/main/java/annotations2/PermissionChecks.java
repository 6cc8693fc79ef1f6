package annotations2;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * Whether a uid owns a package.
 */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    /** True when the package belongs to the uid. */
    public static boolean hasPermission(Context context, int uid, String packageName) {
        try {
            ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /** True when the uid holds the Google Play services package. */
    public static boolean verifyUid(Context context, int uid) {
        String[] packages = context.getPackageManager().getPackagesForUid(uid);
        if (packages != null) {
            for (String packageName : packages) {
                if ("com.google.android.gms".equals(packageName) && hasPermission(context, uid, packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
