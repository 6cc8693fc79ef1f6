/*
 * Implements a connectable client that owns a map of API connections, settles on a sign-in mode
 * and hands the connection work to a ClientManager that it builds lazily. Calls go in through
 * enqueue or execute. Before a manager exists, enqueued calls wait in pendingTasks, and
 * onConnected later drains them through execute. The manager reports back through onConnected,
 * onConnectionFailed and handleStateChange, which pass events on to listeners held by a
 * ConnectionHelper. A suspension with cause 1 starts a resuming state with delayed handler
 * messages 1 and 2, and cancelResume clears that state; most shared state is touched only under
 * the injected lock.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import annotation.NonNull;
import annotations2.Flags;
import annotations2.KeepMarker;
import api.AvailabilityResolver;
import api.ConnectionResult;
import api2.Api;
import api2.GoogleApiClient;
import api2.PendingResult;
import api2.Result;
import app.common.ClientSettings;
import app.common.ConnectionHelper;
import app.common.Preconditions;
import app.common.service.CommonApi;
import signin.SignInClient;
import signin.SignInOptions;
import concurrent.GuardedBy;
import androidx.fragment.app.FragmentActivity;

public final class GoogleApiClientImpl extends GoogleApiClient implements ClientConnector {
   private ClientManager clientManager = null;
   /**
    * True while waiting to resume after a cause-1 suspension; volatile so that readers outside the
    * lock, such as dump, see the latest value.
    */
   private volatile boolean resuming;
   
   /**
    * Update listener registered when resuming starts; cancelResume cancels it and sets it back to
    * null.
    */
   @KeepMarker
   private ConnectionTask pendingConnection;
   
   @KeepMarker
   public final Queue<ApiCallBase2.ApiCall<?, ?>> pendingTasks = new LinkedList<>();
   /**
    * Delay before handler message 1 once resuming starts: 10000 ms when Flags.isTv() is true,
    * 120000 ms otherwise.
    */
   private long resumeTimeoutMs = Flags.isTv() ? 10000L : 120000L;
   /**
    * Delay before handler message 2 once resuming starts.
    */
   private long retryDelayMs = 5000L;
   public Set<Scope> scopes = new HashSet<>();
   private final TaskRegistry taskRegistry = new TaskRegistry();
   /**
    * Null until a connect path or the constructor picks a mode; 1, 2 and 3 map to REQUIRED,
    * OPTIONAL and NONE, as signInModeToString shows.
    */
   private Integer signInMode = null;
   /**
    * Created on the first addStatusListener; hasPendingCallbacks treats null and empty alike as
    * having no callbacks.
    */
   public Set<TransformedResultImpl> statusListeners = null;
   private final ConnectionHelper.Callbacks connectionCallbacks = new ConnectionCallbacksImpl(this);
   private final Context context;
   private final Lock lock;
   private boolean allowSignInResume;
   private final ConnectionHelper connectionHelper;
   private final Looper looper;
   private final MessageHandler handler;
   private final AvailabilityResolver clientBuilder;
   private final int autoManageId;
   private final Map<Api<?>, Boolean> apis;
   public final Map<Api.ClientBuilderBase<?>, Api.ClientConnection> apiClients;
   private final ArrayList<ConnectionCallbacksWrapper> pendingInitializers;
   public final UnconsumedApiCalls unconsumedApiCalls;
   private final ClientSettings callbackRegistry;
   private final Api.ClientBuilder<? extends SignInClient, SignInOptions> apiBuilder;


  public GoogleApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings callbackRegistry, AvailabilityResolver clientBuilder, Api.ClientBuilder<? extends SignInClient, SignInOptions> apiBuilder, Map<Api<?>, Boolean> apis, 
           List<ConnectionCallbacks> callbacks, List<ConnectionFailedListener> connectionFailedListeners, Map<Api.ClientBuilderBase<?>, Api.ClientConnection> apiClients, 
           int autoManageId, int signInMode, ArrayList<ConnectionCallbacksWrapper> pendingInitializers, boolean allowSignInResume) {
    this.context = context;
    this.lock = lock;
    this.allowSignInResume = false;
    this.connectionHelper = new ConnectionHelper(looper, this.connectionCallbacks);
    this.looper = looper;
    this.handler = new MessageHandler(this, looper);
    this.clientBuilder = clientBuilder;
    this.autoManageId = autoManageId;
    
    // Only auto-managed clients, those with a non-negative id, take the mode given here; connect
    // then insists that a mode is set instead of deriving one.
    if(autoManageId >= 0) {
      this.signInMode = signInMode;
    }
    
    this.apis = apis;
    this.apiClients = apiClients;
    this.pendingInitializers = pendingInitializers;
    unconsumedApiCalls = new UnconsumedApiCalls(apiClients);
    // Both listener lists are added to the helper in list order; later additions go through
    // addConnectionCallbacks and addConnectionFailedListener.
    Iterator<ConnectionCallbacks> callbackIterator = callbacks.iterator();
    while(callbackIterator.hasNext()) {
       this.connectionHelper.addConnectionListener(callbackIterator.next());
    }
    
    Iterator<ConnectionFailedListener> iterator = connectionFailedListeners.iterator();
    while(iterator.hasNext()) {
       this.connectionHelper.addFailedListener(iterator.next());
    }
    
    this.callbackRegistry = callbackRegistry;
    this.apiBuilder = apiBuilder;
  }

  /**
   * Static bridge to resumeIfPending, which reconnects only if the client is still resuming when
   * it runs.
   */
  public static void triggerResume(GoogleApiClientImpl client) {
    client.resumeIfPending();
  }

  public static void startClientWithListener(GoogleApiClientImpl client, GoogleApiClient target, StatusPendingResult result, boolean reconnect) {
    client.startClient(target, result, true);
  }

  @GuardedBy("mLock")
  private final void disconnectInternal() {
    this.connectionHelper.register();
    this.clientManager.connect();
  }

  /**
   * Reconnects only when cancelResume reports that a resume was in progress, so a call that
   * arrives after the resume has ended does nothing.
   */
  private final void cancelResumeAndDisconnect() {
    this.lock.lock();

    try {
      if(this.cancelResume()) {
        this.disconnectInternal();
      }
    } finally {
      this.lock.unlock();
    }
  }

  public static void cancelAndDisconnect(GoogleApiClientImpl client) {
    client.cancelResumeAndDisconnect();
  }

  public static Context getContextFrom(GoogleApiClientImpl client) {
    return client.context;
  }

  /**
   * Reconnects but stays in the resuming state; only cancelResume leaves it.
   */
  private final void resumeIfPending() {
    this.lock.lock();

    try {
      if(this.resuming) {
        this.disconnectInternal();
      }
    } finally {
      this.lock.unlock();
    }
  }

  /**
   * Scans every client once: whether any uses the default account decides between modes 1/2 and 3,
   * and whether any requires Google Play services decides between 1 and 2.
   */
  public static int determineSignInMode(Iterable<Api.ClientConnection> clients, boolean allowOptional) {
    boolean requiresGooglePlayServices = false;
    boolean usesDefaultAccount = false;
    Iterator<Api.ClientConnection> iterator = clients.iterator();

    while(iterator.hasNext()) {
      Api.ClientConnection client = iterator.next();
      if(client.usesDefaultAccount()) {
        usesDefaultAccount = true;
      }

      if(client.requiresGooglePlayServices()) {
        requiresGooglePlayServices = true;
      }
    }

    // Examples: no default-account client gives 3; a default-account client with allowOptional
    // false gives 1; one plus a client requiring Google Play services with allowOptional true
    // gives 2. Every caller in this class passes false, so it gets only 1 or 3.
    return usesDefaultAccount?(requiresGooglePlayServices && allowOptional?2:1):3;
  }

  private static String signInModeToString(int mode) {
    switch(mode) {
      case 1:
        return "SIGN_IN_MODE_REQUIRED";
      case 2:
        return "SIGN_IN_MODE_OPTIONAL";
      case 3:
        return "SIGN_IN_MODE_NONE";
      default:
        return "UNKNOWN";
    }
  }

  /**
   * Records the first mode and rejects any different one later, then builds the manager on the
   * first call only; callers hold the lock.
   */
  private final void applySignInMode(int mode) {
    if(this.signInMode == null) {
      this.signInMode = Integer.valueOf(mode);
    } else if(this.signInMode.intValue() != mode) {
      String requested = signInModeToString(mode);
      String current = signInModeToString(this.signInMode.intValue());
      // 51 is the combined length of the two literal pieces, so the builder is sized exactly.
      StringBuilder message = new StringBuilder(String.valueOf(requested).length() + 51 + String.valueOf(current).length());
      message.append("Cannot use sign-in mode: ");
      message.append(requested);
      message.append(". Mode was already set to ");
      message.append(current);
      throw new IllegalStateException(message.toString());
    }

    // Once built, the manager is reused by every later connect with the same mode.
    if(this.clientManager == null) {
      boolean requiresGooglePlayServices = false;
      boolean usesDefaultAccount = false;
      Iterator<Api.ClientConnection> iterator = this.apiClients.values().iterator();

      while(iterator.hasNext()) {
        Api.ClientConnection client = iterator.next();
        if(client.usesDefaultAccount()) {
          usesDefaultAccount = true;
        }

        if(client.requiresGooglePlayServices()) {
          requiresGooglePlayServices = true;
        }
      }

      // Mode 1 needs at least one default-account client and no client that requires Google Play
      // services; breaking out of the switch leads to the generic choice below.
      switch(this.signInMode.intValue()) {
        case 1:
          if(!usesDefaultAccount) {
            throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient that does not contain any authenticated APIs. Use connect() instead.");
          }

          if(requiresGooglePlayServices) {
            throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API. Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
          }
          break;
        // Mode 2 with a default-account client picks its own manager: a resumable ApiClientManager
        // built with a final flag of true when allowSignInResume is set, a
        // CompositeGoogleApiClient otherwise.
        case 2:
          if(usesDefaultAccount) {
            if(this.allowSignInResume) {
              Context context = this.context;
              Lock lock = this.lock;
              Looper looper = this.looper;
              AvailabilityResolver clientBuilder = this.clientBuilder;
              Map<Api.ClientBuilderBase<?>, Api.ClientConnection> apiClients = this.apiClients;
              ClientSettings callbackRegistry = this.callbackRegistry;
              Map<Api<?>, Boolean> apis = this.apis;
              Api.ClientBuilder<? extends SignInClient, SignInOptions> apiBuilder = this.apiBuilder;
              ArrayList<ConnectionCallbacksWrapper> pendingInitializers = this.pendingInitializers;
              this.clientManager = new ApiClientManager(context, lock, looper, clientBuilder, apiClients, callbackRegistry, apis, apiBuilder, pendingInitializers, this, true);
            } else {
              this.clientManager = CompositeGoogleApiClient.create(this.context, this, this.lock, this.looper, this.clientBuilder, this.apiClients, this.callbackRegistry, this.apis, this.apiBuilder, this.pendingInitializers);
            }
            // Returning skips the generic choice below.
            return;
          }
        // Mode 3, and mode 2 when no client uses the default account, fall through to here.
        default:
      }

      // ApiClientManager, with its final flag false this time, is chosen only when no client
      // requires Google Play services; in every other case ConnectionManager2 is built.
      if(this.allowSignInResume && !requiresGooglePlayServices) {
        Context context = this.context;
        Lock lock = this.lock;
        Looper looper = this.looper;
        AvailabilityResolver clientBuilder = this.clientBuilder;
        Map<Api.ClientBuilderBase<?>, Api.ClientConnection> apiClients = this.apiClients;
        ClientSettings callbackRegistry = this.callbackRegistry;
        Map<Api<?>, Boolean> apis = this.apis;
        Api.ClientBuilder<? extends SignInClient, SignInOptions> apiBuilder = this.apiBuilder;
        ArrayList<ConnectionCallbacksWrapper> pendingInitializers = this.pendingInitializers;
        this.clientManager = new ApiClientManager(context, lock, looper, clientBuilder, apiClients, callbackRegistry, apis, apiBuilder, pendingInitializers, this, false);
      } else {
        this.clientManager = new ConnectionManager2(this.context, this, this.lock, this.looper, this.clientBuilder, this.apiClients, this.callbackRegistry, this.apis, this.apiBuilder, this.pendingInitializers, this);
      }
    }
  }

  private final void startClient(GoogleApiClient client, StatusPendingResult result, boolean reconnect) {
     // Asks the common API for a status on the given client; ResultDispatcher receives the outcome
     // together with result and the reconnect flag.
     CommonApi.API_IMPL.requestStatus(client).setResultCallback(new ResultDispatcher(this, result, reconnect, client));
  }

  @Override
  public final <L> ListenerHolder<L> registerListener(@NonNull L listener) {
    this.lock.lock();

    ListenerHolder<L> holder;
    try {
      // Made under the lock with the looper and the type tag NO_TYPE; disconnect cancels every
      // holder through taskRegistry.cancelAll.
      holder = this.taskRegistry.create(listener, this.looper, "NO_TYPE");
    } finally {
      this.lock.unlock();
    }

    return holder;
  }

  @Override
  public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    writer.append(prefix).append("mContext=").println(this.context);
    writer.append(prefix).append("mResuming=").print(this.resuming);
    writer.append(" mWorkQueue.size()=").print(this.pendingTasks.size());
    writer.append(" mUnconsumedApiCalls.size()=").println(this.unconsumedApiCalls.results.size());
    ClientManager manager = this.clientManager;
    if(manager != null) {
      // The manager appends its own state with the same prefix; before a connect there is none to
      // print.
      manager.dump(prefix, fd, writer, args);
    }

  }

  @Override
  public final PendingResult<Status> clearDefaultAccountAndReconnect() {
    // Requires a live connection, so a manager exists and signInMode is already set when it is
    // unboxed on the next line.
    Preconditions.checkStateWithMessage(this.isConnected(), "GoogleApiClient is not connected yet.");
    Preconditions.checkStateWithMessage(this.signInMode.intValue() != 2, "Cannot use clearDefaultAccountAndReconnect with GOOGLE_SIGN_IN_API");
    StatusPendingResult result = new StatusPendingResult(this);
    // If this client already has the common API, the request runs on it; otherwise a temporary
    // client is built for it.
    if(this.apiClients.containsKey(CommonApi.CLIENT_BUILDER)) {
      startClient(this, result, false);
    } else {
      // A temporary client with the common API is built and connected to do the work.
      AtomicReference reference = new AtomicReference();
      ReconnectCallbacks reconnectCallbacks = new ReconnectCallbacks(this, reference, result);
      StatusFailureListener failureListener = new StatusFailureListener(this, result);
      Builder builder = (new Builder(this.context)).addApi(CommonApi.API).addConnectionCallbacks(reconnectCallbacks).addConnectionFailedListener(failureListener);
      Handler clientHandler = this.handler;
      GoogleApiClient client = builder.setHandler(clientHandler).build();
      // The reference is filled before connect, so ReconnectCallbacks can reach the temporary
      // client once it connects.
      reference.set(client);
      client.connect();
    }

    return result;
  }

  @Override
  public final <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T enqueue(@NonNull T call) {
    // Both checks run before the lock is taken: the call needs a client key, and that key must be
    // one this client was built with.
    Preconditions.checkArgumentWithMessage(call.getClientKey() != null, "This task can not be enqueued (it's probably a Batch or malformed)");
    boolean containsKey = this.apiClients.containsKey(call.getClientKey());
    String apiName;
    if(call.getApi() != null) {
      apiName = call.getApi().getName();
    } else {
      apiName = "the API";
    }

    Preconditions.checkArgumentWithMessage(containsKey, "GoogleApiClient is not configured to use " + apiName + " required for this call.");
    this.lock.lock();

    try {
      ClientManager manager = this.clientManager;
      // Before any connect there is no manager, so the call waits in pendingTasks and is returned
      // unsent.
      if(manager == null) {
        this.pendingTasks.add(call);
        return call;
      }

      return manager.enqueue(call);
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T execute(@NonNull T call) {
    Preconditions.checkArgumentWithMessage(call.getClientKey() != null, "This task can not be executed (it's probably a Batch or malformed)");
    boolean containsKey = this.apiClients.containsKey(call.getClientKey());
    String apiName;
    if(call.getApi() != null) {
      apiName = call.getApi().getName();
    } else {
      apiName = "the API";
    }

    Preconditions.checkArgumentWithMessage(containsKey, "GoogleApiClient is not configured to use " + apiName + " required for this call.");
    this.lock.lock();

    try {
      // Unlike enqueue, execute requires a manager and will not queue a call for later.
      if(this.clientManager == null) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
      }

      // While resuming, the new call joins the queue, then every queued call, this one included,
      // is dropped from the unconsumed set and failed with RESULT_INTERNAL_ERROR.
      if(this.resuming) {
        this.pendingTasks.add(call);

        while(!this.pendingTasks.isEmpty()) {
          ApiCallBase2.ApiCall queued = this.pendingTasks.remove();
          this.unconsumedApiCalls.remove(queued);
          queued.setFailedResult(Status.RESULT_INTERNAL_ERROR);
        }

        return call;
      }

      return this.clientManager.execute(call);
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final void stopAutoManage(@NonNull FragmentActivity activity) {
    LifecycleWrapper wrapper = new LifecycleWrapper(activity);
    // Auto-management is on only when the id is non-negative.
    if(this.autoManageId < 0) {
      throw new IllegalStateException("Called stopAutoManage but automatic lifecycle management is not enabled.");
    }
    AutoManageHelper.getInstance(wrapper).stopAutoManage(this.autoManageId);
  }

  @Override
  public final boolean hasSignInRequest(VoidCallback callback) {
    ClientManager manager = this.clientManager;
    // False before a manager exists; otherwise the manager decides.
    return manager != null && manager.isReadyWith(callback);
  }

  @Override
  @GuardedBy("mLock")
  public final void onConnectionFailed(ConnectionResult result) {
    // An error the resolver cannot recover from ends any resume at once, so the failure reaches
    // listeners.
    if(!this.clientBuilder.isUserRecoverableError(this.context, result.getErrorCode())) {
      this.cancelResume();
    }

    // While still resuming, the failure is kept from listeners.
    if(!this.resuming) {
      this.connectionHelper.notifyConnectionFailed(result);
      this.connectionHelper.unregister();
    }

  }

  @GuardedBy("mLock")
  public final boolean cancelResume() {
    if(!this.resuming) {
      return false;
    } else {
      this.resuming = false;
      this.handler.removeMessages(2);
      this.handler.removeMessages(1);
      ConnectionTask connection = this.pendingConnection;
      if(connection != null) {
        connection.cancel();
        this.pendingConnection = null;
      }

      return true;
    }
  }

  @Override
  public final void connect() {
    this.lock.lock();

    try {
      // Auto-managed clients must already have a mode; others derive one on the first connect;
      // mode 2 can be requested only through connectWithSignInMode.
      if(this.autoManageId >= 0) {
        Preconditions.checkStateWithMessage(this.signInMode != null, "Sign-in mode should have been set explicitly by auto-manage.");
      } else if(this.signInMode == null) {
        this.signInMode = determineSignInMode(this.apiClients.values(), false);
      } else if(this.signInMode.intValue() == 2) {
        throw new IllegalStateException("Cannot call connect() when SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
      }

      this.connectWithSignInMode(this.signInMode.intValue());
    } finally {
      this.lock.unlock();
    }

  }

  @Override
  public final void resumeConnection() {
    // Forwards to the manager's onStop and does nothing before a manager exists.
    ClientManager manager = this.clientManager;
    if(manager != null) {
      manager.onStop();
    }

  }

  public final boolean hasPendingCallbacks() {
    this.lock.lock();

    boolean isEmpty;
    try {
      if(this.statusListeners == null) {
        return false;
      }

      isEmpty = this.statusListeners.isEmpty();
    } finally {
      this.lock.unlock();
    }

    return !isEmpty;
  }

  @Override
  public final void reconnect() {
    // Disconnect runs first, so queued calls are cancelled and the resume is ended before the new
    // connect.
    this.disconnect();
    this.connect();
  }

  @Override
  @GuardedBy("mLock")
  public final void handleStateChange(int cause, boolean suppressResume) {
    // Only a cause-1 suspension that is not suppressed starts a resume, and only when none is
    // already running.
    if(cause == 1 && !suppressResume && !this.resuming) {
      this.resuming = true;
      if(this.pendingConnection == null && !Flags.isTv()) {
        try {
          // A SecurityException here is swallowed, so resuming goes on with only the timers.
          this.pendingConnection = this.clientBuilder.registerUpdateListener(this.context.getApplicationContext(), new WeakClientCallback(this));
        } catch (SecurityException e) {
          // Continue without a connection task.
        }
      }

      MessageHandler handler = this.handler;
      // Message 1 fires after resumeTimeoutMs and message 2 after retryDelayMs; cancelResume
      // removes both.
      handler.sendMessageDelayed(handler.obtainMessage(1), this.resumeTimeoutMs);
      handler.sendMessageDelayed(handler.obtainMessage(2), this.retryDelayMs);
    }

    // These steps run for every cause, whether or not a resume started.
    this.unconsumedApiCalls.onStateChange();
    this.connectionHelper.notifySuspended(cause);
    this.connectionHelper.unregister();
    // Cause 2 reconnects at once.
    if(cause == 2) {
      this.disconnectInternal();
    }

  }

  public final String dumpToString() {
    StringWriter writer = new StringWriter();
    // Only the writer carries output; the null descriptor and arguments are passed through to the
    // manager's dump.
    this.dump("", (FileDescriptor)null, new PrintWriter(writer), (String[])null);
    return writer.toString();
  }

  @Override
  public final void connectWithSignInMode(int mode) {
     boolean valid = true;
     this.lock.lock();
     // Only 1, 2 and 3 are valid. The check itself runs inside the try, so the lock taken above is
     // released even when it throws.
     if(mode != 3 && mode != 1 && mode != 2) {
         valid = false;
     }

     try {
       // 33 is the 22-character prefix plus room for the longest int, for example the 11
       // characters of -2147483648.
       StringBuilder message = new StringBuilder(33);
       message.append("Illegal sign-in mode: ");
       message.append(mode);
       Preconditions.checkArgumentWithMessage(valid, message.toString());
       this.applySignInMode(mode);
       // The manager exists once the mode is applied, and only then does the connect start.
       this.disconnectInternal();
     } finally {
       this.lock.unlock();
     }
  }

  @Override
  @GuardedBy("mLock")
  public final void onConnected(Bundle bundle) {
    // Queued calls are executed in FIFO order before listeners hear of the connection.
    while(!this.pendingTasks.isEmpty()) {
      ApiCallBase2.ApiCall<?, ?> call = this.pendingTasks.remove();
      this.execute(call);
    }

    this.connectionHelper.notifyConnected(bundle);
  }

  @Override
  public final Looper getLooper() {
    return this.looper;
  }

  @Override
  public final void addStatusListener(TransformedResultImpl listener) {
     this.lock.lock();
     try {
       // The set is made lazily, and a listener that is added twice is stored once.
       if (this.statusListeners == null) {
         this.statusListeners = new HashSet<>();
       }
       this.statusListeners.add(listener);
     } finally {
       this.lock.unlock();

     }
  }

  @Override
  public final boolean hasApi(@NonNull Api<?> api) {
    // An API counts as present when its client key was configured, whether or not it is connected.
    return this.apiClients.containsKey(api.getClientKey());
  }

  @Override
  public final ConnectionResult blockingConnect() {
    // Blocking calls are refused on the main looper's thread.
    Preconditions.checkStateWithMessage(Looper.myLooper() != Looper.getMainLooper(), "blockingConnect must not be called on the UI thread");
    this.lock.lock();

    try {
      if(this.autoManageId >= 0) {
        Preconditions.checkStateWithMessage(this.signInMode != null, "Sign-in mode should have been set explicitly by auto-manage.");
      } else if(this.signInMode == null) {
        this.signInMode = determineSignInMode(this.apiClients.values(), false);
      } else if(this.signInMode.intValue() == 2) {
        throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
      }

      // Same mode rules as connect, but the manager's blockingConnect result is returned in place
      // of starting an asynchronous connect.
      this.applySignInMode(this.signInMode.intValue());
      this.connectionHelper.register();
      return this.clientManager.blockingConnect();
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final void addConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
    this.connectionHelper.addConnectionListener(callbacks);
  }

  @Override
  public final void addConnectionFailedListener(@NonNull ConnectionFailedListener listener) {
    this.connectionHelper.addFailedListener(listener);
  }

  @Override
  public final void removeStatusListener(TransformedResultImpl listener) {
    this.lock.lock();

    try {
      if(this.statusListeners == null) {
        new Exception();
      } else if(!this.statusListeners.remove(listener)) {
        new Exception();
      } else if(!this.hasPendingCallbacks()) {
        this.clientManager.resumeSignIn();
      }
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final boolean hasConnectedApi(@NonNull Api<?> api) {
    // A single API counts as connected only while the whole client is connected.
    if(!this.isConnected()) {
      return false;
    }
    Api.ClientConnection client = this.apiClients.get(api.getClientKey());
    return client != null && client.isConnected();
  }

  @Override
  public final boolean isConnected() {
      ClientManager manager = this.clientManager;
      return manager != null && manager.isConnected();
  }

  @Override
  public final boolean isConnecting() {
      ClientManager manager = this.clientManager;
      return manager != null && manager.isConnecting();
  }

  @Override
  public final void removeConnectionCallbacks(@NonNull ConnectionCallbacks callbacks) {
    this.connectionHelper.removeConnectionListener(callbacks);
  }

  @Override
  @NonNull
  public final <C extends Api.ClientConnection> C getClient(@NonNull Api.ClientBuilderBase<C> key) {
    Api.ClientConnection client = this.apiClients.get(key);
    // Fails with this message when the key was never configured; the cast is unchecked and relies
    // on the key's type parameter matching the stored client.
    Preconditions.checkNotNullWithMessage(client, "Appropriate Api was not requested.");
    return (C) client;
  }

  @Override
  public final boolean isConnectionCallbackRegistered(@NonNull ConnectionCallbacks callbacks) {
    return this.connectionHelper.hasConnectionListener(callbacks);
  }

  @Override
  public final void disconnect() {
     this.lock.lock();

      try {
        // Order: unconsumed calls are cleared, the manager disconnects, registered listener
        // holders are cancelled, then queued calls are dropped.
        this.unconsumedApiCalls.clear();
        ClientManager manager = this.clientManager;
        if (manager != null) {
          manager.disconnect();
        }
        this.taskRegistry.cancelAll();

        ApiCallBase2.ApiCall<?, ?> call;
        // The loop's update clause runs cancel after setCallback(null), so each callback is
        // detached before its call is cancelled.
        for (Iterator<ApiCallBase2.ApiCall<?, ?>> iterator = this.pendingTasks.iterator(); iterator.hasNext(); call.cancel()) {
          call = iterator.next();
          call.setCallback(null);
        }

        this.pendingTasks.clear();
        // With no manager, no resume or listener dispatch has started, so there is nothing more to
        // stop.
        if (this.clientManager == null) {
          return;
        }

        this.cancelResume();
        this.connectionHelper.unregister();
      } finally {
        this.lock.unlock();
      }
  }

  @Override
  @NonNull
  public final ConnectionResult getConnectionResult(@NonNull Api<?> api) {
    this.lock.lock();

    try {
      // Allowed while connected or while resuming, and only for APIs this client was built with.
      if(!this.isConnected() && !this.resuming) {
        throw new IllegalStateException("Cannot invoke getConnectionResult unless GoogleApiClient is connected");
      }

      if(!this.apiClients.containsKey(api.getClientKey())) {
        throw new IllegalArgumentException(String.valueOf(api.getName()).concat(" was never registered with GoogleApiClient"));
      }

      ConnectionResult result = this.clientManager.getConnectionResult(api);
      if(result != null) {
        return result;
      }

      // While resuming, a missing result is reported as success.
      if(this.resuming) {
        return ConnectionResult.SUCCESS;
      }

      this.dumpToString();
      String.valueOf(api.getName()).concat(" requested in getConnectionResult is not connected but is not present in the failed  connections map");
      new Exception();
      // Connected, yet the manager has no result for this API: a ConnectionResult with code 8 and
      // no resolution is returned.
      return new ConnectionResult(8, null);
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final boolean isConnectionFailedListenerRegistered(@NonNull ConnectionFailedListener listener) {
    return this.connectionHelper.hasFailedListener(listener);
  }

  @Override
  public final ConnectionResult blockingConnectTimed(long timeout, @NonNull TimeUnit unit) {
    Preconditions.checkStateWithMessage(Looper.myLooper() != Looper.getMainLooper(), "blockingConnect must not be called on the UI thread");
    Preconditions.checkNotNullWithMessage(unit, "TimeUnit must not be null");
    this.lock.lock();

    try {
      // Derives the mode if it is unset and rejects mode 2, then waits at most timeout in unit for
      // the manager's result.
      if(this.signInMode == null) {
        this.signInMode = determineSignInMode(this.apiClients.values(), false);
      } else if(this.signInMode.intValue() == 2) {
        throw new IllegalStateException("Cannot call blockingConnect() when sign-in mode is set to SIGN_IN_MODE_OPTIONAL. Call connect(SIGN_IN_MODE_OPTIONAL) instead.");
      }

      this.applySignInMode(this.signInMode.intValue());
      this.connectionHelper.register();
      return this.clientManager.blockingConnectTimeout(timeout, unit);
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public final void removeConnectionFailedListener(@NonNull ConnectionFailedListener listener) {
      connectionHelper.removeFailedListener(listener);
  }

  @Override
  public final Context getContext() {
      return this.context;
  }
}
