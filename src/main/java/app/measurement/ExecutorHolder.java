/*
 * Keeps the process-wide ExecutorProvider. It starts as an ExecutorFactory, and the same object is
 * also kept as DEFAULT_EXECUTOR. The field is volatile, so a read from any thread sees the
 * provider most recently stored.
 */
package app.measurement;

public final class ExecutorHolder
{
  private static final ExecutorProvider DEFAULT_EXECUTOR;
  private static volatile ExecutorProvider executor;
  
  public static ExecutorProvider getExecutor()
  {
    return executor;
  }
  
  static
  {
    ExecutorFactory factory = new ExecutorFactory(null);
    DEFAULT_EXECUTOR = factory;
    executor = factory;
  }
}
