package tasks;

import android.os.Looper;

import executor.MainThreadExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The executors tasks use: the main thread (the default for listeners and continuations), the
 * calling thread, and a thread pool for Tasks.call.
 */
public final class TaskExecutors {
    public static final Executor executor = new MainThreadExecutor(Looper.getMainLooper());
    public static final Executor DIRECT_EXECUTOR = new DirectExecutor();
    public static final Executor BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();

    private TaskExecutors() {
    }
}
