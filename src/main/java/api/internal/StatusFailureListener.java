/*
 * Completes the given StatusPendingResult with Status(8) on any connection failure, whatever the
 * result says; the client argument is not stored.
 */
package api.internal;

import annotation.NonNull;
import api.ConnectionResult;
import api2.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class StatusFailureListener implements GoogleApiClient.ConnectionFailedListener {
   private final StatusPendingResult callback;

   public StatusFailureListener(GoogleApiClientImpl client, StatusPendingResult result) {
      this.callback = result;
   }

   @Override
   public final void deliverResult(@NonNull ConnectionResult result) {
      this.callback.setResult(new Status(8));
   }
}
