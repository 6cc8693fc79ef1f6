/*
 * Builds executor services backed by a one-thread ThreadPoolExecutor with an unbounded
 * LinkedBlockingQueue. Both interface methods go through newBoundedExecutor: one passes the
 * default thread factory and the other passes the caller's. Core-thread timeout is on, so the
 * worker can exit after 60 idle seconds. The returned service is wrapped so callers cannot
 * reconfigure the pool.
 */
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactory
  implements ExecutorProvider
{
  private ExecutorFactory() {}
  
  public static final ExecutorService newBoundedExecutor(int threadCount, ThreadFactory threadFactory, int priority)
  {
    // Core and maximum size are both 1, so tasks run one at a time in submission order, and the
    // rest wait in the queue without limit.
    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
    // Lets the single thread exit after 60 seconds of idling. The next submitted task starts a new
    // thread from the same factory.
    threadPoolExecutor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(threadPoolExecutor);
  }
  
  @Override
  public final ExecutorService newFixedExecutor(int priority)
  {
    // Executors.defaultThreadFactory is used here, so these threads come from the standard library
    // factory.
    return newBoundedExecutor(1, Executors.defaultThreadFactory(), 1);
  }
  
  @Override
  public final ExecutorService newExecutor(ThreadFactory threadFactory, int priority)
  {
    return newBoundedExecutor(1, threadFactory, 1);
  }
  
  public ExecutorFactory(ExecutorFactoryMarker marker) {}
}
