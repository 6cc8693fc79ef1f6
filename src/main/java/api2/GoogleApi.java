/*
 * Binds one Api and its options to a shared ApiManager. Construction derives a key from the Api
 * and options, takes an instance id from the manager and registers with it. enqueue, execute,
 * toTask, doWrite and the listener methods all hand their work to that manager, the call methods
 * with a 0 or 1 flag. Results arrive through the returned call or through a Task that a Callback
 * completes. buildClient and createSignInClient let the manager build the real client and sign-in
 * coordinator from this instance's settings.
 */
package api2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import api.internal.ApiCallBase2;
import api.internal.ApiExceptionMapper;
import api.internal.ApiKey;
import api.internal.ApiManager;
import api.internal.ConnectionlessClient;
import api.internal.ConnectionlessLifecycleHelper;
import api.internal.ListenerHolder;
import api.internal.ListenerMethod;
import api.internal.RegisterMethod;
import api.internal.RemoteCallMethod;
import api.internal.SignInCoordinator;
import api.internal.StatusConverter;
import app.common.ClientSettings;
import app.common.Preconditions;
import signin.SignIn;
import tasks.Callback;
import tasks.Task;

/**
 * Entry point of one API without a connected client: every call goes to ApiManager, which
 * connects to the service on demand and completes the call's Task or pending result.
 */
public class GoogleApi<O extends Api.ApiOptions> implements ClientKeyed<O> {
    /** How failures are mapped to exceptions and on which looper results arrive. */
    public static class Settings {
        /**
         * A null looper here means results are delivered on the main looper.
         */
        public static final Settings DEFAULT_SETTINGS = new Settings(new ApiExceptionMapper(), null);

        public final StatusConverter mapper;
        public final Looper looper;

        public Settings(StatusConverter mapper, Looper looper) {
            this.mapper = mapper;
            this.looper = looper;
        }
    }

    private final Context context;
    private final Api<O> api;
    private final O options;
    private final ApiKey<O> apiKey;
    private final Looper looper;
    private final int instanceId;
    private final GoogleApiClient apiClient;
    private final StatusConverter mapper;
    private final ApiManager manager;

    private GoogleApi(Context context, Activity activity, Api<O> api, O options, Settings settings) {
        Preconditions.checkNotNullWithMessage(context, "Null context is not permitted.");
        Preconditions.checkNotNullWithMessage(api, "Api must not be null.");
        Preconditions.checkNotNullWithMessage(settings, "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
        // The application context is stored, so the field never holds an Activity passed in.
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.looper = settings.looper != null ? settings.looper : Looper.getMainLooper();
        this.apiKey = ApiKey.withOptions(api, options);
        this.apiClient = new ConnectionlessClient<>(this);
        this.mapper = settings.mapper;
        this.manager = ApiManager.getOrCreate(this.context);
        // Each instance takes the next id from the shared manager, so two instances of the same
        // Api still differ by id.
        this.instanceId = manager.nextRequestId();
        // The lifecycle helper is attached only when an Activity was given and this constructor
        // runs on the main thread; otherwise no lifecycle tracking is set up.
        if (activity != null && Looper.myLooper() == Looper.getMainLooper()) {
            ConnectionlessLifecycleHelper.attach(activity, manager, apiKey);
        }
        // Registers this instance with the manager last, after every field is set.
        manager.setClientKey(this);
    }

    public GoogleApi(Activity activity, Api<O> api, O options, Settings settings) {
        this(activity, activity, api, options, settings);
    }

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this(context, null, api, options, settings);
    }

    /**
     * Results go to the Activity's main looper; the context-only variant below passes null, which
     * the main constructor also turns into the main looper.
     */
    public GoogleApi(Activity activity, Api<O> api, O options, StatusConverter mapper) {
        this(activity, activity, api, options, new Settings(mapper, activity.getMainLooper()));
    }

    public GoogleApi(Context context, Api<O> api, O options, StatusConverter mapper) {
        this(context, null, api, options, new Settings(mapper, null));
    }

    /** An instance for a client that exists already; its key matches only itself. */
    protected GoogleApi(Context context, Api<O> api, Looper looper) {
        this.context = Preconditions.checkNotNullWithMessage(context, "Null context is not permitted.").getApplicationContext();
        this.api = api;
        // With no options the key comes from the Api alone. Unlike the main constructor, this one
        // neither attaches a lifecycle helper nor calls setClientKey.
        this.options = null;
        this.looper = looper;
        this.apiKey = ApiKey.withoutOptions(api);
        this.apiClient = new ConnectionlessClient<>(this);
        this.mapper = new ApiExceptionMapper();
        this.manager = ApiManager.getOrCreate(this.context);
        this.instanceId = manager.nextRequestId();
    }

    @Override
    public ApiKey<O> getApiKey() {
        return apiKey;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public Looper getLooper() {
        return looper;
    }

    public Context getContext() {
        return context;
    }

    public Api<O> getApi() {
        return api;
    }

    public GoogleApiClient getGoogleApiClient() {
        return apiClient;
    }

    private ClientSettings createClientSettings() {
        // An account is set only when the options are AccountOptions; any other options, or null,
        // leave it null.
        return new ClientSettings.Builder()
                .setAccount(options instanceof Api.ApiOptions.AccountOptions ? ((Api.ApiOptions.AccountOptions) options).getAccount() : null)
                .setClientPackageName(context.getPackageName())
                .setRealClientPackageName(context.getClass().getName())
                .build();
    }

    /** Builds this API's client on the given looper; the instance receives its callbacks. */
    @SuppressWarnings("unchecked")
    public Api.ClientConnection buildClient(Looper looper, ApiManager.ApiInstance<O> instance) {
        Api.ClientBuilder<?, O> builder = api.getSimpleClientBuilder();
        // The raw cast lets the wildcard builder accept this instance's options; the instance
        // serves as both connection and failure callbacks.
        return ((Api.ClientBuilder) builder).createClient(context, looper, createClientSettings(), options, instance, instance);
    }

    public SignInCoordinator createSignInClient(Context context, Handler handler) {
        return new SignInCoordinator(context, handler, createClientSettings(), SignIn.CLIENT_BUILDER);
    }

    public <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T enqueue(T call) {
        // The 0 flag here matches toTask, and the 1 in execute matches doWrite; ApiManager decides
        // what each means.
        return run(0, call);
    }

    public <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(T call) {
        return run(1, call);
    }

    @SuppressWarnings("unchecked")
    private <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T run(int method, T call) {
        manager.enqueueCall(this, method, (ApiCallBase2.ApiCall<? extends Result, Api.AnyClient>) call);
        // Returns the same call object, so the caller waits on it for the result.
        return call;
    }

    /** Runs a read call; the Task completes with its result or the mapped failure. */
    public <A extends Api.AnyClient, T> Task<T> toTask(RemoteCallMethod<A, T> call) {
        return run(0, call);
    }

    /** Runs a write call; the Task completes with its result or the mapped failure. */
    public <A extends Api.AnyClient, T> Task<T> doWrite(RemoteCallMethod<A, T> call) {
        return run(1, call);
    }

    @SuppressWarnings("unchecked")
    private <A extends Api.AnyClient, T> Task<T> run(int method, RemoteCallMethod<A, T> call) {
        // The Callback exists before the call is queued, so its Task can be returned at once and
        // completed later by the manager, with failures going through mapper.
        Callback<T> callback = new Callback<>();
        manager.enqueueTaskCall(this, method, (RemoteCallMethod<Api.AnyClient, T>) call, callback, mapper);
        return callback.getTask();
    }

    /** Registers a listener with the service; it stays registered across reconnections. */
    @SuppressWarnings("unchecked")
    public <A extends Api.AnyClient, L> Task<Void> doRegisterEventListener(ListenerMethod<A, L> register, RegisterMethod<A, L> unregister) {
        Preconditions.checkNotNull(register);
        Preconditions.checkNotNull(unregister);
        return manager.executeCall(this, (ListenerMethod<Api.AnyClient, ?>) register, (RegisterMethod<Api.AnyClient, ?>) unregister);
    }

    /** Unregisters the listener of the key; the Task tells whether it was registered. */
    public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey<?> key) {
        Preconditions.checkNotNullWithMessage(key, "Listener key cannot be null.");
        return manager.enqueueCallback(this, key);
    }
}
