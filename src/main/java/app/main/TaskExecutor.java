/*
 * Process-wide thread pool for background Runnables, created lazily on the first execute call and
 * shared through a singleton.
 */
package app.main;

import threads.ThreadNameBuilder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static TaskExecutor instance;
    private final TimeUnit keepAliveUnit;
    /**
     * Name handed to the pool's thread factory for the threads it creates.
     */
    private final static String cacheKey = StringCipher.encode("");
    private ThreadPoolExecutor executor = null;
    private final int corePoolSize;

    private TaskExecutor() {
        this.keepAliveUnit = TimeUnit.MILLISECONDS;
        // Twice the processor count plus one; for example, 4 processors give 9 core threads.
        this.corePoolSize = (Runtime.getRuntime().availableProcessors() * 2) + 1;
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        if (executor == null) {
            // Threads grow past the core size only when the 1024-slot queue is full, up to 26.
            // Beyond that, CallerRunsPolicy runs the task on the submitting thread.
            executor = new ThreadPoolExecutor(corePoolSize,
                    26,
                    60,
                    keepAliveUnit,
                    new LinkedBlockingDeque<>(1024),
                    new ThreadNameBuilder().named(cacheKey).build(),
                    new ThreadPoolExecutor.CallerRunsPolicy());
            // With the 60 ms keep-alive, even core threads end after 60 ms idle, so an idle pool
            // holds no threads.
            executor.allowCoreThreadTimeOut(true);
        }

        if (runnable != null) executor.execute(runnable);
        // decoded value is not used
        else StringCipher.encode("");
    }

    public void remove(Runnable runnable) {
        // Removes a queued task that has not started yet; a task that is already running is not
        // affected.
        if (runnable == null || executor == null) return;
        executor.remove(runnable);
    }

    public void shutdown() {
        // Lets queued tasks finish but accepts no new ones; the executor field is not reset.
        if (executor != null) executor.shutdown();
    }
}
