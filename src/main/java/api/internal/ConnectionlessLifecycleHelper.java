/*
 * Keeps an ApiManager in step with an activity's lifecycle for API keys used without a connected
 * client. attach reuses or creates one helper per lifecycle fragment, records the key and
 * registers the helper with the manager. onStart and onResume register it again while keys are
 * pending, and onStop unregisters it. Resolution outcomes go back to the manager, with failures
 * sent through reportError and success through reconnectAll.
 */
package api.internal;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import api.ConnectionResult;
import app.common.Preconditions;
import androidx.collection.ArraySet;

public class ConnectionlessLifecycleHelper extends ResolutionCallback {
   private final ArraySet<ApiKey<?>> pendingApiKeys = new ArraySet<>();
   private ApiManager connectionCallbacks;

   private ConnectionlessLifecycleHelper(LifecycleFragment fragment) {
      super(fragment);
      // Registered under a fixed tag, so later attach calls for the same activity find this
      // instance.
      fragment.addCallback("ConnectionlessLifecycleHelper", this);
   }

   public static void attach(Activity activity, ApiManager connectionCallbacks, ApiKey<?> apiKey) {
      LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
      ConnectionlessLifecycleHelper helper = fragment.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
      if (helper == null) {
         helper = new ConnectionlessLifecycleHelper(fragment);
      }
      // The latest manager replaces any earlier one, while keys build up in the set, where a
      // duplicate key is kept only once.
      helper.connectionCallbacks = connectionCallbacks;
      Preconditions.checkNotNullWithMessage(apiKey, "ApiKey cannot be null");
      helper.pendingApiKeys.add(apiKey);
      connectionCallbacks.setClientSettings(helper);
   }

   private final void notifyApiKeysPending() {
      if (!pendingApiKeys.isEmpty()) {
         connectionCallbacks.setClientSettings(this);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      notifyApiKeysPending();
   }

   @Override
   public void onStart() {
      super.onStart();
      notifyApiKeysPending();
   }

   @Override
   public void onStop() {
      super.onStop();
      connectionCallbacks.clearClientSettings(this);
   }

   @Override
   public final void onFailure(ConnectionResult connectionResult, int code) {
         connectionCallbacks.reportError(connectionResult, code);
   }

   @Override
   public final void onResolved() {
      connectionCallbacks.reconnectAll();
   }

   public final ArraySet<ApiKey<?>> getPendingApiKeys() {
          return this.pendingApiKeys;
      }
}
