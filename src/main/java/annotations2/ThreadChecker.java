package annotations2;

import android.os.Looper;

/**
 * Tells whether the caller runs on the main (UI) thread.
 */
public final class ThreadChecker {
    private ThreadChecker() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
