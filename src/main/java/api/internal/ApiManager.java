/*
 * Funnels remote API calls through numbered messages that handleMessage runs on one background
 * handler thread. Each API key maps to an ApiInstance that owns its client connection, a queue of
 * pending calls and its listener registrations. Public methods wrap a request, stamp it with the
 * current connection sequence and post it. On the handler thread the request is matched to its
 * instance, created on first use, and queued until the client connects. ApiInstance drives
 * connecting, feature checks, resume and idle timers and failure reporting, while ClientCallbacks
 * waits for an account accessor and scopes before asking the client for its remote service.
 * Sign-out raises the sequence so stale requests for sign-in APIs fail, and the singleton,
 * lifecycle helper and its key set are guarded by instanceLock.
 */
package api.internal;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import annotation.Annotated;
import annotation.NonNull;
import annotation.Nullable;
import api.AvailabilityResolver;
import api.ConnectionResult;
import api.FeatureInfo;
import api2.Api;
import api2.GoogleApi;
import api2.GoogleApiClient;
import api2.ClientKeyed;
import api2.MissingFeatureException;
import api2.Result;
import app.common.AccountAccessor2;
import app.common.ClientAvailabilityCache;
import app.common.ObjectUtils;
import app.common.Preconditions;
import app.common.ServiceClient;
import app.common.ServiceClient2;
import app.support.LooperHandler;
import annotations2.ArrayHelper;
import annotations2.Platform;
import collection.CacheMap;
import concurrent.GuardedBy;
import sdk.Keep;
import tasks.Callback;
import tasks.Task;
import signin.SignInClient;

/**
 * Routes API calls to per-API client connections on a dedicated handler thread.
 */
@Keep
public class ApiManager implements Handler.Callback {

    /**
     * Status given to calls failed because a sign-out invalidated them: stale requests in
     * handleMessage and every call queued when ApiInstance.disconnect runs.
     */
    public static final Status signOutStatus =
            new Status(
                    4, "Sign-out occurred while this API call was in progress.");
    /**
     * Exposed through getSignedOutStatus; deliverResult fails every queued call with it when a
     * connection result carries error code 4.
     */
    private static final Status signedOutStatus = new Status(
            4, "The user must be signed in to make this API call."
    );
    /**
     * Single monitor guarding instance, clientSettings and grantedScopes; getLock hands it out so
     * helper code can synchronize on the same object.
     */
    private static final Object instanceLock = new Object();
    /**
     * Lazily created singleton instance.
     */
    @GuardedBy("lock")
    private static ApiManager instance;
    /**
     * When built through getOrCreate this is the application context, never the context the caller
     * passed.
     */
    private final Context context;
    private final AvailabilityResolver availability;
    /**
     * Availability cache read by ApiInstance.connect and cleared on every delivered result and
     * every scheduled retry, so the next connect queries availability again.
     */
    private final ClientAvailabilityCache resolver;
    /**
     * Starts at 1; nextRequestId returns 1, 2, 3 and so on, and getAndIncrement gives concurrent
     * callers distinct ids.
     */
    private final AtomicInteger requestIdGenerator = new AtomicInteger(1);
    /**
     * Sign-out generation. Each request stores its value when enqueued, and handleMessage compares
     * it with the current value for APIs that require sign-in. Example: a call stamped 0, then
     * signOutClients raises the counter to 1, so when the call is processed it fails with
     * signOutStatus.
     */
    private final AtomicInteger connectionSequence = new AtomicInteger(0);
    /**
     * Written here only from handleMessage on the handler thread, while getPendingIntent may read
     * it from the caller's thread, hence the concurrent map; concurrency level 1 matches that
     * single writer.
     */
    private final Map<ApiKey<?>, ApiInstance<?>> instances =
            new ConcurrentHashMap<>(
                    /* initialCapacity= */ 5,
                    /* loadFactor= */ 0.75f,
                    /* concurrencyLevel= */ 1
            );
    /**
     * Keys of APIs whose unsatisfied connection results tryHandleUnsatisfied routes to
     * clientSettings; emptied whenever the helper is replaced or cleared.
     */
    @GuardedBy("lock")
    private final Set<ApiKey<?>> grantedScopes = new androidx.collection.ArraySet<>();
    /**
     * Keys of APIs that require sign-in, added by registerApi and consumed by message 10, which
     * removes and disconnects each instance; touched only on the handler thread.
     */
    private final Set<ApiKey<?>> pendingKeys =
            new androidx.collection.ArraySet<>();
    /**
     * Delay before message 9 (connect again while resuming) and message 15 (re-check a missing
     * feature).
     */
    private long timeoutMs = 5000L;
    /**
     * Delay before message 11 (resume timeout that fails all queued calls) and message 16 (give up
     * on a missing feature).
     */
    private long retryDelayMs = 120000L;
    /**
     * Delay before message 12, the idle-disconnect check. Message 1 sets it to 10 s or 300 s from
     * its Boolean, and message 6 sets 300 s when checkInBackground(true) returns false.
     */
    private long resumeDelayMs = 10000L;
    /**
     * Every internal step is posted here, so handleMessage and the ApiInstance methods that call
     * checkHandlerThread run on the looper given to the constructor.
     */
    private final Handler handler;
    /**
     * Lifecycle helper set with {@link #setClientSettings(ConnectionlessLifecycleHelper)}
     * and removed with {@link #clearClientSettings(ConnectionlessLifecycleHelper)}.
     */
    @GuardedBy("lock")
    private ConnectionlessLifecycleHelper clientSettings = null;


    /**
     * Builds the handler on the given looper with this object as its callback, then posts message
     * 6 so listener setup runs on the handler thread rather than in the caller of getOrCreate.
     */
    @Keep
    private ApiManager(Context context, Looper looper, AvailabilityResolver availability) {
        this.context = context;
        this.handler = new LooperHandler(looper, this);
        this.availability = availability;
        this.resolver =
                new ClientAvailabilityCache(availability);

        Message msg = handler.obtainMessage(6);
        handler.sendMessage(msg);
    }

    /**
     * Returns the singleton instance of ApiManager, creating it as necessary.
     *
     * @param context a context whose application context is used by the instance.
     * @return an instance of ApiManager that is guaranteed to be non-null.
     */
    public static ApiManager getOrCreate(Context context) {
        // Creation happens under instanceLock: the first caller starts a dedicated HandlerThread
        // and getLooper waits until that thread has a looper. Later callers get the same instance,
        // whatever context they pass.
        synchronized (instanceLock) {
            if (instance == null) {
                HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
                thread.start();
                Looper looper = thread.getLooper();
                instance = new ApiManager(context.getApplicationContext(), looper,
                        AvailabilityResolver.getInstance());
            }

            return instance;
        }
    }

    /**
     * Does nothing when no manager exists yet. Otherwise it raises the sequence and posts message
     * 10 at the front of the queue, so sign-in instances are disconnected before any request
     * already queued. Those requests still carry the old sequence value and then fail with
     * signOutStatus.
     */
    @Keep
    public static void signOutAll(){
        ApiManager manager;

        synchronized (instanceLock) {
            manager = instance;

            if (manager == null) {
                return;
            }

            // Raised under the lock before posting, so every request stamped after this point
            // carries the new value.
            manager.connectionSequence.incrementAndGet();
            Handler handler = manager.handler;
            handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
        }

    }

    /**
     * Retrieves the global lock object for synchronized access to shared state.
     *
     * @return the lock object used by ApiManager for synchronized statements.
     * @see #getOrCreate(Context)
     */
    public static Object getLock() {
        return instanceLock;
    }

    /**
     * Static accessors like this one expose private state to helper classes without locking; the
     * clientSettings and grantedScopes readers should hold getLock, as tryHandleUnsatisfied does.
     */
    public static Context getContext(ApiManager manager) {
        return manager.context;
    }

    public static ClientAvailabilityCache getResolver(ApiManager manager) {
        return manager.resolver;
    }

    public static AvailabilityResolver getAvailability(ApiManager manager) {
        return manager.availability;
    }

    public static Handler getHandler(ApiManager manager) {
        return manager.handler;
    }

    public static Map getInstances(ApiManager manager) {
        return manager.instances;
    }

    public static ConnectionlessLifecycleHelper getClientSettings(ApiManager manager) {
        return manager.clientSettings;
    }

    public static Set getGrantedScopes(ApiManager manager) {
        return manager.grantedScopes;
    }

    public static Status getSignedOutStatus() {
        return signedOutStatus;
    }

    /**
     * Never creates the manager; the precondition fails when getOrCreate has not run yet.
     */
    public static ApiManager getInstance() {
        synchronized (instanceLock) {
            Preconditions.checkNotNullWithMessage(instance, "Must guarantee manager is non-null before using getInstance");
            return instance;
        }
    }

    public static long getTimeout(ApiManager manager) {
        return manager.timeoutMs;
    }

    public static long getRetryDelay(ApiManager manager) {
        return manager.retryDelayMs;
    }

    public static long getResumeDelay(ApiManager manager) {
        return manager.resumeDelayMs;
    }

    /**
     * Runs on the handler thread for messages 4, 7, 8 and 13. It creates the instance on first
     * sight of the key, records sign-in APIs in pendingKeys for the next sign-out and starts
     * connecting. For a known key connect returns at once while the client is connected or
     * connecting.
     */
    @Annotated
    private final void registerApi(GoogleApi<?> api) {
        ApiKey<?> apiKey = api.getApiKey();
        ApiInstance<?> instance = instances.get(apiKey);

        if (instance == null) {
            instance = new ApiInstance<>(api);
            instances.put(apiKey, instance);
        }

        if (instance.requiresSignIn()) {
            pendingKeys.add(apiKey);
        }

        instance.connect();
    }

    /**
     * Wraps the call in a RemoteTask and posts message 4 stamped with the current sequence;
     * matching to an instance and dispatch both happen later on the handler thread.
     */
    public final <O extends Api.ApiOptions> void enqueueCall(
            GoogleApi<O> api,
            int requestId,
            ApiCallBase2.ApiCall<? extends Result, Api.AnyClient> apiCall) {
        RemoteTask<?> feature = new RemoteTask<>(requestId, apiCall);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new ClientRequest(feature, connectionSequence.get(), api)));
    }

    /**
     * Posts message 8 with the listener and register pair; the returned task completes through the
     * callback held by RemoteCallTask2.
     */
    public final <O extends Api.ApiOptions> Task<Void> executeCall(
            @NonNull GoogleApi<O> api,
            @NonNull ListenerMethod<Api.AnyClient, ?> listenerMethod,
            @NonNull RegisterMethod<Api.AnyClient, ?> registerMethod) {
        Callback<Void> callback = new Callback<>();
        RemoteCallTask2 feature = new RemoteCallTask2(
                new ApiDispatchPair(listenerMethod, registerMethod), callback
        );
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(8, new ClientRequest(feature, connectionSequence.get(), api)));
        return callback.getTask();
    }

    /**
     * Same path as enqueueCall through message 4, for task-style calls whose outcome reaches
     * callback with converter given to TaskResultCall.
     */
    public final <O extends Api.ApiOptions, ResultT> void enqueueTaskCall(
            GoogleApi<O> api,
            int requestId,
            RemoteCallMethod<Api.AnyClient, ResultT> call,
            Callback<ResultT> callback,
            StatusConverter converter) {
        TaskResultCall<ResultT> feature = new TaskResultCall<>(requestId, call, callback, converter);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, new ClientRequest(feature, connectionSequence.get(), api)));
    }

    /**
     * Registers the lifecycle helper and adds its pending API keys.
     *
     * <p>Setting a different helper replaces the previous one and drops its keys.
     *
     * @param helper to set
     */
    public final void setClientSettings(@NonNull ConnectionlessLifecycleHelper helper) {
        synchronized (instanceLock) {
            if (clientSettings != helper) {
                clientSettings = helper;
                grantedScopes.clear();
            }
            // Runs even when the helper is unchanged, so calling again with the same helper merges
            // its current keys into the set instead of replacing them.
            grantedScopes.addAll(helper.getPendingApiKeys());
        }
    }

    /**
     * Clears configuration set using {@link #setClientSettings(ConnectionlessLifecycleHelper)}.
     *
     * @param helper to clear
     */
    public final void clearClientSettings(@NonNull ConnectionlessLifecycleHelper helper) {
        synchronized (instanceLock) {
            // Only the registered helper can clear itself; passing any other helper leaves state
            // unchanged.
            if (clientSettings == helper) {
                clientSettings = null;
                grantedScopes.clear();
            }
        }
    }

    /**
     * Posts message 13 with an unregister request for listenerKey; the Boolean task completes
     * through the callback handed to ListenerUnregisterMethod.
     */
    public final <O extends Api.ApiOptions> Task<Boolean> enqueueCallback(
            @NonNull GoogleApi<O> api, @NonNull ListenerHolder.ListenerKey<?> listenerKey) {
        Callback<Boolean> callback = new Callback<>();
        ListenerUnregisterMethod feature = new ListenerUnregisterMethod(listenerKey, callback);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(13, new ClientRequest(feature, connectionSequence.get(), api)));
        return callback.getTask();
    }

    public final int nextRequestId() {
        return requestIdGenerator.getAndIncrement();
    }

    /**
     * Asks the handler thread to disconnect the API's client if it is idle.
     *
     * <p>The returned task reports whether the client was disconnected.
     */
    public final Task<Boolean> isConnected(GoogleApi<?> api) {
        // Posts message 14. When no instance exists for the key the task gets false without
        // touching any client.
        Accumulator accumulator = new Accumulator(api.getApiKey());
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(14, accumulator));
        return accumulator.getCallback().getTask();
    }

    /**
     * Requests over the looper handler a check for connection to each API registered. After the
     * checks, the aggregator's task receives a map of the API keys and their results.
     *
     * @return the aggregator's task with the map of ApiKey vs. connection result.
     */
    public final Task<Map<ApiKey<?>, String>> describeAvailability(
            Iterable<? extends ClientKeyed<?>> apiList) {
        // The aggregator collects one result per key from message 2, either at once or later
        // through notifyPendingCallbacks.
        ApiResultAggregator aggregator = new ApiResultAggregator(apiList);
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(2, aggregator));
        return aggregator.getResultTask();
    }

    /**
     * Asks the availability checker to resolve the connection error; returns whether it did.
     */
    public final boolean tryResolveError(ConnectionResult result, int instanceId) {
        return availability.resolveError(context, result, instanceId);
    }

    /**
     * Clears the last error of every API and reconnects them.
     */
    public final void reconnectAll() {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    /**
     * Reads the concurrent map from the caller's thread. It returns null when the key has no
     * instance or the instance has no sign-in session; otherwise it wraps the session's sign-in
     * intent, and FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the
     * same request code.
     */
    public final PendingIntent getPendingIntent(ApiKey<?> apiKey, int requestCode) {
        ApiInstance<?> instance = instances.get(apiKey);

        if (instance == null) {
            // No instance for this key, cannot produce an intent.
            return null;
        }

        SignInClient client = instance.getSignInClient();

        if (client == null) {
            return null;
        }

        return PendingIntent.getActivity(
                context,
                requestCode,
                client.createSignInIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Tries resolution on the caller's thread first; only when that fails is message 5 posted,
     * with instanceId in arg1, so that instance's queued calls fail with status 17.
     */
    public final void reportError(ConnectionResult connectionResult, int instanceId) {
        boolean resolved = tryResolveError(connectionResult, instanceId);
        if (!resolved) {
            Handler handler = this.handler;
            handler.sendMessage(handler.obtainMessage(5, instanceId, 0 /* ignored argument */, connectionResult));
        }
    }

    /**
     * Posts message 7, which registers and connects the API without queueing any call.
     */
    public final void setClientKey(GoogleApi<?> api) {
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(7, api));
    }

    /**
     * Invalidates calls enqueued before this point for APIs that require sign-in and
     * disconnects those APIs.
     */
    public final void signOutClients() {
        // Raised before posting, so requests enqueued earlier carry the old value and fail when
        // processed. Unlike signOutAll, message 10 goes to the back of the queue.
        connectionSequence.incrementAndGet();

        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(10));
    }

    /**
     * Handles the manager's internal messages on the handler thread.
     *
     * @param msg the message to handle.
     * @return true if the message id is known and was handled.
     */
    @Override
    @Annotated
    public boolean handleMessage(Message msg) {
        // Every case runs on the handler thread, which the ApiInstance methods assert through
        // checkHandlerThread.
        switch (msg.what) {
            case 1:
                // Message 1: true selects 10 s and false 300 s. Pending idle checks are dropped,
                // and one message 12 per instance is rescheduled with the new delay.
                resumeDelayMs = ((Boolean) msg.obj).booleanValue() ? 10000L : 300000L;
                handler.removeMessages(12);

                for (ApiKey<?> key : instances.keySet()) {
                    Handler handler = this.handler;
                    handler.sendMessageDelayed(handler.obtainMessage(12, key), resumeDelayMs);
                }

                break;
            case 2:
                // Message 2: a key whose instance is missing, connected or holding a stored error
                // gets a result at once. Any other instance keeps the aggregator and starts
                // connecting, and notifyPendingCallbacks reports later.
                ApiResultAggregator aggregator = (ApiResultAggregator) msg.obj;

                for (ApiKey<?> apiKey : aggregator.getApiKeys()) {
                    ApiInstance<?> instance = instances.get(apiKey);

                    if (instance == null) {
                        aggregator.onResult(apiKey, new ConnectionResult(13), null);
                        break;
                    } else if (instance.isConnectedClient()) {
                        aggregator.onResult(apiKey, ConnectionResult.SUCCESS, instance.getClient().getEndpointPackageName());
                    } else if (instance.getLastError() != null) {
                        aggregator.onResult(apiKey, instance.getLastError(), /* endpointPackageName= */ null);
                    } else {
                        instance.addCallback(aggregator);
                        instance.connect();
                    }
                }

                break;
            case 4:
            case 8:
            case 13:
                // Messages 4, 8 and 13 share handling: the request's GoogleApi is registered if
                // needed, then the request is either failed as stale or queued on its instance.
                ClientRequest request = (ClientRequest) msg.obj;
                ApiInstance<?> instance = instances.get(request.listener.getApiKey());

                if (instance == null) {
                    registerApi(request.listener);
                    instance = instances.get(request.listener.getApiKey());
                }

                // requestCode holds the sequence value captured at enqueue time. Only sign-in APIs
                // are checked; on a mismatch the call fails with signOutStatus and the instance is
                // disconnected rather than the call being queued.
                if (instance.requiresSignIn() && connectionSequence.get() != request.requestCode) {
                    request.feature.onFailure(signOutStatus);
                    instance.disconnect();
                } else {
                    instance.enqueue(request.feature);
                }

                break;
            case 5:
                // Message 5 from reportError: the map is keyed by ApiKey, so the instance is found
                // by a linear scan over instance ids.
                int instanceId = msg.arg1;
                ConnectionResult result = (ConnectionResult) msg.obj;
                ApiInstance<?> instance2 = null;
                for (ApiInstance<?> candidate : instances.values()) {
                    if (candidate.getInstanceId() == instanceId) {
                        instance2 = candidate;
                        break;
                    }
                }

                if (instance2 == null) {
                    StringBuilder errorMessage = new StringBuilder(76);
                    errorMessage
                            .append("Could not find API instance ")
                            .append(instanceId)
                            .append(" while trying to fail enqueued calls.");
                    new Exception();
                } else {
                    // Builds the text from the availability's error string for the code plus the
                    // result's own message, then fails every queued call of that instance with
                    // status 17.
                    String apiName = availability.getErrorString(result.getErrorCode());
                    String originalMessage = result.getErrorMessage();
                    StringBuilder errorMessage =
                            new StringBuilder(69 + String.valueOf(apiName).length() + String.valueOf(originalMessage).length());
                    errorMessage
                            .append("Error resolution was canceled by the user, original error message: ")
                            .append(apiName)
                            .append(": ")
                            .append(originalMessage);

                    instance2.failAll(new Status(17, errorMessage.toString()));
                }

                break;
            case 3:
                // Message 3: clearing lastError first stops enqueue and message 2 from replaying a
                // stale error before connect is called again.
                for (ApiInstance<?> apiInstance : instances.values()) {
                    apiInstance.clearLastError();
                    apiInstance.connect();
                }

                break;
            case 6:
                // Message 6, posted by the constructor: when the platform check passes and the
                // context is an Application, installs a background listener feeding
                // SignedInChangeNotifier, and uses the 300 s idle delay when
                // checkInBackground(true) is false.
                if (Platform.isEnabled() && (context.getApplicationContext() instanceof Application)) {
                    BackgroundDetector.init((Application) context.getApplicationContext());
                    BackgroundDetector.getInstance().addListener(new SignedInChangeNotifier(this));

                    if (!BackgroundDetector.getInstance().checkInBackground(true)) {
                        resumeDelayMs = 300000L;
                    }
                }

                break;
            case 7:
                // Message 7 from setClientKey.
                registerApi((GoogleApi<?>) msg.obj);
                break;
            case 9:
                // Messages 9, 11 and 12 carry an ApiKey and are ignored when that instance was
                // removed, for example by sign-out, while the delayed message waited.
                if (instances.containsKey(msg.obj)) {
                    instances.get(msg.obj).resumeIfFailed();
                }

                break;
            case 10:
                // Message 10: each sign-in instance is removed and disconnected, failing its
                // queued calls with signOutStatus; the next request for that key builds a fresh
                // instance.
                for (ApiKey<?> apiKey : pendingKeys) {
                    instances.remove(apiKey).disconnect();
                }

                pendingKeys.clear();
                break;
            case 11:
                if (instances.containsKey(msg.obj)) {
                    // Message 11, the resume timeout set by scheduleRetry.
                    instances.get(msg.obj).onTimeout();
                }

                break;
            case 12:
                if (instances.containsKey(msg.obj)) {
                    // Message 12: tryReconnect calls tryDisconnect(true), which disconnects an
                    // idle client and schedules another check while results are still pending.
                    instances.get(msg.obj).tryReconnect();
                }

                break;
            case 14:
                Accumulator accumulator = (Accumulator) msg.obj;
                ApiKey<?> key = accumulator.getKey();

                // Message 14: false when no instance exists, otherwise whether tryDisconnect
                // disconnected the client.
                if (!instances.containsKey(key)) {
                    accumulator.getCallback().setResult(Boolean.FALSE);
                } else {
                    boolean disconnected = ApiInstance.tryDisconnectFor(instances.get(key), false);
                    accumulator.getCallback().setResult(disconnected);
                }

                break;
            case 15:
                // Message 15: re-check after timeoutMs; the instance retries only while the
                // feature request is still outstanding.
                FeatureKey feature = (FeatureKey) msg.obj;

                if (instances.containsKey(FeatureKey.getKey(feature))) {
                    ApiInstance.triggerCheck(instances.get(FeatureKey.getKey(feature)), feature);
                }

                break;
            case 16:
                // Message 16: after retryDelayMs the feature is given up on, and calls needing it
                // fail.
                feature = (FeatureKey) msg.obj;

                if (instances.containsKey(FeatureKey.getKey(feature))) {
                    ApiInstance.failPending(instances.get(FeatureKey.getKey(feature)), feature);
                }

                break;
            default:
                // Unknown ids return false, which under the Handler.Callback contract lets the
                // Handler's own handleMessage run.
                StringBuilder errorMessage = new StringBuilder(31);

                errorMessage
                        .append("Unknown message id: ")
                        .append(msg.what);

                return false;
        }

        return true;
    }

    /**
     * Pairs an API key with a missing feature. It identifies entries in featureRequests and is the
     * obj of messages 15 and 16: equals and hashCode over both fields let indexOf and remove find
     * an equal key, while Handler.removeMessages matches objects by identity, so callers pass the
     * stored instance.
     */
    public static final class FeatureKey {
        private final ApiKey<?> key;
        private final FeatureInfo feature;

        private FeatureKey(ApiKey<?> key, FeatureInfo feature) {
            this.key = key;
            this.feature = feature;
        }

        public static ApiKey getKey(FeatureKey featureKey) {
            return featureKey.key;
        }

        public static FeatureInfo getFeature(FeatureKey featureKey) {
            return featureKey.feature;
        }

        @Override
        public final boolean equals(Object o) {
            if (o != null && (o instanceof FeatureKey)) {
                FeatureKey other = (FeatureKey) o;
                return ObjectUtils.equal(key, other.key) && ObjectUtils.equal(feature, other.feature);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return ObjectUtils.hashCode(key, feature);
        }

        @Override
        public final String toString() {
            return ObjectUtils.toStringHelper(this).add("key", key).add("feature", feature).toString();
        }
    }

    /**
     * An abstraction that encapsulates an Api that is connected or in the process of connecting.
     *
     * @param <O> the type parameter for the given GoogleApi.
     */
    public final class ApiInstance<O extends Api.ApiOptions>
            implements
            GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.ConnectionFailedListener,
            ConnectionFailureListener {

        /**
         * Calls waiting for a connection or a missing feature, in arrival order; drainPending
         * removes dispatched ones and failAll empties it.
         */
        private final Queue<ApiCallBase> pendingCalls = new LinkedList<>();

        /**
         * Aggregators waiting for this connection's outcome; notifyPendingCallbacks reports to
         * each and then clears the set.
         */
        private final Set<ApiResultAggregator> aggregators = new HashSet<>();

        /**
         * Listener registrations replayed on every successful connect by dispatchPending; while
         * any exist, tryDisconnect keeps the connection.
         */
        private final Map<ListenerHolder.ListenerKey<?>, ApiDispatchPair> registrations =
                new HashMap<>();
        /**
         * Missing-feature requests that still have messages 15 and 16 pending.
         */
        private final List<FeatureKey> featureRequests =
                new ArrayList<>();

        private final Api.ClientConnection client;
        /**
         * Target of registration calls: a ServiceClient's callbacks object, or otherwise the
         * connection itself.
         */
        private final Api.AnyClient anyClient;

        private final ApiKey<O> apiKey;

        /**
         * Tracks outstanding results; tryDisconnect refuses to disconnect while any are pending.
         */
        private final PendingResultRegistry pendingRegistry;

        private final int instanceId;

        /**
         * Created only for clients using the default account, otherwise null, so getSignInClient
         * returns null.
         */
        private final SignInCoordinator signInClient;

        /**
         * Outcome of a failed connection that had no calls waiting; message 2 reports it, enqueue
         * may replay it, and a successful connect clears it.
         */
        private ConnectionResult lastError = null;

        /**
         * True while resuming after a suspension or code 18: message 9 retries connect,
         * retryFeatureRequest waits, and onTimeout acts only while set; cancelTimeouts clears it.
         */
        private boolean resumeScheduled;

        /**
         * Builds the client on the handler's looper with this instance as its listener, and
         * creates a sign-in coordinator only when the client uses the default account.
         */
        @Annotated
        public ApiInstance(GoogleApi<O> api) {
            Api.ClientConnection conn = api.buildClient(
                    handler.getLooper(), this);
            this.client = conn;

            //Check if it needs an anyclient
            if (conn instanceof ServiceClient) {
                anyClient = ((ServiceClient) conn).getCallbacks();
            } else {
                anyClient = conn;
            }

            apiKey = api.getApiKey();
            pendingRegistry = new PendingResultRegistry();
            instanceId = api.getInstanceId();

            if (conn.usesDefaultAccount()) {
                this.signInClient = api
                        .createSignInClient(ApiManager.this.context, handler);
            } else {
                signInClient = null;
            }
        }

        /**
         * Reports the outcome to every waiting aggregator, adding the endpoint package name only
         * on success, then clears the set so each aggregator hears exactly once.
         */
        @Annotated
        private final void notifyPendingCallbacks(ConnectionResult connectionResult) {
            for (ApiResultAggregator aggregator : aggregators) {
                String endpointPackageName = null;

                if (ObjectUtils.equal(connectionResult, ConnectionResult.SUCCESS)) {
                    endpointPackageName = client.getEndpointPackageName();
                }

                aggregator.onResult(apiKey, connectionResult, endpointPackageName);
            }

            aggregators.clear();
        }

        /**
         * Static bridges like this one give handleMessage access to private ApiInstance methods.
         */
        public static void triggerCheck(ApiInstance apiInstance, FeatureKey featureKey) {
            apiInstance.retryFeatureRequest(featureKey);
        }

        /**
         * Message 15 target. It does nothing when the request was already removed, and nothing
         * while resuming, since dispatchPending drains the queue when the connection returns.
         * Otherwise a disconnected client reconnects and a connected one drains the queue, so the
         * parked call is tried again.
         */
        @Annotated
        private final void retryFeatureRequest(FeatureKey featureKey) {
            if (!featureRequests.contains(featureKey)) {
                return;
            }

            if (!resumeScheduled) {
                if (!client.isConnected()) {
                    connect();
                    return;
                }

                drainPending();
            }
        }

        public static boolean tryDisconnectFor(ApiInstance apiInstance, boolean schedule) {
            return apiInstance.tryDisconnect(false);
        }

        public static Api.ClientConnection clientOf(ApiInstance apiInstance) {
            return apiInstance.client;
        }

        public static void failPending(ApiInstance apiInstance, FeatureKey featureKey) {
            apiInstance.removeFeatureRequests(featureKey);
        }

        public static void dispatchPendingFor(ApiInstance apiInstance) {
            apiInstance.dispatchPending();
        }

        public static void scheduleRetryFor(ApiInstance apiInstance) {
            apiInstance.scheduleRetry();
        }

        /**
         * Idle check from message 12; passing true keeps rescheduling while results are pending.
         */
        @Annotated
        public final boolean tryReconnect() {
            return tryDisconnect(true);
        }

        /**
         * Returns the first required feature the client lacks or offers at a lower version, else
         * null, including when nothing is required. Example: required x version 3 against
         * available x version 2 returns x; available version 5 passes.
         */
        @Nullable
        @Annotated
        private final FeatureInfo findUnsatisfiedFeature(@Nullable FeatureInfo[] requiredFeatures) {
            if (requiredFeatures != null && requiredFeatures.length != 0) {
                FeatureInfo[] availableFeatures = client.getAvailableFeatures();

                // A client reporting no features is treated as offering none, so any requirement
                // fails.
                if (availableFeatures == null) {
                    availableFeatures = new FeatureInfo[0];
                }

                Map<String, Long> featureMap = new CacheMap<>(availableFeatures.length);

                for (FeatureInfo feature : availableFeatures) {
                    featureMap.put(feature.getName(), feature.getVersion());
                }

                for (FeatureInfo requiredFeature : requiredFeatures) {
                    if (!featureMap.containsKey(requiredFeature.getName()) || featureMap.get(requiredFeature.getName()) < requiredFeature.getVersion()) {
                        return requiredFeature;
                    }
                }
            }

            return null;
        }

        /**
         * Dispatches the queued calls while the client stays connected, removing the dispatched ones.
         */
        @Annotated
        private final void drainPending() {
            // Iterates a snapshot so dispatched calls can be removed from the live queue, and
            // stops at the first disconnect so the rest wait for the next connection.
            ArrayList<ApiCallBase> pending = new ArrayList<>(pendingCalls);

            for (ApiCallBase call : pending) {
                if (!client.isConnected()) {
                    break;
                }

                if (tryDispatch(call)) {
                    pendingCalls.remove(call);
                }
            }
        }

        @Annotated
        private final boolean tryDispatch(ApiCallBase call) {
            // Returns true when the call was sent or failed, so the caller drops it from the queue.
            // False leaves it queued, waiting on a feature.
            if (!(call instanceof ApiCallMethod)) {
                dispatchOne(call);
                return true;
            }

            // Calls declaring features dispatch when all are met. An unmet feature fails the call
            // with MissingFeatureException unless isRegistered is true; then it stays queued
            // behind a feature request with a re-check at timeoutMs and a give-up at retryDelayMs.
            ApiCallMethod method = (ApiCallMethod) call;
            FeatureInfo feature = findUnsatisfiedFeature(method.getFeatures(this));

            if (feature == null) {
                dispatchOne(call);
                return true;
            }

            if (method.isRegistered(this)) {
                FeatureKey key = new FeatureKey(apiKey, feature);
                int index = featureRequests.indexOf(key);

                // A request already open for this feature only has its re-check pushed back by
                // timeoutMs; the stored key is used because message removal compares objects by
                // identity.
                if (index >= 0) {
                    FeatureKey existingKey = featureRequests.get(index);
                    handler.removeMessages(15, existingKey);
                    Message msg = Message.obtain(handler, 15, existingKey);
                    handler.sendMessageDelayed(msg, timeoutMs);
                } else {
                    featureRequests.add(key);
                    Message msg = Message.obtain(handler, 15, key);
                    handler.sendMessageDelayed(msg, timeoutMs);
                    Message failureMsg = Message.obtain(handler, 16, key);
                    handler.sendMessageDelayed(failureMsg, retryDelayMs);
                    // A new request also reports code 2, first to the lifecycle helper and, if
                    // that declines, to error resolution.
                    ConnectionResult result = new ConnectionResult(2, (PendingIntent) null);

                    if (!tryHandleUnsatisfied(result)) {
                        tryResolveError(result, instanceId);
                    }
                }
            } else {
                method.onError(new MissingFeatureException(feature));
                return true;
            }

            return false;
        }

        @Annotated
        private final void dispatchOne(ApiCallBase call) {
            call.onSuccess(pendingRegistry, requiresSignIn());

            try {
                call.doExecute(this);
            } catch (DeadObjectException e) {
                onConnectionSuspended(1);
                client.disconnect2();
            }
        }

        @Annotated
        private final boolean tryHandleUnsatisfied(@NonNull ConnectionResult connectionResult) {
            // Reads the helper and key set under instanceLock because setClientSettings may change
            // them on any thread; true means the helper took the result.
            synchronized (instanceLock) {
                if (clientSettings != null && ApiManager.getGrantedScopes(ApiManager.this).contains(apiKey)) {
                    clientSettings.reportFailure(connectionResult, instanceId);
                    return true;
                }
            }
            return false;
        }

        /**
         * Disconnects the client when it is connected, has no registrations and no pending results.
         *
         * @param schedule true to schedule another idle check when results are still pending.
         * @return true if disconnected, false otherwise.
         */
        @Annotated
        private final boolean tryDisconnect(boolean schedule) {
            // Only a connected client with no listener registrations and no pending results is
            // disconnected.
            Preconditions.checkHandlerThread(handler);
            if (!client.isConnected() || registrations.size() != 0) {
                return false;
            }
            if (pendingRegistry.hasPending()) {
                if (schedule) {
                    scheduleKeepAlive();
                }

                return false;
            }

            client.disconnect2();
            return true;
        }

        @Annotated
        private final void removeFeatureRequests(FeatureKey featureKey) {
            // Acts only if the request is still open: cancels its two timers, then fails with
            // MissingFeatureException each queued call whose required features contain it. Calls
            // are collected first so the queue is not modified while iterated.
            if (featureRequests.remove(featureKey)) {
                handler.removeMessages(15, featureKey);
                handler.removeMessages(16, featureKey);
                FeatureInfo feature = FeatureKey.getFeature(featureKey);
                ArrayList<ApiCallBase> toRemove = new ArrayList<>(pendingCalls.size());

                for (ApiCallBase call : pendingCalls) {
                    if ((call instanceof ApiCallMethod)) {
                        ApiCallMethod method = (ApiCallMethod) call;
                        FeatureInfo[] requiredFeatures = method.getFeatures(this);
                        if (requiredFeatures != null && ArrayHelper.contains(requiredFeatures, feature)) {
                            toRemove.add(call);
                        }
                    }
                }

                for (ApiCallBase call : toRemove) {
                    pendingCalls.remove(call);
                    call.onError(new MissingFeatureException(feature));
                }
            }
        }

        @Annotated
        private final void cancelTimeouts() {
            // Ends a resume by dropping this key's pending timeout and retry messages.
            if (resumeScheduled) {
                handler.removeMessages(11, apiKey);
                handler.removeMessages(9, apiKey);

                resumeScheduled = false;
            }
        }

        /**
         * Schedules an idle-disconnect check after the resume delay.
         */
        private final void scheduleKeepAlive() {
            // Removing first keeps at most one idle check per key, and each dispatch pushes it
            // back by resumeDelayMs.
            handler.removeMessages(12, apiKey);

            handler.sendMessageDelayed(
                    handler.obtainMessage(12, apiKey),
                    resumeDelayMs);
        }

        @Annotated
        public final void enqueue(ApiCallBase call) {
            Preconditions.checkHandlerThread(handler);

            // Connected: the call is sent now and the idle check postponed, or parked if it waits
            // on a feature. Disconnected: the call is queued, and a stored error with a resolution
            // is replayed through deliverResult instead of connecting again.
            if (client.isConnected()) {
                if (tryDispatch(call)) {
                    scheduleKeepAlive();
                } else {
                    pendingCalls.add(call);
                }

                return;
            }

            pendingCalls.add(call);
            if (lastError != null && lastError.hasResolution()) {
                deliverResult(lastError);
            } else {
                connect();
            }
        }

        @Annotated
        public final void addCallback(ApiResultAggregator callback) {
            Preconditions.checkHandlerThread(handler);
            aggregators.add(callback);
        }

        public final SignInClient getSignInClient() {
            // Null without a coordinator; otherwise the coordinator's current session.
            return signInClient == null ? null : signInClient.getSession();
        }

        public final Map<ListenerHolder
                .ListenerKey<?>, ApiDispatchPair> getRegistrations() {
            return registrations;
        }

        @Annotated
        public final void connect() {
            Preconditions.checkHandlerThread(handler);
            // Returns early while connected or connecting, so repeated calls start at most one
            // connection.
            if (client.isConnected() || client.isConnectionInProgress()) {
                return;
            }

            // A non-zero availability code is delivered as a failure without touching the client.
            int errorCode = resolver.getAvailabilityCode(context, client);

            if (errorCode != 0) {
                deliverResult(new ConnectionResult(errorCode, (PendingIntent) null));
                return;
            }

            // A fresh callbacks object per attempt; sign-in clients attach it to the coordinator
            // before connect2 starts the connection.
            ClientCallbacks connection = new ClientCallbacks(client, apiKey);

            if (client.usesDefaultAccount()) {
                signInClient.attach(connection);
            }

            client.connect2(connection);
        }

        @Annotated
        public final void onTimeout() {
            Preconditions.checkHandlerThread(handler);

            // Message 11 is ignored when a connection already ended the resume. Otherwise every
            // queued call fails, with a message chosen by whether availability reports 18, and the
            // client disconnects.
            if (!resumeScheduled) {
                return;
            }

            cancelTimeouts();

            Status error;
            if (availability.getGooglePlayServicesAvailability(context) == 18) {
                error = new Status(8, "Connection timed out while waiting for Google Play services update to complete.");
            } else {
                error = new Status(8, "API failed to connect while resuming due to an unknown error.");
            }

            failAll(error);
            client.disconnect2();
        }

        @Annotated
        public final void resumeIfFailed() {
            Preconditions.checkHandlerThread(handler);

            // Message 9 retries connecting only while a resume is still in progress.
            if (resumeScheduled) {
                connect();
            }
        }

        @Annotated
        public final void clearLastError() {
            Preconditions.checkHandlerThread(handler);
            lastError = null;
        }

        @Annotated
        public final ConnectionResult getLastError() {
            Preconditions.checkHandlerThread(handler);
            return lastError;
        }

        public final boolean isConnectedClient() {
            return client.isConnected();
        }

        @Annotated
        public final void onConnectionFailure(@NonNull ConnectionResult result) {
            Preconditions.checkHandlerThread(handler);
            // The client is disconnected before the result is delivered to the queue and
            // aggregators.
            client.disconnect2();
            deliverResult(result);
        }

        @Annotated
        public final void disconnect() {
            Preconditions.checkHandlerThread(handler);
            // Queued calls and pending results are cancelled first, then one unregister call per
            // listener key is queued, waiting aggregators hear code 4, and a connected client gets
            // a DisconnectPoster. The keys are copied to an array so the loop does not walk the
            // live key set.
            failAll(ApiManager.signOutStatus);
            pendingRegistry.cancelAll();

            ListenerHolder.ListenerKey[] keys =
                    this.registrations
                            .keySet()
                            .toArray(new ListenerHolder.ListenerKey[registrations.size()]);

            for (ListenerHolder.ListenerKey<?> key : keys) {
                this.enqueue(
                        new ListenerUnregisterMethod(key, new Callback<>()));
            }

            this.notifyPendingCallbacks(
                    new ConnectionResult(4));

            if (client.isConnected()) {
                client.notifyCallback(new DisconnectPoster(this));
            }
        }

        /**
         * Handles a connection failure in order: detach sign-in, clear the stored error and the
         * availability cache, notify aggregators. Code 4 fails the queue with the signed-out
         * status. With an empty queue the result is only stored; otherwise the lifecycle helper,
         * then error resolution, then resuming are tried before every call fails with status 17.
         */
        @Override
        @Annotated
        public final void deliverResult(@NonNull ConnectionResult result) {
            Preconditions.checkHandlerThread(handler);

            if (signInClient != null) {
                signInClient.detach();
            }

            clearLastError();
            resolver.clear();
            notifyPendingCallbacks(result);

            if (result.getErrorCode() == 4) {
                failAll(ApiManager.getSignedOutStatus());
                return;
            }

            // Nothing is waiting, so the result is kept as lastError for message 2 and for enqueue
            // to replay.
            if (pendingCalls.isEmpty()) {
                lastError = result;
                return;
            }

            if (tryHandleUnsatisfied(result)) {
                return;
            }

            if (tryResolveError(result, instanceId)) {
                return;
            }

            if (result.getErrorCode() == 18) {
                resumeScheduled = true;
            }

            // Code 18 or an active resume schedules message 9, which reconnects after timeoutMs
            // instead of failing the queued calls.
            if (resumeScheduled) {
                Message fail = Message.obtain(handler, 9, apiKey);
                handler.sendMessageDelayed(fail, timeoutMs);
                return;
            }

            String apiName = apiKey.getApiName();
            String originalError = String.valueOf(result);
            StringBuilder errorMessage =
                    new StringBuilder(63 + String.valueOf(apiName).length() + String.valueOf(originalError).length());
            errorMessage
                    .append("API: ")
                    .append(apiName)
                    .append(" is not available on this device. Connection failed with: ")
                    .append(originalError);

            failAll(new Status(17, errorMessage.toString()));
        }

        @Override
        public final void onConnectionSuspended(int cause) {
            // Listener callbacks can arrive on any thread; on the handler thread the work runs
            // directly, otherwise it is posted to the handler.
            if (Looper.myLooper() == handler.getLooper()) {
                scheduleRetry();
            } else {
                handler.post(new FinishRunnable(this));
            }
        }

        @Override
        public final void onConnected(@Nullable Bundle connectionHint) {
            // Same thread check as onConnectionSuspended; dispatchPending touches state owned by
            // the handler thread.
            if (Looper.myLooper() == handler.getLooper()) {
                dispatchPending();
            } else {
                handler.post(new TaskRunnable(this));
            }
        }

        @Override
        public final void onConnectionFailed(
                ConnectionResult result, Api<?> api, boolean signal) {
            // Same thread check; the result is delivered on the handler thread.
            if (Looper.myLooper() == handler.getLooper()) {
                deliverResult(result);
            } else {
                handler.post(new StepRunnable(this, result));
            }
        }

        public final Api.ClientConnection getClient() {
            return client;
        }

        public final Api.AnyClient getAnyClient() {
            return anyClient;
        }

        public final int getInstanceId() {
            return instanceId;
        }

        /**
         * Decides sign-out handling: such APIs join pendingKeys and have their requests checked
         * against the sequence.
         */
        public final boolean requiresSignIn() {
            return client.usesDefaultAccount();
        }

        /**
         * Fails all pending calls with the given status and empties the queue.
         *
         * @param status the status to pass in onFailure callback on the calls.
         */
        @Annotated
        public final void failAll(Status status) {
            Preconditions.checkHandlerThread(handler);

            for (ApiCallBase feature : pendingCalls) {
                feature.onFailure(status);
            }

            pendingCalls.clear();
        }

        @Annotated
        private final void dispatchPending() {
            // Clears the error, reports success to aggregators, ends any resume, then replays
            // registrations. A registration with a missing feature or a RemoteException is
            // dropped, while a DeadObjectException starts a retry and stops the loop; its catch
            // comes first because it is a RemoteException subclass. Queued calls then drain and an
            // idle check is scheduled.
            clearLastError();
            notifyPendingCallbacks(ConnectionResult.SUCCESS);
            cancelTimeouts();

            Iterator<ApiDispatchPair> iterator = registrations.values().iterator();
            while (iterator.hasNext()) {
                ApiDispatchPair pair = iterator.next();
                if (findUnsatisfiedFeature(pair.unaryCall.getFeatures()) != null) {
                    iterator.remove();
                    continue;
                }

                try {
                    pair.unaryCall.doRegister(anyClient, new Callback<>());
                } catch (DeadObjectException e) {
                    onConnectionSuspended(1);
                    client.disconnect2();
                    break;
                } catch (RemoteException e) {
                    iterator.remove();
                }
            }

            drainPending();
            scheduleKeepAlive();
        }

        @Annotated
        private final void scheduleRetry() {
            // Resume after suspension: marks resumeScheduled, force-cancels pending results, then
            // schedules message 9 after timeoutMs and message 11 after retryDelayMs (5 s and 120 s
            // by default), and clears the availability cache so the retry re-checks it.
            clearLastError();
            resumeScheduled = true;
            pendingRegistry.forceCancelAll();
            Message failure = Message.obtain(handler, 9, apiKey);
            handler.sendMessageDelayed(failure, timeoutMs);
            Message timeout = Message.obtain(handler, 11, apiKey);
            handler.sendMessageDelayed(timeout, retryDelayMs);
            resolver.clear();
        }
    }

    /**
     * Connection callbacks for one client; requests the remote service once the account
     * accessor and scopes are known and the callbacks are ready.
     */
    public final class ClientCallbacks
            implements ConnectionHelperListener, ServiceClient2.ConnectionProgressCallbacks {

        /**
         * Client and key are fixed for one connection attempt; connect builds a new
         * ClientCallbacks each time.
         */
        private final Api.ClientConnection client;
        private final ApiKey<?> apiKey;
        private AccountAccessor2 accountAccessor = null;
        private Set<Scope> scopes = null;
        private boolean ready = false;

        public ClientCallbacks(Api.ClientConnection client, ApiKey<?> apiKey) {
            this.client = client;
            this.apiKey = apiKey;
        }

        /**
         * Requests the remote service only once ready is set and an accessor has arrived;
         * onAuthResult calls this directly and flushScopes lets callers of setReady call it.
         */
        @Annotated
        private final void notifyScopes() {
            if (ready && accountAccessor != null) {
                client.getRemoteService(accountAccessor, scopes);
            }
        }

        public static Api.ClientConnection getClient(ClientCallbacks callbackData) {
            return callbackData.client;
        }

        public static void flushScopes(ClientCallbacks scope) {
            scope.notifyScopes();
        }

        public static ApiKey getFeatureKey(ClientCallbacks callbackData) {
            return callbackData.apiKey;
        }

        public static boolean setReady(ClientCallbacks callbackData, boolean ready) {
            callbackData.ready = true;
            return true;
        }

        @Override
        public final void onResult(@NonNull ConnectionResult result) {
            // Processing is handed to the handler thread through a CallbackRunnable rather than
            // run on the caller's thread.
            ApiManager.getHandler(ApiManager.this).post(new CallbackRunnable(this, result));
        }

        @Override
        @Annotated
        public final void onFailure(ConnectionResult result) {
            // Looks the instance up by key, so a failure arriving after sign-out removed the
            // instance is dropped.
            ApiManager.ApiInstance<?> apiInstance =
                    (ApiManager.ApiInstance<?>) instances.get(apiKey);
            if (apiInstance != null) {
                apiInstance.onConnectionFailure(result);
            }
        }

        @Override
        @Annotated
        public final void onAuthResult(AccountAccessor2 accessor, Set<Scope> scopes) {
            // A missing accessor or scope set is reported as code 4, which deliverResult turns
            // into failing every queued call with the signed-out status.
            if (accessor == null || scopes == null) {
                new Exception();
                onFailure(new ConnectionResult(4));
                return;
            }

            this.accountAccessor = accessor;
            this.scopes = scopes;
            notifyScopes();
        }
    }
}
