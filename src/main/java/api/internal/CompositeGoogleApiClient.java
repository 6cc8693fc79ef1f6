package api.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import annotations.GuardedBy;
import api.ConnectionResult;
import api.PlayServicesUtil2;
import api2.Api;
import api2.Result;
import app.common.ClientSettings;
import app.common.Preconditions;
import app.support.LooperHandler;
import collection.CacheMap;
import signin.SignInClient;
import signin.SignInOptions;
import nullability.NonNull;
import nullability.Nullable;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

/**
 * Client manager that routes API calls between two connection managers: one for the APIs whose
 * clients use the default account and one for all other APIs.
 */
public final class CompositeGoogleApiClient implements ClientManager {
    /**
     * A single lock guards state, both results, savedBundle, expectingSignIn and
     * pendingOperations. The static accessors below also hand it to CompositeCallbacks.
     */
    private final Lock lock;
    /**
     * Callbacks that are completed once the current connection attempt has been resolved.
     * Weakly held; only modified while holding {@link #lock}.
     */
    private final Set<VoidCallback> pendingOperations = Collections.newSetFromMap(new WeakHashMap<VoidCallback, Boolean>());
    private final Context context;
    private final GoogleApiClientImpl apiClient;
    private final Api.ClientConnection signInClient;
    private final ConnectionManager2 anonManager;
    private final ConnectionManager2 authManager;
    private final Map<Api.ClientBuilderBase<?>, ConnectionManager2> clientsByKey;
    private final Looper looper;
    @GuardedBy("mLock")
    private int state = 0;
    private ConnectionResult authResult = null;
    private ConnectionResult anonResult = null;
    private Bundle savedBundle;
    private boolean expectingSignIn = false;

    /**
     * Factory method for creating a {@link CompositeGoogleApiClient}. Responsible for:
     * <ol>
     *      <li> Splitting up the clients into those that use the default account and those that don't.
     *      <li> Splitting the optional-API map and the {@link ConnectionCallbacksWrapper}s the same way.
     *      <li> Building the composite client from the split sets.
     * </ol>
     */
    public static CompositeGoogleApiClient create(Context context, GoogleApiClientImpl apiClient, Lock lock, Looper looper, PlayServicesUtil2 availability, Map<Api.ClientBuilderBase<?>, Api.ClientConnection> clients, ClientSettings settings, Map<Api<?>, Boolean> optionalApiMap, Api.ClientBuilder<? extends SignInClient, SignInOptions> androidSignInClientBuilder, ArrayList<ConnectionCallbacksWrapper> clientCallbacksList) {
        Map<Api.ClientBuilderBase<?>, Api.ClientConnection> accountClients = new CacheMap<Api.ClientBuilderBase<?>, Api.ClientConnection>();
        Map<Api.ClientBuilderBase<?>, Api.ClientConnection> noAccountClients = new CacheMap<Api.ClientBuilderBase<?>, Api.ClientConnection>();
        // If several clients require Google Play services, the last one iterated is kept. It stays
        // null when none does. It becomes signInClient, and with null no sign-in PendingIntent is
        // built.
        Api.ClientConnection firstClient = null;
        for (Map.Entry<Api.ClientBuilderBase<?>, Api.ClientConnection> entry : clients.entrySet()) {
            Api.ClientConnection client = entry.getValue();
            if (client.requiresGooglePlayServices()) {
                firstClient = client;
            }
            if (client.usesDefaultAccount()) {
                accountClients.put(entry.getKey(), client);
            } else {
                noAccountClients.put(entry.getKey(), client);
            }
        }
        // At least one client must use the default account; noAccountClients may be empty.
        Preconditions.checkStateWithMessage(!accountClients.isEmpty(), "CompositeGoogleApiClient should not be used without any APIs that require sign-in.");

        Map<Api<?>, Boolean> authIsOptionalMap = new CacheMap<Api<?>, Boolean>();
        Map<Api<?>, Boolean> anonIsOptionalMap = new CacheMap<Api<?>, Boolean>();
        // Every optional API must belong to a client in one of the two groups; otherwise create
        // throws IllegalStateException.
        for (Api<?> api : optionalApiMap.keySet()) {
            Api.ClientBuilderBase<?> key = api.getClientKey();
            if (accountClients.containsKey(key)) {
                authIsOptionalMap.put(api, optionalApiMap.get(api));
            } else if (noAccountClients.containsKey(key)) {
                anonIsOptionalMap.put(api, optionalApiMap.get(api));
            } else {
                throw new IllegalStateException("Each API in the isOptionalMap must have a corresponding client in the clients map.");
            }
        }
        ArrayList<ConnectionCallbacksWrapper> authCallbacksList = new ArrayList<ConnectionCallbacksWrapper>();
        ArrayList<ConnectionCallbacksWrapper> anonCallbacksList = new ArrayList<ConnectionCallbacksWrapper>();
        // Callbacks follow their API's group. A callback whose API is absent from optionalApiMap
        // makes create throw.
        for (ConnectionCallbacksWrapper call : clientCallbacksList) {
            if (authIsOptionalMap.containsKey(call.api)) {
                authCallbacksList.add(call);
            } else if (anonIsOptionalMap.containsKey(call.api)) {
                anonCallbacksList.add(call);
            } else {
                throw new IllegalStateException("Each ClientCallbacks must have a corresponding API in the isOptionalMap");
            }
        }

        return new CompositeGoogleApiClient(context, apiClient, lock, looper, availability, accountClients, noAccountClients, settings, androidSignInClientBuilder, firstClient, authCallbacksList, anonCallbacksList, authIsOptionalMap, anonIsOptionalMap);
    }

    /**
     * private constructor for this class - responsible for:
     * - Constructing the ConnectionManager2 for the clients that don't use the default account
     * - Constructing the ConnectionManager2 for the clients that use the default account
     * - Creating a map to determine which ConnectionManager2 to use depending on the requested api
     */
    private CompositeGoogleApiClient(Context context, GoogleApiClientImpl apiClient, Lock lock, Looper looper, PlayServicesUtil2 availability, Map<Api.ClientBuilderBase<?>, Api.ClientConnection> accountClients, Map<Api.ClientBuilderBase<?>, Api.ClientConnection> noAccountClients, ClientSettings settings, Api.ClientBuilder<? extends SignInClient, SignInOptions> androidSignInClientBuilder, Api.ClientConnection signInClient, ArrayList<ConnectionCallbacksWrapper> authCallbacksList, ArrayList<ConnectionCallbacksWrapper> anonCallbacksList, Map<Api<?>, Boolean> authIsOptionalMap, Map<Api<?>, Boolean> anonIsOptionalMap) {
        this.context = context;
        this.apiClient = apiClient;
        this.lock = lock;
        this.looper = looper;
        this.signInClient = signInClient;
        //1. Build Anonymous Connection Manager
        anonManager = new ConnectionManager2(context, apiClient, lock, looper, availability, noAccountClients, null, anonIsOptionalMap, null, anonCallbacksList, new CompositeCallbacks(this, null));
        //2. Build Authenticated Connection Manager
        authManager = new ConnectionManager2(context, apiClient, lock, looper, availability, accountClients, settings, authIsOptionalMap, androidSignInClientBuilder, authCallbacksList, new ConnectionCallbacks(this, null));
        //3.Build map
        CacheMap<Api.ClientBuilderBase<?>, ConnectionManager2> map = new CacheMap<Api.ClientBuilderBase<?>, ConnectionManager2>();
        // Each client went into exactly one group in create, so every key maps to exactly one
        // manager.
        for (Api.ClientBuilderBase<?> key : noAccountClients.keySet()) {
            map.put(key, anonManager);
        }
        for (Api.ClientBuilderBase<?> key : accountClients.keySet()) {
            map.put(key, authManager);
        }
        // Routing is fixed once built; enqueue, execute and getConnectionResult all decide by this
        // map.
        clientsByKey = Collections.unmodifiableMap(map);
    }

    @Override
    public void onStop() {
        lock.lock();
        try {
            // Read before the auth manager is disconnected, so it reflects the state on entry.
            boolean resume = isConnected();
            authManager.disconnect();
            // error code 4: sign-in required
            anonResult = new ConnectionResult(4);
            // anonResult now has code 4, so isAnonSigningIn holds. Calls for default-account APIs
            // then fail with a sign-in resolution until anonResult is replaced.
            if (resume) {
                // When state was 2, the follow-up is posted to the looper rather than run inside
                // this locked call. Otherwise the pending callbacks are completed now.
                new LooperHandler(looper).post(new LockedRunnable(this));
            } else {
                cancelPending();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Call {@link ConnectionManager2#resumeSignIn} on anon and auth cm.
     */
    @Override
    @GuardedBy("mLock")
    public void resumeSignIn() {
        anonManager.resumeSignIn();
        authManager.resumeSignIn();
    }

    /**
     * Clear the results, set the overall state back to 0 and disconnect the anon and auth cm.
     */
    @Override
    @GuardedBy("mLock")
    public void disconnect() {
        anonResult = null;
        authResult = null;
        state = 0;
        anonManager.disconnect();
        authManager.disconnect();
        // Runs after both managers are disconnected and state is 0, so completed callbacks observe
        // a reset client.
        cancelPending();
    }

    /**
     * Set overall state to signing in and connect the anon and auth cm.
     */
    @Override
    @GuardedBy("mLock")
    public void connect() {
        // State 2 makes isSigningIn true. It also lets maybeComplete and applyResult report to
        // apiClient, not only complete pending callbacks.
        state = 2;
        expectingSignIn = false;
        // Both results are cleared, so maybeComplete waits for fresh results from both managers.
        anonResult = null;
        authResult = null;
        anonManager.connect();
        authManager.connect();
    }

    /**
     *  @return Is this connection client in the process of signing in (state 2)?
     */
    @Override
    public boolean isConnected() {
        lock.lock();
        try {
            return state == 2;
        } finally {
            lock.unlock();
        }
    }

    /**
     * @return is the anon cm in its sign-in mode AND either the auth cm is in its sign-in mode, sign-in is required, or {@link #state} is 1?
     */
    @Override
    public boolean isConnecting() {
        lock.lock();
        try {
            if (anonManager.isConnected()) {
                if (authManager.isConnected() || isAnonSigningIn() || state == 1)
                    return true;
            }
            return false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Routes the call to the cm that owns its client; while sign-in is required, calls for the auth cm fail with a sign-in resolution.
     */
    @Override
    @GuardedBy("mLock")
    public <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>>
    T enqueue(@NonNull T call) {
        if (usesAuthClient(call)) {
            if (isAnonSigningIn()) {
                // The call is completed at once with code 4 and never reaches authManager. The
                // PendingIntent is null when there is no signInClient.
                Status resolution = new Status(4, null, buildSignInIntent());
                call.setFailedResult(resolution);
                return call;
            } else return authManager.enqueue(call);
        } else return anonManager.enqueue(call);
    }

    /**
     * Same idea as {@link #enqueue}
     */
    @Override
    @GuardedBy("mLock")
    public <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(@NonNull T call) {
        if (usesAuthClient(call)) {
            if (isAnonSigningIn()) {
                Status resolution = new Status(4, null, buildSignInIntent());
                call.setFailedResult(resolution);
                return call;
            } else {
                return authManager.execute(call);
            }
        } else {
            return anonManager.execute(call);
        }
    }

    /**
     * Not supported
     */
    @Override
    @GuardedBy("mLock")
    public ConnectionResult blockingConnectTimeout(long timeout, @NonNull TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported
     */
    @Override
    @GuardedBy("mLock")
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException();
    }

    /**
     * @return The connection result of the cm that serves the given api. Can be null.
     */
    @Override
    @GuardedBy("mLock")
    @Nullable
    public ConnectionResult getConnectionResult(@NonNull Api<?> api) {
        // The api must belong to a client passed to create; other keys have no manager here.
        ConnectionManager2 manager = clientsByKey.get(api.getClientKey());
        if (manager.equals(authManager)) {
            if (isAnonSigningIn()) {
                return new ConnectionResult(4, buildSignInIntent());
            } else {
                return authManager.getConnectionResult(api);
            }
        } else {
            return anonManager.getConnectionResult(api);
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("authClient").println(":");
        // Nested output is indented by two more spaces, e.g. prefix "  " becomes "    ".
        authManager.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
        writer.append(prefix).append("anonClient").println(":");
        anonManager.dump(String.valueOf(prefix).concat("  "), fd, writer, args);
    }

    /**
     * @return Does {@link #anonResult} exist with error code 4 (sign-in required)?
     */
    @GuardedBy("mLock")
    private boolean isAnonSigningIn() {
        // Code 4 is set only by connect(). It is cleared by disconnect, reset, resetResults and
        // addPending.
        return anonResult != null && anonResult.getErrorCode() == 4;
    }

    /**
     * Delegate to {@link GoogleApiClientImpl#handleStateChange(int, boolean)} and null the results held by this Composite client.
     */
    @GuardedBy("mLock")
    private void resetResults(int state, boolean lostConnection) {
        // apiClient is notified before the results are cleared.
        apiClient.handleStateChange(state, lostConnection);
        anonResult = null;
        authResult = null;
    }

    /**
     * add the callback to the set and reconnect the auth cm while a connection is in progress
     *
     * @return Was the callback added?
     */
    @Override
    public boolean isReadyWith(VoidCallback voidCallback) {
        lock.lock();
        try {
            // The callback is added only while signing in or connecting, and only if the auth
            // manager is not in sign-in mode. Otherwise it is rejected and false is returned.
            if (!isConnected() && !isConnecting()) {
                return false;
            } else if (authManager.isConnected()) {
                return false;
            } else {
                // Weakly held: a callback nobody else references can vanish from the set before it
                // is completed.
                pendingOperations.add(voidCallback);
                // State 1 marks an attempt made only for pending callbacks. Finishing it completes
                // callbacks without reporting to apiClient. A state of 2 is kept.
                if (state == 0) {
                    state = 1;
                }
                // Clearing anonResult lifts the sign-in-required block for default-account calls.
                anonResult = null;
                authManager.connect();
            }
        } finally {
            lock.unlock();
        }
        return true;
    }

    /** Complete the pending operations and dispose of them.*/
    @GuardedBy("mLock")
    private void cancelPending() {
        // onComplete must not add to or remove from pendingOperations during this loop; the
        // iterator would throw ConcurrentModificationException.
        for (VoidCallback voidCallback : pendingOperations) {
            voidCallback.onComplete();
        }
        pendingOperations.clear();
    }

    /** @return Is the api requested served by the auth connection manager */
    private boolean usesAuthClient(ApiCallBase2.ApiCall<? extends Result, ? extends Api.AnyClient> call) {
        Api.ClientBuilderBase<? extends Api.AnyClient> key = call.getClientKey();
        // Calls for an API not configured in create are rejected here rather than routed.
        Preconditions.checkArgumentWithMessage(clientsByKey.containsKey(key), "GoogleApiClient is not configured to use the API required for this call.");
        return clientsByKey.get(key).equals(authManager);
    }

    @Nullable
    private PendingIntent buildSignInIntent() {
        // The request code is apiClient's identity hash, so each api client has its own
        // PendingIntent slot. FLAG_UPDATE_CURRENT refreshes an existing one's extras.
        return this.signInClient == null ? null : PendingIntent.getActivity(context, System.identityHashCode(apiClient), this.signInClient.createSignInIntent(), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Test whether a {@link ConnectionResult} is connected.
     */
    private static boolean isConnected(ConnectionResult result) {
        // A null result means that manager has not reported yet and counts as not connected.
        return result != null && result.isSuccess();
    }

    /**
     * Report the failure to the api client if {@link #state} is 2, complete the pending callbacks and reset {@link #state}.
     */
    @GuardedBy("mLock")
    private void applyResult(ConnectionResult result) {
        switch (state) {
            // In state 1 only pending callbacks are completed. In state 2 the failure is reported
            // to apiClient first.
            case 1:
                cancelPending();
                break;
            case 2:
                apiClient.onConnectionFailed(result);
                cancelPending();
                break;
            default:
                Exception shouldntHappen = new Exception();
                break;
        }
        // State is always 0 after a result is applied.
        state = 0;  //reset after handling the state
    }

    private final void mergeBundle(Bundle bundle) {
        // The first bundle is kept by reference, so later non-null bundles are merged into that
        // same object. Equal keys are overwritten and null bundles are ignored.
        if (savedBundle == null) {
            savedBundle = bundle;
        } else {
            if (bundle != null) {
                savedBundle.putAll(bundle);
            }
        }
    }

    /* Assesses the current {@link #authResult} and {@link #anonResult} to determine whether to alter the {@link #state}
     *  1. Both connected (or sign-in required): report the connection and complete the pending callbacks.
     *  2. Only auth connected and anon failed: apply the anon result and disconnect the anon manager.
     *  3. Only anon connected and auth failed: disconnect the auth manager and apply the auth result.
     *  4. Both failed: apply the result of the manager with the higher generation.
     */
    @GuardedBy("mLock")
    private final void maybeComplete() {
        // Nothing is decided until the needed results are non-null; each manager's report triggers
        // another pass.
        boolean authConnected = isConnected(authResult);
        boolean anonConnected = isConnected(anonResult);
        if (authConnected) {
            // A sign-in-required anon result counts as settled, so the default-account side alone
            // completes the connection.
            if (anonConnected || isAnonSigningIn()) {//1
                switch (state) {
                    case 2:
                        apiClient.onConnected(savedBundle);
                        cancelPending();
                        break;
                    case 1:
                        cancelPending();
                        break;
                    default:
                        AssertionError shouldntHappen = new AssertionError();
                        break;
                }
                state = 0;
            } else if (anonResult != null) {//2
                if (state == 1) {
                    cancelPending();
                } else {
                    applyResult(anonResult);
                    anonManager.disconnect();
                }
            }
        } else if (authResult != null && isConnected(anonResult)) {//3
            authManager.disconnect();
            applyResult(authResult);
        } else if (authResult != null && anonResult != null) {//4
            // On equal generations the auth result is applied, e.g. 3 vs 3 picks authResult and 3
            // vs 4 picks anonResult.
            applyResult(authManager.generation < anonManager.generation ? anonResult : authResult);
        }

    }

    /**
     * Static accessors let CompositeCallbacks reach private state; it calls them while holding
     * getLock(owner).
     */
    public static ConnectionManager2 getAnonManager(CompositeGoogleApiClient owner) {
        return owner.anonManager;
    }

    public static void triggerMaybeComplete(CompositeGoogleApiClient owner) {
        owner.maybeComplete();
    }

    public static boolean isExpectingSignIn(CompositeGoogleApiClient owner) {
        return owner.expectingSignIn;
    }

    public static ConnectionResult getAnonResult(CompositeGoogleApiClient owner) {
        return owner.anonResult;
    }

    public static ConnectionManager2 getAuthManager(CompositeGoogleApiClient owner) {
        return owner.authManager;
    }

    public static void resetWith(CompositeGoogleApiClient owner, int state, boolean lostConnection) {
        owner.resetResults(state, lostConnection);
    }

    public static void mergeBundleInto(CompositeGoogleApiClient owner, Bundle bundle) {
        owner.mergeBundle(bundle);
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setExpectingSignIn(CompositeGoogleApiClient owner, boolean expectingSignIn) {
        owner.expectingSignIn = expectingSignIn;
        return expectingSignIn;
    }

    public static Lock getLock(CompositeGoogleApiClient owner) {
        return owner.lock;
    }

    public static ConnectionResult setAnonResult(CompositeGoogleApiClient owner, ConnectionResult result) {
        owner.anonResult = result;
        return result;
    }

    public static ConnectionResult setAuthResult(CompositeGoogleApiClient owner, ConnectionResult result) {
        owner.authResult = result;
        return result;
    }

}
