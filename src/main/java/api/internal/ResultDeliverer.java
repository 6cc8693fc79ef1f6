/*
 * Interface for handing over a non-null ConnectionResult; its one method is marked experimental.
 */
package api.internal;

import annotation.NonNull;
import api.ConnectionResult;
import app.common.Experimental;
import sdk.Keep;

@Keep
public interface ResultDeliverer {

  @Keep
  @Experimental
  void deliverResult(@NonNull ConnectionResult connectionResult);
}
