/*
 * Abstract client handle for a set of APIs, plus a Builder that gathers APIs, options, scopes,
 * account, looper and listeners and turns them into a GoogleApiClientImpl. build creates one
 * ClientConnection per added API through that API's ClientBuilder. It allows at most one client
 * that requires Google Play Services; when one is present, it rejects a builder account,
 * hand-added scopes and options on a priority-1 API. Every built client joins a process-wide weak
 * set, which dumpAll walks under the set's monitor, and may also be registered for lifecycle
 * auto-management. All instance methods here are abstract or throw UnsupportedOperationException.
 */
package api2;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import api.ConnectionResult;
import api.AvailabilityResolver;
import collection.CacheMap;
import app.common.ClientSettings;
import app.common.Preconditions;
import api.internal.ApiCallBase2;
import api.internal.AutoManageHelper;
import api.internal.ConnectionCallbacks2;
import api.internal.ConnectionCallbacksWrapper;
import api.internal.GoogleApiClientImpl;
import api.internal.LifecycleWrapper;
import api.internal.ListenerHolder;
import api.internal.ResultDeliverer;
import api.internal.VoidCallback;
import api.internal.TransformedResultImpl;
import androidx.fragment.app.FragmentActivity;
import nullness.NonNull;
import nullness.Nullable;
import signin.SignIn;
import signin.SignInClient;
import signin.SignInOptions;

@Deprecated
@annotations.Keep
public abstract class GoogleApiClient {

    /**
     * useDefaultAccount passes this name to setAccountName, which wraps it in an Account of type
     * com.google.
     */
    @annotations.Keep
    public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";

    public static final int MODE_SIGN_IN_REQUIRED = 1;

    public static final int MODE_SIGN_IN_OPTIONAL = 2;

    /**
     * Backed by a WeakHashMap, so the set holds clients without keeping them alive, and
     * garbage-collected clients drop out. build and dumpAll synchronize on the set itself.
     */
    @concurrent.GuardedBy("sAllClients")
    private static final Set<GoogleApiClient> sAllClients = Collections
            .newSetFromMap(new WeakHashMap<GoogleApiClient, Boolean>());

    /**
     * Writes a numbered header for each live client, then that client's dump indented by two more
     * spaces. For example, prefix "> " gives the header "> GoogleApiClient#0", and the client is
     * dumped with ">   ". String.valueOf turns a null prefix into "null" for the sub-prefix.
     */
    public static void dumpAll(String prefix, FileDescriptor fd,
                               PrintWriter writer, String[] args) {
        synchronized (sAllClients) {
            int i = 0;
            String subPrefix = String.valueOf(prefix).concat("  ");
            // The monitor is held for the whole loop, so a concurrent build cannot add to the set
            // mid-iteration.
            Iterator<GoogleApiClient> iterator = sAllClients.iterator();
            while (iterator.hasNext()) {
                GoogleApiClient client = iterator.next();
                writer.append(prefix).append("GoogleApiClient#")
                        .println(i);
                client.dump(subPrefix, fd, writer, args);
                i++;
            }
        }
    }

    /**
     * Returns the shared set itself, not a copy. The lock covers only the return, so a caller's
     * iteration is guarded only if the caller synchronizes on the set.
     */
    @annotations.Keep
    public static Set<GoogleApiClient> getAllClients() {
        synchronized (sAllClients) {
            return sAllClients;
        }
    }

    /**
     * Returns the same set as getAllClients without taking the lock; build wraps its add in a
     * synchronized block on this result.
     */
    public static Set getClientSet() {
        return sAllClients;
    }

    @Deprecated
    @annotations.Keep
    public static final class Builder {

        /**
         * Holds only the scopes implied by addApi calls; build compares it with scopes to detect
         * scopes added by hand.
         */
        private final Set<Scope> impliedScopes;
        private final Context context;
        /**
         * Maps each added Api to its options, with null for APIs added without options. build
         * requires this map to be non-empty and loops over its keys.
         */
        private final Map<Api<?>, Api.ApiOptions> apiOptionsMap;
        private Account account;
        private final Set<Scope> scopes;
        /**
         * Per-API scope sets written by addApiScopes; these do not enter the builder-wide scopes.
         */
        private final Map<Api<?>, ClientSettings.ApiOptions> scopeOptionsMap;
        private int gravityForPopups;
        private View view;
        private String className;
        private String packageName;
        private Looper looper;
        private final ArrayList<ConnectionCallbacks> callbacks;
        private final ArrayList<ConnectionFailedListener> failedListeners;
        private AvailabilityResolver statusValue;
        /**
         * Stays -1 until enableAutoManage sets a non-negative id; build registers auto-management
         * only when the id is 0 or more.
         */
        private int autoManageId;
        private ConnectionFailedListener connectionFailedListener;
        /**
         * Defaults to SignIn.CLIENT_BUILDER and is handed unchanged to GoogleApiClientImpl.
         */
        private Api.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;
        private boolean gravityHint;
        private boolean autoSignIn;
        private LifecycleWrapper lifecycleWrapper;

        @annotations.Keep
        public Builder(@NonNull Context context) {
            this.impliedScopes = new HashSet<Scope>();
            this.scopes = new HashSet<Scope>();
            this.scopeOptionsMap = new CacheMap<Api<?>, ClientSettings.ApiOptions>();
            this.autoSignIn = false;
            this.apiOptionsMap = new CacheMap<Api<?>, Api.ApiOptions>();
            this.autoManageId = -1;
            this.statusValue = AvailabilityResolver.getInstance();
            this.clientBuilder = SignIn.CLIENT_BUILDER;
            this.callbacks = new ArrayList<ConnectionCallbacks>();
            this.failedListeners = new ArrayList<ConnectionFailedListener>();
            this.gravityHint = false;
            this.context = context;
            // The main looper is the default; setHandler replaces it with the handler's looper.
            this.looper = context.getMainLooper();
            this.packageName = context.getPackageName();
            // Records the context's runtime class, such as an Activity subclass, not Context
            // itself.
            this.className = context.getClass().getName();
        }

        @annotations.Keep
        public Builder(@NonNull Context context,
                       @NonNull ConnectionCallbacks connectionCallbacks,
                       @NonNull ConnectionFailedListener connectionFailedListener) {
            // The callback is checked and added before the failed listener is checked, so a null
            // callback fails first.
            this(context);
            Preconditions
                    .checkNotNullWithMessage(
                            connectionCallbacks,
                            "Must provide a connected listener");
            this.callbacks.add(connectionCallbacks);
            Preconditions
                    .checkNotNullWithMessage(
                            connectionFailedListener,
                            "Must provide a connection failed listener");
            this.failedListeners.add(connectionFailedListener);
        }

        /**
         * The per-API scope set is the API's implied scopes for these options plus extraScopes.
         * For example, implied {a} with extras b and a gives {a, b}, because duplicates collapse
         * in the HashSet. A later call for the same Api replaces the entry.
         */
        private final <O extends Api.ApiOptions> void addApiScopes(
                Api<O> api, O options, Scope... extraScopes) {
            HashSet<Scope> scopeSet = new HashSet<Scope>(api.getClientBuilder().getImpliedScopes(
                    options));
            for (Scope scope : extraScopes)
                scopeSet.add(scope);
            this.scopeOptionsMap.put(api, new ClientSettings.ApiOptions(scopeSet));
        }

        @annotations.Keep
        @annotations2.KeepMarker
        public final ClientSettings buildClientSettings() {
            // Starts from DEFAULT and takes whatever is stored for SignIn.API when that key is
            // present, including null if it was added without options.
            SignInOptions signInOptions = SignInOptions.DEFAULT;
            if (this.apiOptionsMap
                    .containsKey(SignIn.API))
                signInOptions = (SignInOptions) this.apiOptionsMap
                        .get(SignIn.API);
            return new ClientSettings(this.account, this.scopes,
                    this.scopeOptionsMap, this.gravityForPopups, this.view,
                    this.packageName, this.className, signInOptions, false);
        }

        public final Builder addConnectionFailedListener(
                @NonNull ConnectionFailedListener listener) {
            Preconditions
                    .checkNotNullWithMessage(
                            listener,
                            "Listener must not be null");
            this.failedListeners
                    .add(listener);
            return this;
        }

        public final Builder enableAutoManage(
                @NonNull FragmentActivity activity,
                @Nullable ConnectionFailedListener connectionFailedListener) {
            // Shorthand for the three-argument form with clientId 0.
            return enableAutoManage(activity, 0,
                    connectionFailedListener);
        }

        public final Builder enableAutoManage(
                @NonNull FragmentActivity activity,
                int clientId,
                @Nullable ConnectionFailedListener connectionFailedListener) {
            // The wrapper is created before clientId is checked, so a negative id fails after
            // wrapping the activity but before any builder field changes.
            LifecycleWrapper wrapper = new LifecycleWrapper(
                    activity);
            Preconditions.checkArgumentWithMessage(clientId >= 0,
                    "clientId must be non-negative");
            this.autoManageId = clientId;
            this.connectionFailedListener = connectionFailedListener;
            this.lifecycleWrapper = wrapper;
            return this;
        }

        public final Builder setAccountName(String accountName) {
            Account newAccount;
            // Null clears a previously set account; any other name becomes an Account of type
            // com.google.
            if (accountName == null) {
                newAccount = null;
            } else {
                newAccount = new Account(accountName, "com.google");
            }
            this.account = newAccount;
            return this;
        }

        public final Builder addApi(@NonNull Api<? extends Api.ApiOptions.ApiOptionsMarker> api) {
            Preconditions
                    .checkNotNullWithMessage(api,
                            "Api must not be null");
            // A null value marks an API added without options; buildClientSettings and build read
            // this map.
            this.apiOptionsMap.put(api, null);
            List<Scope> impliedList = api.getClientBuilder().getImpliedScopes(
                    null);
            // Implied scopes go into both sets, which keeps them equal so that build's
            // exclusive-API check still passes.
            this.impliedScopes.addAll(impliedList);
            this.scopes.addAll(impliedList);
            return this;
        }

        public final Builder addScope(@NonNull Scope scope) {
            Preconditions.checkNotNullWithMessage(scope,
                    "Scope must not be null");
            // Adds only to scopes. With an exclusive API, a scope that isn't already implied makes
            // scopes differ from impliedScopes, and build then fails.
            this.scopes.add(scope);
            return this;
        }

        public final Builder setGravityForPopups(int gravity) {
            this.gravityForPopups = gravity;
            return this;
        }

        public final <O extends Api.ApiOptions.ApiOptionsBase> Builder addApi(
                @NonNull Api<O> api, @NonNull O options,
                Scope... extraScopes) {
            Preconditions
                    .checkNotNullWithMessage(api,
                            "Api must not be null");
            Preconditions
                    .checkNotNullWithMessage(options,
                            "Null options are not permitted for this Api");
            // Both the extra and the implied scopes stay per-API here; the builder-wide scope sets
            // are untouched.
            this.apiOptionsMap.put(api, options);
            addApiScopes(api, options, extraScopes);
            return this;
        }

        @annotations.Keep
        public final Builder addScopesByName(
                String[] strings) {
            // A null array throws NullPointerException at length; each name becomes one Scope, and
            // duplicates collapse.
            for (int i = 0; i < strings.length; i++)
                this.scopes.add(new Scope(strings[i]));
            return this;
        }

        public final <O extends Api.ApiOptions.ApiOptionsBase> Builder addApi(
                @NonNull Api<O> api,
                @NonNull O options) {
            Preconditions
                    .checkNotNullWithMessage(api,
                            "Api must not be null");
            Preconditions
                    .checkNotNullWithMessage(options,
                            "Null options are not permitted for this Api");
            this.apiOptionsMap.put(api, options);
            // Handles scopes like the option-less addApi, except that the implied scopes are
            // computed from the given options.
            List<Scope> impliedList = api.getClientBuilder().getImpliedScopes(
                    options);
            this.impliedScopes.addAll(impliedList);
            this.scopes.addAll(impliedList);
            return this;
        }

        public final Builder addApiWithImpliedScopes(
                @NonNull Api<? extends Api.ApiOptions.ApiOptionsMarker> api,
                Scope... extraScopes) {
            Preconditions
                    .checkNotNullWithMessage(api,
                            "Api must not be null");
            this.apiOptionsMap.put(api, null);
            addApiScopes(api, null, extraScopes);
            return this;
        }

        public final Builder setHandler(@NonNull Handler handler) {
            Preconditions.checkNotNullWithMessage(handler,
                    "Handler must not be null");
            // Only the handler's looper is kept; the Handler itself is not stored.
            this.looper = handler.getLooper();
            return this;
        }

        public final GoogleApiClient build() {
            // Fails when no addApi variant has been called.
            Preconditions.checkArgumentWithMessage(
                    !this.apiOptionsMap.isEmpty(),
                    "must call addApi() to add at least one API");
            ClientSettings clientSettings = buildClientSettings();
            Api exclusiveApi = null;
            Map settingsOptions = clientSettings.getApiOptions();
            Map apiFlags = new CacheMap<>();
            Map clients = new CacheMap<>();
            ArrayList<ConnectionCallbacksWrapper> wrappers = new ArrayList<>();
            int optionsGiven = 0;
            for (Api<?> api : this.apiOptionsMap.keySet()) {
                Object options = this.apiOptionsMap.get(api);
                boolean hasSettings;
                // hasSettings is true only for APIs that have an entry in the ClientSettings'
                // per-API options map.
                if (settingsOptions.get(api) != null) {
                    hasSettings = true;
                } else {
                    hasSettings = false;
                }
                apiFlags.put(api, hasSettings);
                // Each API gets one wrapper that serves as both the connection callbacks and the
                // failure listener of that API's client.
                ConnectionCallbacksWrapper wrapper = new ConnectionCallbacksWrapper(api, hasSettings);
                wrappers.add(wrapper);
                Api.ClientBuilder<?, ?> builder = api.getSimpleClientBuilder();
                Api.ClientConnection client = ((Api.ClientBuilder) builder)
                        .createClient(this.context, this.looper, clientSettings, options, wrapper, wrapper);
                clients.put(api.getClientKey(), client);
                // For a priority-1 builder, optionsGiven records whether options were passed; with
                // several such APIs, the last one in loop order wins.
                if (builder.getPriority() == 1) {
                    optionsGiven = options != null ? 1 : 0;
                }
                // only one such client may be present at a time
                if (client.requiresGooglePlayServices()) {
                    // The first client that requires Google Play Services is remembered. A second
                    // one throws a message naming both APIs, for example "B cannot be used with
                    // A".
                    if (exclusiveApi == null) {
                        exclusiveApi = api;
                        continue;
                    }
                    String name = api.getName();
                    String otherName = exclusiveApi.getName();
                    // 21 is the length of " cannot be used with ", so the capacity fits the whole
                    // message.
                    int length = String.valueOf(name).length() + 21 + String.valueOf(otherName).length();
                    String message = new StringBuilder(length).append(name).append(" cannot be used with ")
                            .append(otherName).toString();
                    throw new IllegalStateException(message);
                }
            }
            if (exclusiveApi != null) {
                // With an exclusive API present, the builder rejects options on a priority-1 API,
                // a builder account, and any scope beyond the implied ones.
                if (optionsGiven != 0) {
                    String name = exclusiveApi.getName();
                    // 82 is the length of the fixed text around the name.
                    int length = String.valueOf(name).length() + 82;
                    String message = new StringBuilder(length).append("With using ").append(name)
                            .append(", GamesOptions can only be specified within GoogleSignInOptions.Builder")
                            .toString();
                    throw new IllegalStateException(message);
                }
                Preconditions
                        .checkStateFormatted(
                                account == null,
                                "Must not set an account in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead",
                                exclusiveApi.getName());
                // scopes equals impliedScopes only if addScope and addScopesByName added nothing
                // new; per-API extra scopes don't count here.
                Preconditions
                        .checkStateFormatted(
                                scopes.equals(this.impliedScopes),
                                "Must not set scopes in GoogleApiClient.Builder when using %s. Set account in GoogleSignInOptions.Builder instead.",
                                exclusiveApi.getName());
            }

            int signInMode = GoogleApiClientImpl.determineSignInMode(clients.values(), true);
            Context clientContext = this.context;
            // Each built client gets its own lock.
            ReentrantLock lock = new ReentrantLock();
            Looper clientLooper = this.looper;
            AvailabilityResolver resultStatus = this.statusValue;
            Api.ClientBuilder<? extends SignInClient, SignInOptions> signInBuilder = this.clientBuilder;
            // The builder's own lists are passed as they are, not copied.
            ArrayList<ConnectionCallbacks> callbackList = this.callbacks;
            ArrayList<ConnectionFailedListener> failedListenerList = this.failedListeners;
            int clientId = this.autoManageId;
            GoogleApiClientImpl apiClient = new GoogleApiClientImpl(
                    clientContext, lock, clientLooper, clientSettings, resultStatus, signInBuilder,
                    apiFlags, callbackList, failedListenerList, clients,
                    clientId, signInMode, wrappers, false);

            // Registers the client in the global weak set under the same monitor that dumpAll
            // uses.
            synchronized (getClientSet()) {
                getClientSet()
                        .add(apiClient);
            }
            // Auto-management runs only after enableAutoManage has been called; the helper
            // receives the id, the client and the optional failed listener.
            if (this.autoManageId >= 0) {
                AutoManageHelper.getInstance(this.lifecycleWrapper)
                        .manage(this.autoManageId, apiClient, this.connectionFailedListener);
            }
            return apiClient;
        }

        public final Builder setViewForPopups(
                @NonNull View view) {
            Preconditions.checkNotNullWithMessage(view,
                    "View must not be null");
            this.view = view;
            return this;
        }

        public final Builder addConnectionCallbacks(
                @NonNull ConnectionCallbacks callbacks) {
            Preconditions.checkNotNullWithMessage(
                    callbacks,
                    "Listener must not be null");
            this.callbacks.add(callbacks);
            return this;
        }

        public final Builder useDefaultAccount() {
            // Uses the DEFAULT_ACCOUNT_NAME text as the account name.
            return setAccountName("<<default account>>");
        }

    }

    /**
     * Adds nothing to ResultDeliverer, so it can be passed wherever a ResultDeliverer is expected,
     * as createClient does.
     */
    @Deprecated
    public interface ConnectionFailedListener extends ResultDeliverer {

    }

    @Deprecated
    public interface ConnectionCallbacks extends ConnectionCallbacks2 {

        int CAUSE_SERVICE_DISCONNECTED = 2;

        int CAUSE_NETWORK_LOST = 1;

    }

    /**
     * This and the other non-abstract instance methods below throw UnsupportedOperationException
     * here, so they work only on subclasses that override them.
     */
    @annotations.Keep
    public <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T enqueue(
            @NonNull T apiCall) {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(
            @NonNull T apiCall) {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public boolean hasSignInRequest(VoidCallback callback) {
        throw new UnsupportedOperationException();
    }

    public abstract void reconnect();

    public abstract void connect();

    public abstract void disconnect();

    public abstract void stopAutoManage(
            @NonNull FragmentActivity lifecycleActivity);

    public void stopAutoManage(int clientId) {
        throw new UnsupportedOperationException();
    }

    public void connectWithSignInMode(int signInMode) {
        throw new UnsupportedOperationException();
    }

    public void resumeConnection() {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public <L> ListenerHolder<L> registerListener(
            @NonNull L listener) {
        throw new UnsupportedOperationException();
    }

    public abstract ConnectionResult blockingConnect();

    public abstract ConnectionResult blockingConnectTimed(long time,
                                                          @NonNull TimeUnit timeUnit);

    @NonNull
    public abstract ConnectionResult getConnectionResult(
            @NonNull Api<?> api);

    public abstract boolean isConnected();

    public abstract boolean isConnectionCallbackRegistered(
            @NonNull ConnectionCallbacks connectionCallbacks);

    public abstract boolean isConnecting();

    public abstract boolean isConnectionFailedListenerRegistered(
            @NonNull ConnectionFailedListener connectionFailedListener);

    public abstract void removeConnectionCallbacks(
            @NonNull ConnectionCallbacks connectionCallbacks);

    public abstract void removeConnectionFailedListener(
            @NonNull ConnectionFailedListener connectionFailedListener);

    public abstract void addConnectionCallbacks(
            @NonNull ConnectionCallbacks connectionCallbacks);

    public abstract boolean hasConnectedApi(
            @NonNull Api<?> api);

    public abstract void addConnectionFailedListener(
            @NonNull ConnectionFailedListener connectionFailedListener);

    public abstract void dump(
            String s, FileDescriptor fileDescriptor, PrintWriter printWriter,
            String[] strings);

    public abstract PendingResult<Status> clearDefaultAccountAndReconnect();

    public void addStatusListener(TransformedResultImpl listener) {
        throw new UnsupportedOperationException();
    }

    public void removeStatusListener(TransformedResultImpl listener) {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public void stopAutoManage() {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    public boolean hasApi(@NonNull Api<?> api) {
        throw new UnsupportedOperationException();
    }

    @annotations.Keep
    @NonNull
    public <C extends Api.ClientConnection> C getClient(@NonNull Api.ClientBuilderBase<C> key) {
        throw new UnsupportedOperationException();
    }

}
