/*
 * Logs any uncaught exception, together with a fixed non-null message, to the client's error
 * logger. The method is synchronized, so exceptions from several threads are logged one at a time.
 */
package app.measurement2;

import app.common.Preconditions;

public final class UncaughtHandler implements Thread.UncaughtExceptionHandler  {
  private final String message;
  public final Client client;

  public UncaughtHandler(Client client, String message) {
    this.client = client;
    Preconditions.checkNotNull(message);
    this.message = message;
  }

  @Override
  public final synchronized void uncaughtException(Thread t, Throwable err) {
    client.appMeasurement.getStorage().getErrorLogger().log(message, err);
  }
}
