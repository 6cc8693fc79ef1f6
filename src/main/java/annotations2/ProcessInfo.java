package annotations2;

import android.app.Application;

/**
 * The name of the process this code runs in.
 */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }
}
