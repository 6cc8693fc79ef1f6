/*
 * Client that routes measurement operations to a remote measurement service. Each public operation
 * builds an AppMetadata snapshot and wraps its work in a task passed to enqueue. A task runs at
 * once when a service is connected; otherwise it is queued (up to 1000), flushTask is armed for 60
 * seconds and binding starts. setService stores the connected service, schedules uploadTask and
 * drains the queue in order, while handleDisconnect clears the service and binds again.
 * isServiceAvailable decides once per instance whether the service can be used and persists the
 * answer in the "use_service" preference.
 */
package app.measurement2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import api.PlayServicesUtil;
import annotations.Annotated;
import annotations2.KeepMarker;
import app.common.Preconditions;
import app.connection.ConnectionManager;
import app.measurement.BundleReceiver;
import app.parcel.AbstractParcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@KeepMarker
public final class MeasurementServiceClient2 extends InitializableComponent {

  private final ConnectionCallbacks connectionCallbacks;

  /**
   * Null until isServiceAvailable first computes it; after that the cached answer is returned
   * without further checks.
   */
  private volatile Boolean serviceAvailable;

  private final ThrottleTimer scheduler;

  /**
   * Armed for 60 seconds each time a task is queued and cancelled once the queue has been drained.
   */
  private final DelayedTask flushTask;

  /**
   * Tasks waiting for a connection, run in insertion order by runPendingTasks; enqueue stops
   * adding at 1000 entries.
   */
  private final List<Runnable> pendingTasks;

  private final DelayedTask uploadTask;

  /**
   * Non-null exactly when isConnected returns true. It is set by setService and cleared by
   * disconnect, handleDisconnect and clearService.
   */
  private RemoteService service;

  @Override
  public final boolean isDataReady() {
    return false;
  }

  public MeasurementServiceClient2(AppMeasurementImpl appMeasurement) {
    super(appMeasurement);
    this.pendingTasks = new ArrayList<>();
    this.scheduler = new ThrottleTimer(appMeasurement.getScheduler());
    this.connectionCallbacks = new ConnectionCallbacks(this);
    this.uploadTask = new DisconnectOnInactivityTask(this, appMeasurement);
    this.flushTask = new QueuedTasksWarningTask(this, appMeasurement);
  }

  /**
   * Runs on every setService: the throttle timer is started and uploadTask is scheduled again
   * after the configured uploadDelay.
   */
  @Annotated
  private final void scheduleUpload() {
    ensureInitialized();
    scheduler.start();
    DelayedTask uploadTask = this.uploadTask;
    appMeasurement.getConfigStore();
    uploadTask.scheduleAfter(FlagsConfig.uploadDelay.get(null));
  }

  /**
   * With a live service the runnable executes on the caller's thread and nothing is queued.
   */
  @Annotated
  private final void enqueue(Runnable runnable) throws IllegalStateException {
    ensureInitialized();
    if (isConnected()) {
      runnable.run();
      return;
    } else {
      int size = pendingTasks.size();
      appMeasurement.getConfigStore();
      // The cap is checked before adding, so with 1000 tasks already waiting the 1001st is dropped
      // with only a warning.
      if (size >= 1000) {
        appMeasurement.getStorage().warn().log("Discarding data. Max runnable queue size reached");
        return;
      }
      pendingTasks.add(runnable);
      flushTask.scheduleAfter(60000L);
      // Binding is started after the task is queued, so the task is waiting when setService drains
      // the queue.
      bindToService();
    }
  }


  /**
   * Reads the dispatcher and returns true; every caller ignores the result.
   */
  @Annotated
  private final boolean checkInitialized2() {
    appMeasurement.getDispatcher();
    return true;
  }

  /**
   * Runs each queued task in order, logging a RuntimeException from one task without stopping the
   * rest. setService assigns the service first, so a task that calls enqueue runs directly and
   * does not add to the list being iterated.
   */
  @Annotated
  private final void runPendingTasks() {
    ensureInitialized();
    appMeasurement.getStorage().verbose().log("Processing queued up service tasks", pendingTasks.size());
    for (Runnable runnable: pendingTasks) {
      try {
        runnable.run();
      } catch (RuntimeException e) {
        appMeasurement.getStorage().warn().log("Task exception while flushing queue", e);
      }
    }
    pendingTasks.clear();
    flushTask.cancel();
  }

  /**
   * Only when needsToken is true is a token built from the stored health-monitor pair, formatted
   * as second + ":" + first. For example, a pair ("abc", 5) gives "5:abc". A missing pair or the
   * EMPTY_ADVERTISING_ID pair leaves the token null.
   */
  @Annotated
  private final AppMetadata createRequestInfo(boolean needsToken) {
    appMeasurement.getDispatcher();
    AppInfoProvider appInfo = appMeasurement.getAppIdentity();
    String token = null;
    if (needsToken) {
      ServiceHolder holder = appMeasurement.getStorage();
      if ((holder.appMeasurement.getPrefs().healthMonitor != null)) {
        Pair<String, Long> stored = holder.appMeasurement.getPrefs().healthMonitor.get();
        Pair pair = stored;
        if (pair != null && pair != SessionSettings.EMPTY_ADVERTISING_ID) {
          token = (String.valueOf(pair.second) + ":" + (String) pair.first);
        }
      }
    }
    return appInfo.buildSnapshot(token);
  }

  /**
   * The appId argument is not forwarded; the task receives null in its place together with origin,
   * property name and metadata built without a token.
   */
  @Annotated
  public final void getConditionalUserProperties(AtomicReference<List<ConditionalUserPropertyParcel>> reference, String appId, String origin, String propertyName) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = createRequestInfo(false);
    this.enqueue(new GetConditionalUserPropertiesTask(this, reference, null, origin, propertyName, appMetadata));
  }

  @Annotated
  public final void requestConditionalUserProperties(BundleReceiver params, String origin, String propertyName) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = this.createRequestInfo(false);
    this.enqueue(new ConditionalUserPropertiesCallbackTask(this, origin, propertyName, appMetadata, params));
  }

  @Annotated
  public final void getUserProperties(AtomicReference<List<UserAttributeParcel>> reference, String appId, String origin, String propertyName, boolean includeInternal) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = this.createRequestInfo(false);
    this.enqueue(new GetUserPropertiesTask(this, reference, null, origin, propertyName, appMetadata, includeInternal));
  }

  @Annotated
  public final void requestUserProperties(BundleReceiver params, String origin, String propertyName, boolean includeInternal) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = this.createRequestInfo(false);
    this.enqueue(new UserPropertiesCallbackTask(this, origin, propertyName, appMetadata, includeInternal, params));
  }

  /**
   * The property is stored locally through the upload manager before the task is queued. The
   * boolean result of that store travels with the task, along with metadata built with a token.
   */
  @Annotated
  public final void setUserProperty(UserAttributeParcel property) {
    ensureInitialized();
    checkInitialized();
    checkInitialized2();
    boolean stored = appMeasurement.getUploadManager().storeUserProperty(property);
    AppMetadata appMetadata = createRequestInfo(true);
    this.enqueue(new UserPropertySetTask(this, appMetadata, stored, property));
  }

  @Annotated
  public final void getAllUserProperties(AtomicReference<List<UserAttributeParcel>> reference, boolean includeInternal) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = this.createRequestInfo(false);
    this.enqueue(new GetAllUserPropertiesTask(this, reference, appMetadata, includeInternal));
  }

  /**
   * Metadata is captured before the local upload data is reset, and the reset happens before the
   * reset task is queued.
   */
  @Annotated
  public final void resetAnalyticsData() {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = this.createRequestInfo(false);
    this.checkInitialized2();
    appMeasurement.getUploadManager().reset();
    this.enqueue(new ResetDataTask(this, appMetadata));
  }

  @Annotated
  public final void getAppInstanceId(AtomicReference<String> reference) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = this.createRequestInfo(false);
    this.enqueue(new GetAppInstanceIdTask(this, reference, appMetadata));
  }

  @Annotated
  public final void requestAppInstanceId(BundleReceiver params) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = this.createRequestInfo(false);
    this.enqueue(new AppInstanceIdCallbackTask(this, appMetadata, params));
  }

  @Annotated
  public final void startSession() {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = createRequestInfo(true);
    appMeasurement.getUploadManager().beginSession();
    enqueue(new SessionStartTask(this, appMetadata));
  }



  /**
   * Sends locally stored items to the service in batches of up to 100, then sends the pending
   * item. A RemoteException on one item is logged and the remaining items are still sent.
   */
  @Annotated
  @KeepMarker
  public final void sendQueuedData(RemoteService remoteService, AbstractParcelable pending, AppMetadata appMetadata) {
    this.ensureInitialized();
    this.checkInitialized();
    this.checkInitialized2();
    appMeasurement.getConfigStore();

    int i = 0;

    // Another batch is fetched only while the previous fetch returned a full 100 items, for at
    // most 1001 passes. For example, 250 stored items give batches of 100, 100 and 50, and the
    // loop ends after the third.
    for (int j = 100; i < 1001 && j == 100; ++i) {
      List items = new ArrayList();
      List stored = appMeasurement.getUploadManager().fetchEvents(100);
      if (stored != null) {
        items.addAll(stored);
        j = stored.size();
      } else {
        // A null fetch counts as an empty batch, which ends the loop after this pass.
        j = 0;
      }

      // A batch with fewer than 100 items is the last one, so the pending item is appended at most
      // once and after all stored items.
      if (pending != null && j < 100) {
        items.add(pending);
      }

      int k = items.size();

      for (int index = 0; index < k; ++index) {
        AbstractParcelable item = (AbstractParcelable) items.get(index);
        if (item instanceof ConnectionInfo) {
          try {
            remoteService.logEvent((ConnectionInfo) item, appMetadata);
          } catch (RemoteException e) {
            appMeasurement.getStorage().warn().log("Failed to send event to the service", e);
          }
        } else if (item instanceof UserAttributeParcel) {
          try {
            remoteService.setUserProperty((UserAttributeParcel) item, appMetadata);
          } catch (RemoteException e) {
            appMeasurement.getStorage().warn().log("Failed to send user property to the service", e);
          }
        } else if (item instanceof ConditionalUserPropertyParcel) {
          try {
            remoteService.setConditionalUserProperty((ConditionalUserPropertyParcel) item, appMetadata);
          } catch (RemoteException e) {
            appMeasurement.getStorage().warn().log("Failed to send conditional user property to the service", e);
          }
        } else {
          appMeasurement.getStorage().warn().log("Discarding data. Unrecognized parcel type.");
        }
      }
    }

  }

  @Annotated
  public final boolean isServiceAvailable() {
    ensureInitialized();
    checkInitialized();
    // The check runs only once; concurrent first calls may each compute it, and whichever result
    // is written last is kept.
    if (serviceAvailable == null) {
      ensureInitialized();
      checkInitialized();
      SessionSettings settings = appMeasurement.getPrefs();
      settings.ensureInitialized();
      Boolean storedValue;
      // A missing preference is kept as null, distinct from false, because the status-2 branch
      // below treats "never stored" differently from a stored false.
      if (!(settings.getPreferences().contains("use_service"))) {
        storedValue = null;
      } else {
        storedValue = settings.getPreferences().getBoolean("use_service", false);
      }
      Boolean useService = storedValue;
      boolean available = false;
      boolean persist = true;
      // A stored true skips every check: persist stays true and the cached answer becomes true.
      if (useService == null || !useService) {
        appMeasurement.getDispatcher();
        // When the identity reports a measurement-enabled state of 1, no status is queried and
        // available becomes true.
        if (appMeasurement.getAppIdentity().getMeasurementEnabledState() != 1) {
          appMeasurement.getStorage().verbose().log("Checking service availability");
          int status;
          status = appMeasurement.getNetworkManager().checkServiceStatus(PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE);
          // persist decides whether the answer is written to "use_service". Statuses logged as
          // updating (18) or available (0) give true and are stored. Missing (1) gives false and
          // is stored. Disabled, invalid and unexpected statuses give false and are not stored.
          switch (status) {
            default:
              appMeasurement.getStorage().error().log("Unexpected service status", status);
              persist = false;
              break;
            case 18:
              appMeasurement.getStorage().error().log("Service updating");
              available = true;
              break;
            case 3:
              appMeasurement.getStorage().error().log("Service disabled");
              persist = false;
              break;
            case 2:
              appMeasurement.getStorage().info().log("Service container out of date");
              // Below this version the status-2 answer is false and is still stored.
              if (appMeasurement.getNetworkManager().getServiceVersion() < 17443) {
                break;
              }
              // At or above the version, the service is used only when no preference was stored,
              // and that answer is not persisted.
              if (useService == null) {
                available = true;
              }
              persist = false;
              break;
            case 9:
              appMeasurement.getStorage().error().log("Service invalid");
              persist = false;
              break;
            case 1:
              appMeasurement.getStorage().verbose().log("Service missing");
              break;
            case 0:
              appMeasurement.getStorage().verbose().log("Service available");
              available = true;
          }
        } else {
          available = persist;
        }

        // An unavailable service under the lite config is not stored, so a later instance checks
        // again.
        if (!available && this.appMeasurement.getConfigStore().shouldUseLite()) {
          this.appMeasurement.getStorage().warn().log("No way to upload. Consider using the full version of Analytics");
        } else if (persist) {
          SessionSettings set = appMeasurement.getPrefs();
          set.ensureInitialized();
          SharedPreferences.Editor editor;
          editor = set.getPreferences().edit();
          editor.putBoolean("use_service", available);
          editor.apply();
        }
        // From here the cached value is the availability itself rather than the persist flag.
        persist = available;
      }
      serviceAvailable = persist;
    }
    return serviceAvailable;
  }

  @Annotated
  public final boolean isConnected() {
    ensureInitialized();
    checkInitialized();
    return service != null;
  }

  @Annotated
  public final void registerEventListener(ConditionalProperty listener) {
    ensureInitialized();
    checkInitialized();
    this.enqueue(new registerEventListenerTask(this, listener));
  }

  /**
   * The service is assigned before the queue is drained, so drained tasks that call enqueue run at
   * once instead of being queued again.
   */
  @Annotated
  @KeepMarker
  public final void setService(RemoteService remoteService) {
    ensureInitialized();
    Preconditions.checkNotNull(remoteService);
    this.service = remoteService;
    this.scheduleUpload();
    this.runPendingTasks();
  }

  @Annotated
  public final void uploadStoredData() {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = createRequestInfo(true);
    enqueue(new UploadStoredDataTask(this, appMetadata));
  }

  @Annotated
  public final void disconnect() {
    ensureInitialized();
    checkInitialized();
    // An exception from unbindService is ignored, so service is cleared even when unbinding fails.
    connectionCallbacks.stop();

    try {
      ConnectionManager.getInstance().unbindService(appMeasurement.getContext(), connectionCallbacks);
    } catch (IllegalArgumentException | IllegalStateException e) {
    }
    service = null;
  }

  /**
   * If the service status is not 0, an empty byte array is sent to the receiver at once instead of
   * queueing the task.
   */
  @Annotated
  public final void bundleAndSendData(BundleReceiver params, ConnectionInfo event, String origin) {
    ensureInitialized();
    checkInitialized();
    if (appMeasurement.getNetworkManager().checkServiceStatus(PlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE) != 0) {
      appMeasurement.getStorage().error().log("Not bundling data. Service unavailable or out of date");
      appMeasurement.getNetworkManager().sendByteArrayResult(params, new byte[0]);
    } else {
      enqueue(new BundleDataTask(this, event, origin, params));
    }
  }

  /**
   * Returns true whenever the service is not available. Otherwise the service version must reach
   * the flag minimum: with a minimum of 100, a version of 90 gives false.
   */
  @Annotated
  public final boolean isServiceCompatible() {
    ensureInitialized();
    checkInitialized();
    if (isServiceAvailable()) {
      return appMeasurement.getNetworkManager().getServiceVersion() >= FlagsConfig.minServiceVersion.get(null).intValue();
    }
    return true;
  }

  @Annotated
  public final void setDefaultEventParams(Bundle bundle) {
    ensureInitialized();
    checkInitialized();
    AppMetadata appMetadata = createRequestInfo(false);
    enqueue(new SendParamsTask(this, appMetadata, bundle));
  }

  /**
   * The parcel is stored locally first. The task gets a copy made by the copy constructor, which
   * shares the copy's nested objects with the original, together with the original itself.
   */
  @Annotated
  public final void setConditionalUserProperty(ConditionalUserPropertyParcel property) {
    Preconditions.checkNotNull(property);
    ensureInitialized();
    checkInitialized();
    appMeasurement.getDispatcher();
    boolean storeConditionalProperty = appMeasurement.getUploadManager().storeConditionalProperty(property);
    ConditionalUserPropertyParcel conditionalUserPropertyParcel = new ConditionalUserPropertyParcel(property);
    AppMetadata appMetadata = createRequestInfo(true);
    enqueue(new ConditionalPropertyTask(this, true, appMetadata, storeConditionalProperty, conditionalUserPropertyParcel, property));
  }

  /**
   * As with user properties, the event is stored locally before dispatch and the store result
   * travels with the task.
   */
  @Annotated
  public final void logEvent(ConnectionInfo event, String origin) {
    Preconditions.checkNotNull(event);
    this.ensureInitialized();
    this.checkInitialized();
    this.checkInitialized2();
    boolean stored = appMeasurement.getUploadManager().storeEvent(event);
    AppMetadata appMetadata = this.createRequestInfo(true);
    this.enqueue(new EventDispatchRunnable(this, true, appMetadata, stored, event, origin));
  }

  /**
   * Does nothing while connected. An available service is reached through the callbacks' default
   * connect. Otherwise, unless the lite config applies, the app's own declared measurement service
   * is looked up. If it resolves, it is started with an explicit START intent; if not, only a
   * warning is logged.
   */
  @Annotated
  public final void bindToService() {
    this.ensureInitialized();
    this.checkInitialized();
    if (!this.isConnected()) {
      if (!isServiceAvailable()) {
        if (this.appMeasurement.getConfigStore().shouldUseLite()) {
          return;
        }
        this.appMeasurement.getDispatcher();
        PackageManager packageManager = this.appMeasurement.getContext().getPackageManager();
        Intent intent = (new Intent()).setClassName(this.appMeasurement.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent, 65536);
        if (queryIntentServices != null && queryIntentServices.size() > 0) {
          Intent startServiceIntent = new Intent("com.google.android.gms.measurement.START");
          Context context = this.appMeasurement.getContext();
          this.appMeasurement.getDispatcher();
          ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
          startServiceIntent.setComponent(componentName);
          this.connectionCallbacks.connect(startServiceIntent);
          return;
        }

        this.appMeasurement.getStorage().warn().log("Unable to use remote or local measurement implementation. Please register the AppMeasurementService service in the app manifest");
        return;
      }

      this.connectionCallbacks.connect();
    }

  }

  /**
   * When clearData is true, local data is reset even if the service turns out incompatible; the
   * enable task is queued only for a compatible service.
   */
  @Annotated
  public final void setMeasurementEnabled(boolean clearData) {
    ensureInitialized();
    checkInitialized();
    if (clearData) {
      checkInitialized2();
      appMeasurement.getUploadManager().reset();
    }
    if (isServiceCompatible()) {
      AppMetadata appMetadata = createRequestInfo(false);
      enqueue(new MeasurementEnabledTask(this, appMetadata));
    }
  }

  /**
   * Static bridges that let code outside this class call the private queue and scheduling methods.
   */
  static public void runPendingTasksStatic(MeasurementServiceClient2 client){
    client.runPendingTasks();
  }

  static public void scheduleUploadStatic(MeasurementServiceClient2 client){
    client.scheduleUpload();
  }

  /**
   * Acts only while a service is set, so repeated disconnect notices after the first do nothing.
   * Clearing service before bindToService makes isConnected false, so a new bind is started.
   */
  public static void handleDisconnect(MeasurementServiceClient2 client, ComponentName name) {
    client.ensureInitialized();
    if (client.service != null) {
      client.service = null;
      client.appMeasurement.getStorage().verbose().log("Disconnected from device MeasurementService", name);
      client.ensureInitialized();
      client.bindToService();
    }
  }

  /**
   * The remoteService argument is not used; the stored service is cleared and null is always
   * returned.
   */
  public static RemoteService clearService(MeasurementServiceClient2 client, RemoteService remoteService) {
    client.service = null;
    return null;
  }

  public static RemoteService getService(MeasurementServiceClient2 client){
    return client.service;
  }

  public static ConnectionCallbacks getConnectionCallbacks(MeasurementServiceClient2 client){
    return client.connectionCallbacks;
  }

  public final Boolean getServiceAvailable() {
    return this.serviceAvailable;
  }

  /**
   * Delegates to sendQueuedData with the same arguments.
   */
  public final void processBatchedEvents(RemoteService remoteService, AbstractParcelable pending, AppMetadata appMetadata) {
    sendQueuedData(remoteService, pending, appMetadata);
  }
}
