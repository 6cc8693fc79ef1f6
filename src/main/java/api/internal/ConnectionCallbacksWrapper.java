/*
 * Routes connection events for one Api to a shared ConnectionFailureListener: success and
 * suspension are passed straight through, and failures also carry this Api and its allowAutoManage
 * flag. setHelper must run before any event arrives, because each callback checks the helper first
 * and stops with a message if it is still unset.
 */
package api.internal;

import android.os.Bundle;

import api.ConnectionResult;
import api2.Api;
import api2.GoogleApiClient;
import app.common.Preconditions;

public final class ConnectionCallbacksWrapper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.ConnectionFailedListener {
   private final boolean allowAutoManage;
   public final Api<?> api;
   private ConnectionFailureListener helper;

   public ConnectionCallbacksWrapper(Api<?> api, boolean allowAutoManage) {
      this.api = api;
      this.allowAutoManage = allowAutoManage;
   }

   private final void checkHelperAttached() {
      Preconditions.checkNotNullWithMessage(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
   }

   @Override
   public final void deliverResult(@annotation.NonNull ConnectionResult result) {
      this.checkHelperAttached();
      this.helper.onConnectionFailed(result, this.api, this.allowAutoManage);
   }

   @Override
   public final void onConnected(@annotation.Nullable Bundle bundle) {
      this.checkHelperAttached();
      this.helper.onConnected(bundle);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.checkHelperAttached();
      this.helper.onConnectionSuspended(cause);
   }

   /**
    * ConnectionManager2's constructor calls this for every wrapper it receives, attaching itself
    * as the helper.
    */
   public final void setHelper(ConnectionFailureListener helper) {
      this.helper = helper;
   }
}
