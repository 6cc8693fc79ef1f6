package api.internal;

import com.google.android.gms.common.data.DataHolder;
import keep.Keep;

/**
 * Notifier that delivers a data holder to the listener and closes it on release.
 */
@Keep
public abstract class DataHolderListener<L> implements ListenerHolder.Notifier<L> {
  private final DataHolder dataHolder;

  @Keep
  public DataHolderListener(DataHolder dataHolder) {
    this.dataHolder = dataHolder;
  }

  @Keep
  public abstract void deliver(L listener, DataHolder data);

  @Keep
  @Override
  public final void notifyListener(L listener) {
    deliver(listener, dataHolder);
  }

  @Keep
  @Override
  public void release() {
    if (dataHolder != null) {
      dataHolder.close();
    }
  }
}
