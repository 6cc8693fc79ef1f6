/*
 * Callable that readies the connection manager and then loads the value stored under key from its
 * storage.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class ValueLoadTask
    implements Callable
{
  public final ConnectionManager owner;
  public final String key;


  @Override
  public final Object call()
      throws
      Exception
  {
    // ensureReady must finish before loadValue runs; an exception from either step propagates to
    // the caller of call.
    ConnectionManager.requireManager(owner)
      .ensureReady();
    return ConnectionManager.requireManager(owner)
      .getStorage()
      .loadValue(key);
  }

  public ValueLoadTask(ConnectionManager owner, String key)
  {
    this.owner = owner;
    this.key = key;
  }
}
