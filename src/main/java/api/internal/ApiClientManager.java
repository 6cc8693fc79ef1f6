/*
 * Runs a group of API clients as one connection. It builds one ApiClientImpl per client key, asks
 * ApiManager to check all of them on connect(), and keeps per-key ConnectionResults and one
 * overall failure, guarded by a shared Lock. Calls that arrive before the group is connected wait
 * in a FIFO queue until drainPendingOperations runs them; after that, calls go straight to their
 * client. Blocking connects wait on a Condition of that lock, which disconnect() signals. Static
 * accessors let other classes read and replace this state.
 */
package api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import annotation.NonNull;
import annotation.Nullable;
import api.ConnectionResult;
import api.PlayServicesUtil2;
import api2.Api;
import api2.Result;
import app.common.ClientSettings;
import collection.CacheMap;
import concurrent.GuardedBy;
import executor.MainThreadExecutor;
import signin.SignInClient;
import signin.SignInOptions;

public final class ApiClientManager implements ClientManager {
    private final Lock lock;
    private final Looper looper;
    private final Condition condition;
    private final PlayServicesUtil2 availability;
    /**
     * Receives onConnected after queued calls drain, tracks submitted calls in unconsumedApiCalls,
     * and holds the granted scopes.
     */
    private final GoogleApiClientImpl statusHandler;
    /**
     * Per-Api boolean flag supplied by the caller; read by the sign-in and failure-selection
     * rules.
     */
    private final Map<Api<?>, Boolean> apiClients;

    /**
     * Set only while isReadyWith has a re-check of default-account clients outstanding; disconnect
     * and onStop complete it and clear it.
     */
    @GuardedBy("mLock")
    private MapResultCallback remainingClients;
    /**
     * Fixed at construction; see the rule in the constructor.
     */
    private final boolean canSignIn;

    /**
     * Results recorded outside a full connect; onStop fills it with code 4 for each
     * default-account client.
     */
    @GuardedBy("mLock")
    private Map<ApiKey<?>, ConnectionResult> savedResults;

    /**
     * True from connect() until stopped or disconnected; together with resultQueue it decides
     * isConnecting.
     */
    @GuardedBy("mLock")
    private boolean connecting;
    private final ApiManager clock;
    /**
     * Calls submitted while not connected, run in arrival order by drainPendingOperations or
     * cancelled by disconnect.
     */
    private final Queue<ApiCallBase2.ApiCall<?, ?>> pendingOperations;

    /**
     * Overall failure; non-null means the last attempt failed even if resultQueue is set.
     */
    @GuardedBy("mLock")
    private ConnectionResult connectionResult;

    /**
     * Per-key results of the last availability check; null while connecting or after disconnect.
     */
    @GuardedBy("mLock")
    private Map<ApiKey<?>, ConnectionResult> resultQueue;
    /**
     * Subset of opCallback holding only the clients whose connection uses the default account.
     */
    private final Map<Api.ClientBuilderBase<?>, ApiClientImpl<?>> opResultCallback;
    private final boolean autoManage;
    private final ClientSettings apis;
    /**
     * Every client keyed by its client builder key; every lookup of a call's client goes through
     * it.
     */
    private final Map<Api.ClientBuilderBase<?>, ApiClientImpl<?>> opCallback;

    /**
     * Wraps each connection in an ApiClientImpl with its Api and callbacks, and decides canSignIn.
     */
    public ApiClientManager(Context context, Lock lock, Looper looper, PlayServicesUtil2 playServicesUtil2, Map<Api.ClientBuilderBase<?>, Api.ClientConnection> map, ClientSettings clientSettings, Map<Api<?>, Boolean> map2, Api.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder, ArrayList<ConnectionCallbacksWrapper> arrayList, GoogleApiClientImpl managedApiClient, boolean z) {
        boolean signIn;
        this.opCallback = new HashMap<>();
        this.opResultCallback = new HashMap<>();
        this.pendingOperations = new LinkedList<>();
        this.lock = lock;
        this.looper = looper;
        this.condition = lock.newCondition();
        this.availability = playServicesUtil2;
        this.statusHandler = managedApiClient;
        this.apiClients = map2;
        this.apis = clientSettings;
        this.autoManage = z;
        // Maps client key back to Api so each connection entry can find its Api and flag.
        Map hashMap = new HashMap();
        for (Api<?> api : map2.keySet()) {
            hashMap.put(api.getClientKey(), api);
        }
        // Indexes callbacks by Api; an Api without a wrapper gets null.
        Map hashMap2 = new HashMap();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            ConnectionCallbacksWrapper connectionCallbacksWrapper = arrayList.get(i);
            i++;
            hashMap2.put(connectionCallbacksWrapper.api, connectionCallbacksWrapper);
        }
        int i2 = 0;
        int i3 = 1;
        int i4 = 0;
        // i2 records that some client uses the service broker, i3 stays 1 only if every client
        // does, and i4 records a broker client whose Api flag is false.
        for (Map.Entry entry : map.entrySet()) {
            Api api3 = (Api) hashMap.get(entry.getKey());
            Api.ClientConnection clientConnection2 = (Api.ClientConnection) entry.getValue();
            if (clientConnection2.usesServiceBroker()) {
                if (this.apiClients.get(api3).booleanValue()) {
                    i2 = 1;
                } else {
                    i2 = 1;
                    i4 = 1;
                }
            } else {
                i3 = 0;
            }
            ConnectionCallbacksWrapper connectionCallbacksWrapper2 = (ConnectionCallbacksWrapper) hashMap2.get(api3);
            ApiClientImpl apiClientImpl = new ApiClientImpl<>(context, api3, this.looper, clientConnection2, connectionCallbacksWrapper2, clientSettings, clientBuilder);
            this.opCallback.put((Api.ClientBuilderBase) entry.getKey(), apiClientImpl);
            if (clientConnection2.usesDefaultAccount()) {
                this.opResultCallback.put((Api.ClientBuilderBase) entry.getKey(), apiClientImpl);
            }
        }
        signIn = true;
        // Sign-in needs at least one broker client, at least one non-broker client, and a true
        // flag on every broker client. For example, A (broker, flag true) and B (no broker) give
        // i2=1, i3=0, i4=0, so the result is true. If every client uses the broker, i3=1 and the
        // result is false.
        if (i2 == 0 || i3 != 0 || i4 != 0) {
            signIn = false;
        }
        this.canSignIn = signIn;
        this.clock = ApiManager.getInstance();
    }

    /**
     * These helpers take the manager as an argument. Setters return the value they store.
     */
    public static ConnectionResult getBestFailure(ApiClientManager manager) {
        return manager.selectFailureResult();
    }

    public static ConnectionResult setConnectionResult(ApiClientManager manager, ConnectionResult connectionResult) {
        manager.connectionResult = connectionResult;
        return connectionResult;
    }

    public static Map getPartialResults(ApiClientManager manager) {
        return manager.savedResults;
    }

    public static boolean isConnecting(ApiClientManager manager) {
        return manager.connecting;
    }

    public static Map getApiClients(ApiClientManager manager) {
        return manager.opCallback;
    }

    public static Map<Api.ClientBuilderBase<?>, ApiClientImpl<?>> getOptionalClients(ApiClientManager manager) {
        return manager.opResultCallback;
    }

    public static boolean checkCanAttemptSignIn(ApiClientManager manager, ApiClientImpl apiClientImpl, ConnectionResult connectionResult) {
        return manager.canAttemptSignIn(apiClientImpl, connectionResult);
    }

    public static void drainPending(ApiClientManager manager) {
        manager.drainPendingOperations();
    }

    public static boolean stopConnecting(ApiClientManager manager, boolean z) {
        manager.connecting = false;
        return false;
    }

    public static Map getSavedResults(ApiClientManager manager) {
        return manager.resultQueue;
    }

    public static boolean getCanSignIn(ApiClientManager manager) {
        return manager.canSignIn;
    }

    public static GoogleApiClientImpl getStatusHandler(ApiClientManager manager) {
        return manager.statusHandler;
    }

    public static ConnectionResult getConnectionResult(ApiClientManager manager) {
        return manager.connectionResult;
    }

    public static Map setSavedResults(ApiClientManager manager, Map resultQueue) {
        manager.resultQueue = resultQueue;
        return resultQueue;
    }

    public static Map setPartialResults(ApiClientManager manager, Map savedResults) {
        manager.savedResults = savedResults;
        return savedResults;
    }

    public static Condition getCondition(ApiClientManager manager) {
        return manager.condition;
    }

    public static void updateRequiredScopes(ApiClientManager manager) {
        manager.refreshRequiredScopes();
    }

    public static Lock getLock(ApiClientManager manager) {
        return manager.lock;
    }

    /**
     * True only for a failure without a resolution whose client uses the service broker, whose Api
     * flag is true, and whose error code availability recognises.
     */
    private final boolean canAttemptSignIn(ApiClientImpl<?> apiClientImpl, ConnectionResult connectionResult) {
        return !connectionResult.isSuccess() && !connectionResult.hasResolution() && this.apiClients.get(apiClientImpl.getApi()).booleanValue() && apiClientImpl.getClient().usesServiceBroker() && this.availability.isKnownErrorCode(connectionResult.getErrorCode());
    }

    /**
     * Runs queued calls in FIFO order before reporting onConnected, so the listener sees them
     * already submitted.
     */
    @GuardedBy("mLock")
    private final void drainPendingOperations() {
        while (!this.pendingOperations.isEmpty()) {
            execute(this.pendingOperations.remove());
        }
        this.statusHandler.onConnected(null);
    }

    /**
     * Returns null until results exist or when the key has no client.
     */
    @Nullable
    private final ConnectionResult getResultFor(@NonNull Api.ClientBuilderBase<?> clientBuilderBase) {
        this.lock.lock();
        try {
            ApiClientImpl<?> apiClientImpl = this.opCallback.get(clientBuilderBase);
            if (this.resultQueue == null || apiClientImpl == null) {
                return null;
            }
            ConnectionResult connectionResult = this.resultQueue.get(apiClientImpl.getApiKey());
            return connectionResult;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * When the recorded result for the call's client has code 4, fails the call with a code 4
     * Status carrying a pending intent from ApiManager. The intent is keyed by the client's ApiKey
     * and the identity hash of statusHandler. Returning true tells the caller not to run the call.
     */
    private final <T extends ApiCallBase2.ApiCall<? extends Result, ? extends Api.AnyClient>> boolean setFailureForUnavailableClient(@NonNull T t) {
        Api.ClientBuilderBase key = t.getClientKey();
        ConnectionResult resultFor = getResultFor(key);
        if (resultFor == null || resultFor.getErrorCode() != 4) {
            return false;
        }
        t.setFailedResult(new Status(4, null, this.clock.getPendingIntent(this.opCallback.get(key).getApiKey(), System.identityHashCode(this.statusHandler))));
        return true;
    }

    /**
     * Requires connecting and autoManage. With no default-account clients the loop is empty and
     * the result is true.
     */
    private final boolean areDefaultClientsConnected() {
        this.lock.lock();
        try {
            if (this.connecting && this.autoManage) {
                for (Api.ClientBuilderBase<?> clientKey : this.opResultCallback.keySet()) {
                    ConnectionResult connectionResult = getResultFor(clientKey);
                    if (connectionResult != null && connectionResult.isSuccess()) {
                        continue;
                    }
                    return false;
                }
                return true;
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    // Picks the failure with the best priority; a sign-in failure (code 4) wins only over a lower-priority one.
    @GuardedBy("mLock")
    @Nullable
    private final ConnectionResult selectFailureResult() {
        // Expects resultQueue to hold an entry for every client; a missing entry would be
        // dereferenced.
        Iterator iterator = this.opCallback.values().iterator();
        int i = 0;
        ConnectionResult failure = null;
        ConnectionResult signInFailure = null;
        int i1 = 0;
        while (iterator.hasNext()) {
            ApiClientImpl<?> holder = (ApiClientImpl) iterator.next();
            Api api = holder.getApi();
            ApiKey apiKey = holder.getApiKey();
            ConnectionResult result = this.resultQueue.get(apiKey);
            // A failure counts if its Api flag is false, it has a resolution, or availability
            // recognises its code.
            if (!result.isSuccess() && (!this.apiClients.get(api).booleanValue() || result.hasResolution() || this.availability.isKnownErrorCode(result.getErrorCode()))) {
                // Ties keep the first result found, because an equal priority is skipped.
                if (result.getErrorCode() == 4 && this.autoManage) {
                    int priority = api.getClientBuilder().getPriority();
                    if (signInFailure != null && i1 <= priority) {
                        continue;
                    }
                    signInFailure = result;
                    i1 = priority;
                    continue;
                }
                int priority = api.getClientBuilder().getPriority();
                if (failure != null && i <= priority) {
                    continue;
                }
                failure = result;
                i = priority;
            }
        }
        // Example: general failure priority 5, code 4 failure priority 2, 5 > 2, so the code 4
        // result wins. If only a code 4 failure was found, failure is null and null is returned.
        if (failure != null && signInFailure != null && i > i1) {
            return signInFailure;
        }
        return failure;
    }

    /**
     * Runs at once when connected; otherwise queues the call until drainPendingOperations or
     * disconnect.
     */
    @Override
    public final <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T enqueue(@NonNull T t) {
        if (autoManage && setFailureForUnavailableClient(t)) {
            return t;
        }
        if (isConnected()) {
            this.statusHandler.unconsumedApiCalls.add(t);
            return this.opCallback.get(t.getClientKey()).execute(t);
        }
        this.pendingOperations.add(t);
        return t;
    }

    /**
     * The caller must hold the lock, because Condition waits need it. awaitNanos returns the time
     * left, so 2 seconds starts at 2,000,000,000 ns and shrinks with each wake-up. When no time
     * remains, the method disconnects and returns code 14; an interrupt restores the flag and
     * returns 15. A finished attempt with no recorded failure returns 13.
     */
    @Override
    @GuardedBy("mLock")
    public final ConnectionResult blockingConnectTimeout(long j, TimeUnit timeUnit) {
        connect();
        long nanos = timeUnit.toNanos(j);
        while (isConnecting()) {
            try {
                if (nanos <= 0L) {
                    disconnect();
                    return new ConnectionResult(14, null);
                }
                nanos = this.condition.awaitNanos(nanos);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (isConnected()) {
            return ConnectionResult.SUCCESS;
        }
        ConnectionResult connectionResult = this.connectionResult;
        if (connectionResult != null) {
            return connectionResult;
        }
        return new ConnectionResult(13, null);
    }

    /**
     * Same as the timed form without a deadline; only disconnect's signalAll or a finished attempt
     * ends the wait.
     */
    @Override
    @GuardedBy("mLock")
    public final ConnectionResult blockingConnect() {
        connect();
        while (isConnecting()) {
            try {
                this.condition.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (isConnected()) {
            return ConnectionResult.SUCCESS;
        }
        ConnectionResult connectionResult = this.connectionResult;
        if (connectionResult != null) {
            return connectionResult;
        }
        return new ConnectionResult(13, null);
    }

    /**
     * Connected means results are present and no overall failure is set.
     */
    @Override
    public final boolean isConnected() {
        this.lock.lock();
        try {
            if (this.resultQueue != null && this.connectionResult == null) {
                return true;
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Connecting means connect() was called and no results have arrived yet.
     */
    @Override
    public final boolean isConnecting() {
        this.lock.lock();
        try {
            if (this.resultQueue == null && this.connecting) {
                return true;
            }
            return false;
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Starts from the requested scopes and adds an Api's option scopes only if that Api's result
     * is a success.
     */
    @GuardedBy("mLock")
    private final void refreshRequiredScopes() {
        if (this.apis == null) {
            this.statusHandler.scopes = Collections.emptySet();
            return;
        }
        Set hashSet = new HashSet<>(this.apis.getRequestedScopes());
        Map apiOptions = this.apis.getApiOptions();
        for (Api api : (Set<Api>) apiOptions.keySet()) {
            ConnectionResult connectionResult = getConnectionResult(api);
            if (connectionResult != null && connectionResult.isSuccess()) {
                hashSet.addAll(((ClientSettings.ApiOptions) apiOptions.get(api)).scopes);
            }
        }
        this.statusHandler.scopes = hashSet;
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
    }

    /**
     * A second call while connecting does nothing. Otherwise all state is reset before the
     * availability check, whose result reaches ConnectionResultListener on the looper thread after
     * the lock is released.
     */
    @Override
    public final void connect() {
        this.lock.lock();
        try {
            if (this.connecting) {
                return;
            }
            this.connecting = true;
            this.resultQueue = null;
            this.savedResults = null;
            this.remainingClients = null;
            this.connectionResult = null;
            this.clock.reconnectAll();
            this.clock.describeAvailability(this.opCallback.values()).addOnCompleteListener(new MainThreadExecutor(this.looper), new ConnectionResultListener(this, null));
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Detaches each queued call's callback before cancelling it. signalAll wakes blocking
     * connects, which then see isConnecting false.
     */
    @Override
    public final void disconnect() {
        this.lock.lock();
        try {
            this.connecting = false;
            this.resultQueue = null;
            this.savedResults = null;
            MapResultCallback remainingClients = this.remainingClients;
            if (remainingClients != null) {
                remainingClients.complete();
                this.remainingClients = null;
            }
            this.connectionResult = null;
            while (!this.pendingOperations.isEmpty()) {
                ApiCallBase2.ApiCall<?, ?> apiCall = this.pendingOperations.remove();
                apiCall.setCallback(null);
                apiCall.cancel();
            }
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void resumeSignIn() {
    }

    /**
     * Returns false when not connecting or when every default-account client already succeeded.
     * Otherwise it re-checks only the default-account clients, hands the outcome to a
     * MapResultCallback wrapping voidCallback, and returns true.
     */
    @Override
    public final boolean isReadyWith(VoidCallback voidCallback) {
        this.lock.lock();
        try {
            if (!this.connecting || areDefaultClientsConnected()) {
                return false;
            }
            this.clock.reconnectAll();
            this.remainingClients = new MapResultCallback(this, voidCallback);
            this.clock.describeAvailability(this.opResultCallback.values()).addOnCompleteListener(new MainThreadExecutor(this.looper), this.remainingClients);
        } finally {
            this.lock.unlock();
        }
        return true;
    }

    /**
     * Marks every default-account client with code 4 in savedResults and copies the marks into
     * resultQueue if present. With autoManage, later calls to those clients then fail through
     * setFailureForUnavailableClient.
     */
    @Override
    public final void onStop() {
        this.lock.lock();
        try {
            this.clock.signOutClients();
            MapResultCallback remainingClients = this.remainingClients;
            if (remainingClients != null) {
                remainingClients.complete();
                this.remainingClients = null;
            }
            if (this.savedResults == null) {
                this.savedResults = new CacheMap<>(this.opResultCallback.size());
            }
            ConnectionResult connectionResult = new ConnectionResult(4);
            for (ApiClientImpl<?> apiClientImpl : this.opResultCallback.values()) {
                this.savedResults.put(apiClientImpl.getApiKey(), connectionResult);
            }
            Map resultQueue = this.resultQueue;
            if (resultQueue != null) {
                resultQueue.putAll(this.savedResults);
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    @Nullable
    public final ConnectionResult getConnectionResult(@NonNull Api<?> api) {
        return getResultFor(api.getClientKey());
    }

    /**
     * Unlike enqueue, this does not check the connection; it always hands the call to its client's
     * enqueue unless the code 4 short-circuit applies.
     */
    @Override
    public final <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(@NonNull T t) {
        Api.ClientBuilderBase clientKey = t.getClientKey();
        if (this.autoManage && setFailureForUnavailableClient(t)) {
            return t;
        }
        this.statusHandler.unconsumedApiCalls.add(t);
        return this.opCallback.get(clientKey).enqueue(t);
    }
}
