package app.measurement2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

/**
 * The app's package, process and string resources, as measurement reads them.
 */
public final class ContextUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The name of this process, or the package name where the platform does not tell it.
     */
    public static String getSafeContext(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName;
            }
        }
        return context.getPackageName();
    }

    /**
     * The package whose resources hold the app's ids.
     */
    public static String getDefaultAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * The string resource of that name in the package, or null when there is none.
     */
    public static String getStringResource(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
