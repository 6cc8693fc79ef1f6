package app.measurement2;

import android.content.Context;
import annotations2.Clock;
import app.common.Preconditions;
import org.checkerframework.dataflow.qual.Pure;

/**
 * Holds the non-null host. pause and resume forward to the host's config.
 */
public class ServiceHolder implements AppComponents {
  public final AppMeasurementImpl host;

  public ServiceHolder(AppMeasurementImpl host) {
    Preconditions.checkNotNull(host);
    this.host = host;
  }

  public void pause() {
    host.getConfig().pause();
  }

  public void resume() {
    host.getConfig().resume();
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
}
