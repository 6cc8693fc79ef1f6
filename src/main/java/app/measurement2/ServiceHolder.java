package app.measurement2;

import android.content.Context;
import annotations2.Clock;
import app.common.Preconditions;
import org.checkerframework.dataflow.qual.Pure;

/**
 * Holds the non-null host. pause and resume forward to the host's config.
 */
public class ServiceHolder implements AppComponents {
  public final AppMeasurementImpl appMeasurement;

  public ServiceHolder(AppMeasurementImpl host) {
    Preconditions.checkNotNull(host);
    this.appMeasurement = host;
  }

  public void pause() {
    appMeasurement.getConfig().pause();
  }

  public void resume() {
    appMeasurement.getConfig().resume();
  }

  @Override
  @Pure
  public final TaggedLogger2 getStorage() {
    throw null;
  }

  @Override
  @Pure
  public final Context getContext() {
    throw null;
  }

  @Override
  @Pure
  public final Client getConfig() {
    throw null;
  }

  @Override
  @Pure
  public final Clock getScheduler() {
    throw null;
  }

  @Override
  @Pure
  public final Storage getDispatcher() {
    throw null;
  }

  /**
   * The engine's state is read and written on the worker thread only.
   */
  public final void ensureInitialized() {
    appMeasurement.getConfig().checkNotMainThread();
  }

  // The same check under the other names the components call it by.
  public final void verifyState() {
    ensureInitialized();
  }

  public final void checkWorkerThread() {
    ensureInitialized();
  }

  public final void ensureWorkerThread() {
    ensureInitialized();
  }

  public void checkNotMainThread() {
    ensureInitialized();
  }

  public final void ensureDataReady() {
    ensureInitialized();
  }
}
