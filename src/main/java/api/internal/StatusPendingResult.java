/*
 * Pending result whose failures are represented by returning the failing status itself as the
 * result. It is built from a client or, in the deprecated form, from a looper.
 */
package api.internal;

import android.os.Looper;
import api2.GoogleApiClient;
import api2.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import keep.Keep;

@Keep
public class StatusPendingResult extends BasePendingResult {
  @Keep
  public StatusPendingResult(GoogleApiClient googleApiClient) {
    super(googleApiClient);
  }

  @Deprecated
  public StatusPendingResult(Looper looper) {
    super(looper);
  }

  @Override
  public Result createFailedResult(Status status) {
    return status;
  }
}
