/*
 * Holds one static thread pool that every caller shares, created when the class loads.
 */
package api.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import executor.CountingThreadFactory;

public final class TransformExecutor {

  /**
   * No core threads, at most four threads, idle threads end after 60 seconds, an unbounded queue,
   * and threads come from a CountingThreadFactory given "GAC_Transform".
   */
  private static final ExecutorService executor =
      new ThreadPoolExecutor(
          0,
          4,
          60,
          TimeUnit.SECONDS,
          new LinkedBlockingQueue(),
          new CountingThreadFactory("GAC_Transform"));

  public static ExecutorService getExecutor() {
    return executor;
  }
}
