package annotations2;

import android.app.Application;
import android.os.Build;

/**
 * The name of the process this code runs in, or null below API 28, which cannot give it.
 */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static String getCurrentProcessName() {
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }
}
