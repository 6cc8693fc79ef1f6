/*
 * Runs a client connection as a state machine in which the current state (DisconnectedState,
 * ConnectingClient or ApiClientConnection) receives every call. The transition methods swap that
 * state under the shared lock and signal a condition. Blocking connects call connect and then wait
 * on that condition until the state stops being ConnectingClient. Events from each
 * ConnectionCallbacksWrapper come back through onConnected, onConnectionSuspended and
 * onConnectionFailed, which take the lock and pass the event to the current state. Exceptions and
 * LockedAction results are posted to a ClientHandler running on the given looper.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import api.ConnectionResult;
import api.PlayServicesUtil2;
import api2.Api;
import api2.Result;
import app.common.ClientSettings;
import signin.SignInClient;
import signin.SignInOptions;

public final class ConnectionManager2 implements ClientManager, ConnectionFailureListener {
   public final GoogleApiClientImpl statusHandler;
   private final Context context;
   private final Lock lock;
   private final PlayServicesUtil2 clientSettings;
   private final ClientSettings signInCoordinator;
   /**
    * Keyed by each Api's client key; dump and getConnectionResult find entries through
    * api.getClientKey().
    */
   public final Map<Api.ClientBuilderBase<?>, Api.ClientConnection> clients;
   private final Map<Api<?>, Boolean> apiSupported;
   public final ClientConnector clientCallbacks;
   private final ClientHandler handler;
   private final Api.ClientBuilder<? extends SignInClient, SignInOptions> connectionFactory;
   /**
    * Per-client results that getConnectionResult falls back to when a client is not connected.
    */
   public final Map<Api.ClientBuilderBase<?>, ConnectionResult> connectionResults = new HashMap<>();
   private final Condition condition;
   /**
    * Volatile so isConnecting and isConnected can read it without the lock. Writes happen only
    * under the lock in the transition methods.
    */
   private volatile ConnectionManager state;
   /**
    * Set by transitionToDisconnected; a blocking connect that ends unconnected returns it, or a
    * new ConnectionResult with code 13 when it is null.
    */
   private ConnectionResult failureResult = null;
   public int generation;

   public ConnectionManager2(Context context, GoogleApiClientImpl statusHandler, Lock lock, Looper looper, PlayServicesUtil2 clientSettings, Map<Api.ClientBuilderBase<?>, Api.ClientConnection> clients, ClientSettings signInCoordinator, Map<Api<?>, Boolean> apiSupported, Api.ClientBuilder<? extends SignInClient, SignInOptions> connectionFactory, ArrayList<ConnectionCallbacksWrapper> callbacks, ClientConnector clientCallbacks) {
          this.context = context;
          this.lock = lock;
          this.clientSettings = clientSettings;
          this.clients = clients;
          this.signInCoordinator = signInCoordinator;
          this.apiSupported = apiSupported;
          this.connectionFactory = connectionFactory;
          this.statusHandler = statusHandler;
          this.clientCallbacks = clientCallbacks;
           // Every wrapper sends its callbacks back to this manager, so all clients feed one
           // shared state machine.
           for (ConnectionCallbacksWrapper connectionCallbacksWrapper : callbacks) {
               connectionCallbacksWrapper.setHelper(this);
           }
          this.handler = new ClientHandler(this, looper);
          // Made from the same lock the transitions hold, so threads waiting in the blocking
          // connects wake on each state change.
          this.condition = lock.newCondition();
          // Starts disconnected; nothing connects until connect is called.
          this.state = new DisconnectedState(this);
      }

   public static Lock getLock(ConnectionManager2 manager) {
      return manager.lock;
   }

   public static ConnectionManager getState(ConnectionManager2 manager) {
      return manager.state;
   }

   @Override
   @concurrent.GuardedBy("mLock")
   public final <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T enqueue(@annotation.NonNull T apiCall) {
      // prepare runs on the call before any state sees it, whichever state is current.
      apiCall.prepare();
      return this.state.execute2(apiCall);
   }

   @Override
   public final boolean isConnecting() {
      // The blocking connect loops poll this after each wake-up.
      return this.state instanceof ConnectingClient;
   }

   @Override
   @concurrent.GuardedBy("mLock")
   public final void connect() {
      this.state.connect();
   }

   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
      String innerPrefix = String.valueOf(prefix).concat("  ");
      writer.append(prefix).append("mState=").println(this.state);
   
      for (Api<?> api : this.apiSupported.keySet()) {
         writer.append(prefix).append(api.getName()).println(":");
         this.clients.get(api.getClientKey()).dump(innerPrefix, descriptor, writer, args);
      }
   }

   @Override
   @concurrent.GuardedBy("mLock")
   public final ConnectionResult blockingConnect() {
      this.connect();
   
      // A loop rather than a single wait, because await can wake spuriously and a transition into
      // ConnectingClient also signals; it exits only once the state has left ConnectingClient.
      while (this.isConnecting()) {
         try {
            this.condition.await();
         } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it, then returns code 15
            // without changing state.
            Thread.currentThread().interrupt();
            return new ConnectionResult(15, null);
         }
      }
   
      if (this.isConnected()) {
         return ConnectionResult.SUCCESS;
      } else {
         return this.failureResult == null ? new ConnectionResult(13, null) : this.failureResult;
      }
   }

   @Override
   @concurrent.GuardedBy("mLock")
   public final ConnectionResult blockingConnectTimeout(long timeout, TimeUnit unit) {
      this.connect();
      // Example: 2 SECONDS gives 2,000,000,000 ns; awaitNanos returns what is left, so several
      // wake-ups together still spend only about two seconds.
      long remainingNanos = unit.toNanos(timeout);
   
      while (this.isConnecting()) {
         try {
            // Once the budget is used up while still connecting, disconnect is called and code 14
            // is returned.
            if (remainingNanos <= 0L) {
               this.disconnect();
               return new ConnectionResult(14, null);
            }
   
            remainingNanos = this.condition.awaitNanos(remainingNanos);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ConnectionResult(15, null);
         }
      }
   
      if (this.isConnected()) {
         return ConnectionResult.SUCCESS;
      } else {
         return this.failureResult == null ? new ConnectionResult(13, null) : this.failureResult;
      }
   }

   @Override
   @concurrent.GuardedBy("mLock")
   @annotation.Nullable
   public final ConnectionResult getConnectionResult(@annotation.NonNull Api<?> api) {
      // Returns null for an Api with no client here, SUCCESS when its client is connected, and
      // otherwise the stored result for that key, or null if none is stored.
      Api.ClientBuilderBase<?> clientKey = api.getClientKey();
      if (!this.clients.containsKey(clientKey)) {
         return null;
      } else if (this.clients.get(clientKey).isConnected()) {
         return ConnectionResult.SUCCESS;
      } else {
         return this.connectionResults.containsKey(clientKey) ? this.connectionResults.get(clientKey) : null;
      }
   }

   @Override
   public final boolean isConnected() {
      return this.state instanceof ApiClientConnection;
   }

   @Override
   @concurrent.GuardedBy("mLock")
   public final void resumeSignIn() {
      // Only the connected state receives this call; in any other state it does nothing.
      if (this.isConnected()) {
         ((ApiClientConnection)this.state).disconnectIfNeeded();
      }
   }

   public final void sendExceptionMessage(RuntimeException exception) {
      // Message code 2 carries the exception to the handler's looper thread, while sendResult uses
      // code 1 for a LockedAction.
      Message message = this.handler.obtainMessage(2, exception);
      this.handler.sendMessage(message);
   }

   public final void sendResult(LockedAction action) {
      Message message = this.handler.obtainMessage(1, action);
      this.handler.sendMessage(message);
   }

   @Override
   @concurrent.GuardedBy("mLock")
   public final void disconnect() {
      // Clears the stored per-client results, and only while the current state reports itself
      // connected.
      if (this.state.isConnected()) {
         this.connectionResults.clear();
      }
   }

   /**
    * Each transition replaces the state, runs the new state's disconnect hook and then calls
    * signalAll so blocking connects re-check, all under the lock so other locked callers see the
    * switch and its hook as one step.
    */
   public final void transitionToConnecting() {
      this.lock.lock();
   
      try {
         this.state = new ConnectingClient(this, this.signInCoordinator, this.apiSupported, this.clientSettings, this.connectionFactory, this.lock, this.context);
         this.state.disconnect();
         this.condition.signalAll();
      } finally {
         this.lock.unlock();
      }
   }

   public final void transitionToSignedIn() {
      this.lock.lock();
   
      try {
         // The pending resume on the client is cancelled before the state becomes connected.
         this.statusHandler.cancelResume();
         this.state = new ApiClientConnection(this);
         this.state.disconnect();
         this.condition.signalAll();
      } finally {
         this.lock.unlock();
      }
   }

   public final void transitionToDisconnected(ConnectionResult result) {
      this.lock.lock();
   
      try {
         // The failure is stored before the switch, so a woken blocking connect reads the new
         // value.
         this.failureResult = result;
         this.state = new DisconnectedState(this);
         this.state.disconnect();
         this.condition.signalAll();
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public final void onConnectionFailed(@annotation.NonNull ConnectionResult result, @annotation.NonNull Api<?> api, boolean allowAutoManage) {
      this.lock.lock();
   
      try {
         // Failure, connect and suspend events all take the lock and go to whichever state is
         // current, so one event can be handled differently while connecting than while connected.
         this.state.onConnectionFailed(result, api, allowAutoManage);
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public final void onConnected(@annotation.Nullable Bundle bundle) {
      this.lock.lock();
   
      try {
         // The connect event's bundle, which may be null, is passed to the state's restoreState.
         this.state.restoreState(bundle);
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.lock.lock();
   
      try {
         this.state.onConnectionSuspended(cause);
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public final boolean isReadyWith(VoidCallback voidCallback) {
      // Returns false without using the callback.
      return false;
   }

   @Override
   @concurrent.GuardedBy("mLock")
   public final <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(@annotation.NonNull T apiCall) {
      // Works like enqueue, except that the call goes to the state's enqueue method instead of
      // execute2.
      apiCall.prepare();
      return this.state.enqueue(apiCall);
   }
}
