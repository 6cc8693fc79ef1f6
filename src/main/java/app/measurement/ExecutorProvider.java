/*
 * Creates executors either with a fixed thread count or from a caller's ThreadFactory and core
 * pool size.
 */
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorProvider {
    ExecutorService newFixedExecutor(int size);

    ExecutorService newExecutor(ThreadFactory threadFactory, int corePoolSize);
}
