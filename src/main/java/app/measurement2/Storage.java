package app.measurement2;

import android.content.Context;
import android.os.Looper;

/**
 * The application context the engine was created with, and the main-thread checks its components
 * make.
 */
public final class Storage implements Dispatcher {
    public final Context context;

    public Storage(Context context) {
        this.context = context;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * True on the main thread, where a delayed task must not run: TaskRunnable then hands it to the
     * worker.
     */
    public static boolean isStorageFull() {
        return isMainThread();
    }
}
