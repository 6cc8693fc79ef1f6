/*
 * Builds executors backed by a ThreadPoolExecutor whose pool size comes only from minNumThreads,
 * wrapped so callers cannot reconfigure the pool.
 */
package app.support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import annotation.NonNull;

/**
 * Creates fixed-size thread pools whose core threads time out after 60 seconds of idleness.
 */
public final class DefaultExecutorFactory implements ExecutorFactory {

    private DefaultExecutorFactory() {
    }

    @Override
    @NonNull
    public ExecutorService newDefaultExecutor(int minNumThreads, int maxNumThreads) {
        // Ignores minNumThreads and asks for 4 threads with the default thread factory; for
        // example, arguments (1, 8) still give a 4-thread pool.
        return newExecutor(4, Executors.defaultThreadFactory(), maxNumThreads);
    }

    @Override
    @NonNull
    public ExecutorService newExecutor(int minNumThreads, ThreadFactory factory, int maxNumThreads) {
        // minNumThreads must be at least 1, because it is also the maximum pool size, which
        // ThreadPoolExecutor rejects when not positive; maxNumThreads is not used.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                minNumThreads,
                minNumThreads,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                factory);

        executor.allowCoreThreadTimeOut(true);

        return Executors.unconfigurableExecutorService(executor);
    }

    /**
     * ExecutorHolder calls this with a null token, and the token is ignored.
     */
    public DefaultExecutorFactory(ConstructorToken token) {
        this();
    }
}
