/*
 * Supplies an executor that runs submitted tasks one at a time, in submission order, on a single
 * thread. It queues without bound and lets that thread end after 60 idle seconds.
 */
package auth.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutorFactory implements ExecutorFactory {
    private SingleThreadExecutorFactory() {
    }

    @Override
    public final ExecutorService newExecutor(int i) {
        ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, linkedBlockingQueue, defaultThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper exposes only ExecutorService methods, so callers cannot resize the pool or
        // cast it back to ThreadPoolExecutor.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    public SingleThreadExecutorFactory(ExecutorFactoryKey key) {
    }
}
