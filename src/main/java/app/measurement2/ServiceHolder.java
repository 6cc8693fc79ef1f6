/*
 * Gives engine components one handle onto the AppMeasurementImpl host. Each getter forwards to the
 * host, pause and resume go to the host's config object, and every thread-check method funnels
 * through ensureInitialized into the config's checkNotMainThread. The holder keeps no state of its
 * own, so it returns whatever the host returns at the moment of the call.
 */
package app.measurement2;

import android.content.Context;
import annotations2.Clock;
import app.common.Preconditions;
import org.checkerframework.dataflow.qual.Pure;

public class ServiceHolder implements AppComponents {
  public final AppMeasurementImpl appMeasurement;

  public ServiceHolder(AppMeasurementImpl host) {
    // Every method dereferences the host, so a null host is rejected here instead of failing on
    // first use.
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
    return appMeasurement.getStorage();
  }

  @Override
  @Pure
  public final Context getContext() {
    return appMeasurement.getContext();
  }

  @Override
  @Pure
  public final Client getConfig() {
    return appMeasurement.getConfig();
  }

  @Override
  @Pure
  public final Clock getScheduler() {
    return appMeasurement.getScheduler();
  }

  @Override
  @Pure
  public final Storage getDispatcher() {
    return appMeasurement.getDispatcher();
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

  /**
   * Unlike the other check methods, this one is not final, so a subclass can override it.
   */
  public void checkNotMainThread() {
    ensureInitialized();
  }

  public final void ensureDataReady() {
    ensureInitialized();
  }
}
