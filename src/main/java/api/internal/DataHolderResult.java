/*
 * Result that pairs a status with a data holder; releasing it closes the holder if one is present.
 * The one-argument constructor reads the status code from the holder, so it needs a non-null
 * holder, while the two-argument form accepts null.
 */
package api.internal;

import api2.Releasable;
import api2.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import keep.Keep;

@Keep
public class DataHolderResult implements Result, Releasable {
  @Keep
  public final Status status;
  @Keep
  public final DataHolder dataHolder;

  @Keep
  public DataHolderResult(DataHolder data) {
    this(data, new Status(data.getStatusCode()));
  }

  @Keep
  public DataHolderResult(DataHolder data, Status status) {
    this.status = status;
    dataHolder = data;
  }

  @Keep
  @Override
  public Status getStatus() {
    return status;
  }

  @Keep
  @Override
  public void release() {
    if (dataHolder != null) {
      dataHolder.close();
    }
  }
}
