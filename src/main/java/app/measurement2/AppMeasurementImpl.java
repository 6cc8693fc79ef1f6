/*
 * Builds and holds the single process-wide measurement engine, passing itself to every component
 * it creates and handing them out through getters that throw IllegalStateException when a
 * component is missing or not yet initialized. getInstance creates the instance once. The
 * constructor builds the core components and registers an InitListener with the Client. The static
 * initialize builds the remaining components and finally sets the flag that isUploadAllowed
 * requires. updateConsentAndUpload then reconciles consent, stored app ids and preferences and
 * starts upload work when allowed, while fetchDeferredDeepLink and onDeferredLinkResponse form a
 * request and response pair.
 */
package app.measurement2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import annotations2.Clock;
import annotations2.KeepMarker;
import annotations2.SystemClockSource;

import app.common.Preconditions;

import app.measurement.ConfigSupplier;
import app.measurement.Flag;
import app.measurement.InitializationParams;
import app.measurement.Tracer;

import wrappers.PackageInfoSource;

import threading.Annotated;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton instance of the measurement SDK that owns its scoped components.
 *
 * Obtain it through {@link AppMeasurementImpl#getInstance(Context, InitializationParams, Long)}.
 *
 * The constructor creates the core components; the remaining ones are set up in
 * {@link AppMeasurementImpl#initialize(AppMeasurementImpl, AppSettings)}.
 */
public final class AppMeasurementImpl implements AppComponents {
    private final ScreenTracker dataCollector;
    private final LifecycleTracker eventStore;
    private final ClientManager deferredLinkClient;
    private final SessionTracker receiverHelper;
    private final Context context;
    private final String packageName;
    private final String appId;
    private final String appInstanceId;
    private final boolean debugEnabled;
    /**
     * Taken from settings.startTime, or from the clock when that is null. It is the timestamp used
     * for consent updates and for the persisted first open time.
     */
    @KeepMarker
    public final long installTime;
    private final Clock clock;
    private final Storage storage;
    private final String appName;
    private final AppMeasurementImpl2 serviceManager;
    private MeasurementServiceClient2 callbackHandler;
    private final SessionManager sessionManager;
    private final AnalyticsUtils networkManager;
    private final SessionSettings prefs;
    private final AnalyticsConfig configStore;
    private AppInfoProvider appInfo;
    private UploadManager uploadManager;
    private Initializer initializer;
    private final TaggedLogger2 logger;
    private final Client eventDispatcher;
    @KeepMarker
    public Boolean measurementDeactivatedSetting;
    @KeepMarker
    public Boolean measurementEnabledSetting;
    /**
     * Starts true. When setMeasurementActive(false) is called, getMeasurementStatus returns 8
     * until it is set back.
     */
    private volatile boolean measurementActive;
    /**
     * Value of clock.elapsedRealtime() at the last upload check. Zero means no check has run yet,
     * which forces isUploadAllowed to recompute.
     */
    private long lastCheckTime;
    /**
     * May be null, which isDataCollectionEnabled treats as false and getMeasurementStatus skips
     * entirely. It can be replaced at any time from getInstance, hence volatile.
     */
    private volatile Boolean dataCollectionEnabled;
    /**
     * Plain int bumped by incrementExpectedComponents, unlike the atomic counter below. initialize
     * compares the two and logs an error, without throwing, when they differ.
     */
    private int expectedComponents;
    private boolean initialized;
    private final AtomicInteger initializedComponents = new AtomicInteger(0);
    /**
     * Cached result of isUploadAllowed, null until the first check.
     */
    private Boolean cachedEnabled;
    private Helper helper;

    /**
     * Order matters here: a getter throws "Component not created" for any field not yet assigned.
     * For example, nothing built before the logger assignment can log through getStorage.
     */
    public AppMeasurementImpl(AppSettings settings) {
        Preconditions.checkNotNull(settings);
        // The same Storage is also published in the static Flags.storage. The context field is
        // assigned inline so that later steps can use it.
        storage = Flags.storage = new Storage(context = settings.context);
        appId = settings.name;
        appInstanceId = settings.appId;
        packageName = settings.appKey;
        debugEnabled = settings.enabled;
        dataCollectionEnabled = settings.defaultEnabled;
        appName = settings.version;
        measurementActive = true;

        // Extras are read only when both the config and its extras are present. Values that are
        // not Boolean are ignored, leaving the field null.
        if (settings.config != null && settings.config.extras != null) {
            Object enabledSetting = settings.config.extras.get("measurementEnabled");
            if (enabledSetting instanceof Boolean) {
                measurementEnabledSetting = (Boolean) enabledSetting;
            }

            enabledSetting = settings.config.extras.get("measurementDeactivated");
            if (enabledSetting instanceof Boolean) {
                measurementDeactivatedSetting = (Boolean) enabledSetting;
            }
        }

        Flag.initialize(this.context);
        clock = SystemClockSource.getInstance();
        installTime = settings.startTime != null ? settings.startTime : clock.currentTimeMillis();

        configStore = new AnalyticsConfig(this);

        // Each component is built in a local variable, initialized, and only then stored in its
        // final field. A getter therefore never hands out a half-initialized component.
        SessionSettings p = new SessionSettings(this);
        p.initializeOnce();
        prefs = p;

        TaggedLogger2 l = new TaggedLogger2(this);
        l.initializeOnce();
        logger = l;

        AnalyticsUtils a = new AnalyticsUtils(this);
        a.initializeOnce();
        networkManager = a;

        SessionManager s = new SessionManager(this);
        s.initializeOnce();
        sessionManager = s;

        // Never initialized here, which is why getEventStore checks only for null.
        eventStore = new LifecycleTracker(this);

        ScreenTracker d = new ScreenTracker(this);
        d.initializeComponent();
        dataCollector = d;

        AppMeasurementImpl2 e = new AppMeasurementImpl2(this);
        e.initializeComponent();
        serviceManager = e;

        SessionTracker receiverHelper = new SessionTracker(this);
        receiverHelper.initializeComponent();
        this.receiverHelper = receiverHelper;

        ClientManager deferredLinkClient = new ClientManager(this);
        deferredLinkClient.initializeOnce();
        this.deferredLinkClient = deferredLinkClient;

        Client c = new Client(this);
        c.initializeOnce();
        eventDispatcher = c;

        // z is true when there is no config or its sessionId is 0. Only then are the activity
        // callbacks registered.
        boolean z = settings.config == null || settings.config.sessionId == 0;
        if (this.context.getApplicationContext() instanceof Application) {
            // getServiceManager succeeds here only because serviceManager was created and
            // initialized just above.
            AppMeasurementImpl2 s2 = getServiceManager();

            if (s2.appMeasurement.context.getApplicationContext() instanceof Application) {
                Application app = (Application) s2.appMeasurement.context.getApplicationContext();
                if (s2.activityCallbacks == null) {
                    s2.activityCallbacks = new ActivityCallbacks(s2, null);
                }
                if (z) {
                    // Unregistering first keeps the single shared callbacks object from being
                    // added to the Application twice, which would deliver every activity event
                    // twice.
                    app.unregisterActivityLifecycleCallbacks(s2.activityCallbacks);
                    app.registerActivityLifecycleCallbacks(s2.activityCallbacks);
                    s2.appMeasurement.getStorage().getVerboseLogger()
                            .log("Registered activity lifecycle callback");
                }
            }
        } else {
            getStorage().getWarnLogger().log("Application context is not an Application");
        }

        // Registered last, after every final component field is assigned.
        c.register(new InitListener(this, settings));
    }

    private static volatile AppMeasurementImpl instance; // = null

    public static AppMeasurementImpl getInstance(Context context, InitializationParams params, Long time) {
        // When appVersion or packageName is missing, params is rebuilt from its timestamp,
        // sessionId, isDebug, appId and extras, with the other arguments null.
        if (params != null && (params.appVersion == null || params.packageName == null)) {
            params = new InitializationParams(params.timestamp, params.sessionId, params.isDebug,
                    params.appId,null, null, params.extras, null
            );
        }

        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());

        // Double-checked locking on the volatile field: only the first caller's params and time
        // build the instance. Later calls ignore them, except for the data collection default
        // below.
        if (instance == null) {
            synchronized (AppMeasurementImpl.class) {
                if (instance == null) {
                    instance = new AppMeasurementImpl(new AppSettings(context, params, time));
                }
            }
        } else if (params != null && params.extras != null
                && params.extras.containsKey("dataCollectionDefaultEnabled")) {
            Preconditions.checkNotNull(instance);
            instance.setDataCollectionEnabled(params.extras.getBoolean("dataCollectionDefaultEnabled"));
        }

        Preconditions.checkNotNull(instance);
        return instance;
    }

    // Creates the remaining components and logs start-up diagnostics
    public static void initialize(AppMeasurementImpl measurement, AppSettings settings) {
        measurement.getConfig().checkNotMainThread();
        measurement.configStore.getAppIdPrefix();

        Initializer i = new Initializer(measurement);
        i.initializeOnce();
        measurement.initializer = i;

        AppInfoProvider appInfo = new AppInfoProvider(measurement, settings.delay);
        appInfo.initializeComponent();
        measurement.appInfo = appInfo;

        UploadManager uploadManager = new UploadManager(measurement);
        uploadManager.initializeComponent();
        measurement.uploadManager = uploadManager;

        MeasurementServiceClient2 callbackHandler = new MeasurementServiceClient2(measurement);
        callbackHandler.initializeComponent();
        measurement.callbackHandler = callbackHandler;

        // networkManager and prefs were created and initializeOnce'd in the constructor, but their
        // initialize step runs only here.
        measurement.networkManager.initialize();
        measurement.prefs.initialize();
        // AppInfoProvider reads the preferences and the utilities as it collects the app identity,
        // so it is initialized once both are.
        measurement.appInfo.initialize();

        // getHelper returns null until this assignment.
        measurement.helper = new Helper(measurement);
        measurement.appInfo.checkInitialized();

        TaggedLogger infoLogger = measurement.getStorage().getInfoLogger();
        measurement.configStore.getVersionCode();

        infoLogger.logWithArg("App measurement initialized, version", 42004L);
        measurement.getStorage().getInfoLogger()
                .log("To enable debug logging run: " + "adb shell setprop log.tag." + "FA" +
                        " VERBOSE");
        String appId = appInfo.getAppId();
        // Debug hints are logged only when the configured app id is empty. The branch chosen
        // depends on whether the network manager recognizes the collected app id as the stored
        // one.
        if (TextUtils.isEmpty(measurement.appId)) {
            if (measurement.getNetworkManager().isStoredAppInstanceId(appId)) {
                measurement.getStorage().getInfoLogger().log(
                        "Faster debug mode event logging enabled. To disable, " +
                                "run:\n" +
                                "  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                measurement.getStorage().getInfoLogger().log("To enable faster debug mode event " +
                        "logging run:\n  adb shell setprop debug.firebase" +
                        ".analytics.app " + appId);
            }
        }
        measurement.getStorage().getDebugLogger().log("Debug-level message logging enabled");
        // A mismatch is logged but not treated as fatal. For example, 12 expected against 11
        // counted logs the pair (12, 11), and start-up still completes.
        if (measurement.expectedComponents != measurement.initializedComponents.get()) {
            measurement.getStorage().getErrorLogger().logPair("Not all components " +
                            "initialized", measurement.expectedComponents,
                    measurement.initializedComponents.get()
            );
        }
        // Set last, so isUploadAllowed throws for any call that arrives before initialization has
        // finished.
        measurement.initialized = true;
    }

    public static final void throwUnexpectedClientCall() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Checks only that the component exists, not that it is initialized.
     */
    private static final void checkCreated(ServiceHolder s) {
        if (s == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Both checkers build the same message. The extra capacity of 27 is exactly the length of
     * "Component not initialized: ", so the builder never grows.
     */
    private static final void checkInitialized(InitializableComponent i) {
        if (i == null) {
            throw new IllegalStateException("Component not created");
        }

        if (!i.isInitialized()) {
            String className = String.valueOf(i.getClass());
            StringBuilder s = new StringBuilder(className.length() + 27);
            s.append("Component not initialized: ");
            s.append(className);
            throw new IllegalStateException(s.toString());
        }
    }

    /**
     * Same as checkInitialized, but for components built on InitOnceBase, such as the logger and
     * the Client.
     */
    private static final void checkComponentInitialized(InitOnceBase base) {
        if (base == null) {
            throw new IllegalStateException("Component not created");
        }

        if (!base.isInitialized()) {
            String desc = String.valueOf(base.getClass());
            StringBuilder sb = new StringBuilder(desc.length() + 27);
            sb.append("Component not initialized: ");
            sb.append(desc);
            throw new IllegalStateException(sb.toString());
        }
    }

    @Annotated
    public final boolean isDataCollectionEnabled() {
        // A null value counts as disabled.
        return dataCollectionEnabled != null && dataCollectionEnabled;
    }

    @Override
    @Pure
    public final TaggedLogger2 getStorage() {
        // Throws when the logger is absent or not initialized; getLoggerIfReady returns null in
        // those cases instead.
        checkComponentInitialized(logger);
        return logger;
    }

    @Annotated
    public final boolean isMeasurementReady() {
        // Only status 0 counts as ready; every other code means some setting blocked measurement.
        return getMeasurementStatus() == 0;
    }

    @Annotated
    public final int getMeasurementStatus() {
        // The first matching rule decides the result. In order, they are: config deactivation (1),
        // the deactivated setting (2), inactive (8), the stored preference (0/3), manifest
        // metadata (0/4), the enabled setting (0/5), and the default flag with a non-null
        // dataCollectionEnabled (0/7); otherwise the result is 0.
        getConfig().checkNotMainThread();
        if (!this.configStore.isDataCollectionDeactivated()) {
            Boolean measurementDeactivatedSetting = this.measurementDeactivatedSetting;
            if (measurementDeactivatedSetting != null && measurementDeactivatedSetting) {
                return 2;
            }

            // Check measurementActive
            getConfig().checkNotMainThread();
            if (!measurementActive) {
                return 8;
            }

            // The stored preference wins over later sources. For example, a stored false with
            // metadata true still yields 3.
            Boolean flag = getPrefs().getMeasurementEnabled();
            if (flag != null) {
                if (flag) {
                    return 0;
                }
                return 3;
            }
            flag = this.configStore.getMetadataBoolean("firebase_analytics_collection_enabled");
            if (flag != null) {
                if (flag) {
                    return 0;
                }
                return 4;
            }
            flag = this.measurementEnabledSetting;
            if (flag != null) {
                if (flag) {
                    return 0;
                }
                return 5;
            }

            // dataCollectionEnabled is consulted only when the DATA_COLLECTION_DEFAULT flag is on.
            // With the flag off, a false value here does not block measurement.
            if (this.configStore.getBooleanFlag(null, Flags.DATA_COLLECTION_DEFAULT)
                    && dataCollectionEnabled != null) {
                if (dataCollectionEnabled) {
                    return 0;
                }
                return 7;
            }
            return 0;
        }
        return 1;
    }

    @Annotated
    public final void setMeasurementActive(boolean active) {
        this.getConfig().checkNotMainThread();
        // volatile write, so threads reading isMeasurementActive see the change.
        measurementActive = active;
    }

    @Pure
    public final ScreenTracker getDataCollector() {
        checkInitialized(dataCollector);
        return dataCollector;
    }

    @Annotated
    public final void updateConsentAndUpload(InitializationParams params) {
        getConfig().checkNotMainThread();
        // c starts as the stored consent and is replaced only when a new consent cs is chosen
        // below.
        ConsentSettings c = getPrefs().getConsentSettings();
        SessionSettings prefs = getPrefs();
        prefs.checkNotMainThread();
        // A missing consent_source reads as 100.
        int v = prefs.getPreferences().getInt("consent_source", 100);

        ConsentSettings cs = null;
        int s = 100;
        Boolean a0 = this.configStore.getMetadataBoolean("google_analytics_default_allow_ad_storage");
        Boolean a1 = configStore.getMetadataBoolean("google_analytics_default_allow_analytics_storage");
        // Manifest defaults apply when at least one of the two keys is present and the preferences
        // accept source -10. Those defaults are then stored with source -10.
        if ((a0 != null || a1 != null) && getPrefs().isConsentGranted(-10)) {
            cs = new ConsentSettings(a0, a1);
            s = -10;
        } else if (!TextUtils.isEmpty(getAppIdentity().getGoogleAppId()) && (v == 0 || v == 30 || v == 10 || v == 30 || v == 30 || v == 40)) {
            getServiceManager().setConsentSettings(ConsentSettings.DEFAULT, -10, this.installTime);
        } else {
            ConfigSupplier.enable();
            // Consent from the params extras is taken at source 30 only when the preferences
            // accept it. A result equal to DEFAULT is discarded, so nothing is written for it.
            if ((!this.configStore.getBooleanFlag(null, Flags.CONSENT_FROM_PARAMS) || TextUtils.isEmpty(getAppIdentity().getGoogleAppId())) && params != null && params.extras != null && getPrefs().isConsentGranted(30)) {
                cs = ConsentSettings.fromBundle(params.extras);
                if (!cs.equals(ConsentSettings.DEFAULT)) {
                    s = 30;
                } else {
                    cs = null;
                }
            }
        }
        if (cs != null) {
            getServiceManager().setConsentSettings(cs, s, this.installTime);
            c = cs;
        }

        // Always runs, using either the new consent or the previously stored one.
        getServiceManager().updateMeasurementState(c);
        // The first open time is written only while it is still 0, so later launches keep the
        // original value.
        if (getPrefs().firstOpenTime.get() == 0) {
            this.getStorage().getVerboseLogger().logWithArg("Persisting first open", this
                    .installTime);
            this.getPrefs().firstOpenTime.set(this.installTime);
        }
        this.getServiceManager().configCache.load();

        // When uploads are not allowed, each missing requirement is logged separately, but only if
        // measurement would otherwise be ready.
        if (!isUploadAllowed())  {
            if (isMeasurementReady()) {
                if (!getNetworkManager().hasPermission("android.permission" +
                        ".INTERNET")) {
                    getStorage().getErrorLogger().log("App is missing INTERNET permission");
                }
                if (!getNetworkManager().hasPermission("android.permission" +
                        ".ACCESS_NETWORK_STATE")) {
                    getStorage().getErrorLogger().log("App is missing " +
                            "ACCESS_NETWORK_STATE permission");
                }
                // The receiver and service are checked only under the same condition that
                // isUploadAllowed uses as its fallback: package info unavailable and lite mode
                // off.
                if (!PackageInfoSource.get(this.context)
                        .isAvailable() && !configStore.shouldUseLite()) {

                    if (!AnalyticsUtils.isReceiverEnabled(this.context)) {
                        getStorage().getErrorLogger().log("AppMeasurementReceiver not " +
                                "registered/enabled");
                    }
                    if (!AnalyticsUtils.isMeasurementServiceEnabled(this.context, false)) {
                        getStorage().getErrorLogger().log("AppMeasurementService not " +
                                "registered/enabled");
                    }
                }
                getStorage().getErrorLogger().log("Uploading is not possible. App measurement " +
                        "disabled");
            }
        } else {
            if (!TextUtils.isEmpty(this.getAppIdentity().getGoogleAppId()) ||
                    !TextUtils.isEmpty(this.getAppIdentity().getAdmobAppId())) {
                AnalyticsUtils networkManager = getNetworkManager();
                String googleAppId = this.getAppIdentity().getGoogleAppId();
                prefs = getPrefs();
                prefs.checkNotMainThread();
                String prefAppId = prefs.getPreferences().getString("gmp_app_id", null);
                String admobAppId = this.getAppIdentity().getAdmobAppId();
                prefs = getPrefs();
                prefs.checkNotMainThread();

                // The ids just read from the app identity are compared with those stored on the
                // previous run. A change triggers the reset below.
                if (networkManager.areValuesDifferent(googleAppId,
                        prefAppId, admobAppId,
                        prefs.getPreferences().getString("admob_app_id", null))) {

                    getStorage().getInfoLogger().log("Rechecking which service to use due to a " +
                            "GMP App Id change");

                    prefs = this.getPrefs();
                    prefs.checkNotMainThread();
                    // clear() wipes every preference, so the measurement enabled value is read
                    // beforehand and restored afterwards when it was set.
                    Boolean measurementEnabled = prefs.getMeasurementEnabled();
                    SharedPreferences.Editor edit = prefs.getPreferences().edit();
                    edit.clear();
                    edit.apply();
                    if (measurementEnabled != null) {
                        prefs.setMeasurementEnabled(measurementEnabled);
                    }
                    // After the reset, upload state and the service binding start fresh. The first
                    // open time becomes this launch's install time, and the instance id is
                    // cleared.
                    getUploadManager().reset();
                    callbackHandler.disconnect();
                    callbackHandler.bindToService();

                    getPrefs().firstOpenTime.set(installTime);
                    getPrefs().appInstanceId.set(null);
                }

                // The current ids are stored on every run, so that the next run compares against
                // them.
                prefs = getPrefs();
                String gappid = getAppIdentity().getGoogleAppId();
                prefs.checkNotMainThread();
                SharedPreferences.Editor edit = prefs.getPreferences().edit();
                edit.putString("gmp_app_id", gappid);
                edit.apply();

                prefs = getPrefs();
                String adappid = getAppIdentity().getAdmobAppId();
                prefs.checkNotMainThread();
                edit = prefs.getPreferences().edit();
                edit.putString("admob_app_id", adappid);
                edit.apply();
            }

            // An invalid consent clears the stored instance id before it is handed to the service
            // manager.
            if (!getPrefs().getConsentSettings().isValid()) {
                getPrefs().appInstanceId.set(null);
            }

            getServiceManager().setAppInstanceId(getPrefs().appInstanceId.get());
            Tracer.enable();

            // When the remote config class cannot be loaded, any stored feature rollouts are
            // dropped with a warning.
            if (this.configStore.getBooleanFlag(null, Flags.ROLLOUT_CLEANUP)) {
                ServiceHolder network = this.getNetworkManager();
                try {
                    network.appMeasurement.context.getClassLoader().loadClass(
                            ("com.google.firebase" + ".remoteconfig.FirebaseRemoteConfig"));
                } catch (ClassNotFoundException e) {
                    if (!TextUtils.isEmpty(getPrefs().firebaseFeatureRollouts.get())) {
                        this.getStorage().getWarnLogger().log("Remote config removed with active " +
                                "feature rollouts");
                        this.getPrefs().firebaseFeatureRollouts.set(null);
                    }
                }
            }

            if (!TextUtils.isEmpty(getAppIdentity().getGoogleAppId()) ||
                    !TextUtils.isEmpty(getAppIdentity().getAdmobAppId())) {
                boolean z = isMeasurementReady();
                // The deferred collection flag is written only once, while it is unset, and only
                // when collection is not deactivated. It records whether measurement was not ready
                // at that time.
                if (!this.getPrefs().hasDeferredAnalyticsCollection() && !(this.configStore
                        .isDataCollectionDeactivated())) {
                    this.getPrefs().setDeferredAnalyticsCollection(!z);
                }

                if (z) {
                    this.getServiceManager().onAppStart();
                }
                this.getReceiverHelper().timerObserver.start();
                this.getCallbackHandler().getAppInstanceId(new AtomicReference<>());
                this.getCallbackHandler().setDefaultEventParams(getPrefs()
                        .defaultEventParameters.get());
            }
        }
        // Set at the end of every path through this method.
        getPrefs().allowRemoteDynamite.set(true);
    }


    @Pure
    public final MeasurementServiceClient2 getCallbackHandler() {
        checkInitialized(callbackHandler);
        return callbackHandler;
    }

    @Pure
    public final LifecycleTracker getEventStore() {
        // Only a null check, because this component is never initialized by this class.
        if (eventStore == null) throw new IllegalStateException("Component not created");

        return eventStore;
    }

    @Pure
    public final Initializer getInitializer() {
        checkComponentInitialized(initializer);
        return initializer;
    }

    @Annotated
    public final boolean isMeasurementActive() {
        getConfig().checkNotMainThread();
        return measurementActive;
    }

    @Pure
    public final SessionSettings getPrefs() {
        // Checks existence only, so callers may reach the preferences before initialize has run
        // their initialize step.
        checkCreated(prefs);
        return prefs;
    }

    @Override
    @Pure
    public final Client getConfig() {
        // The Client held in eventDispatcher; every checkNotMainThread call in this class goes
        // through it and fails if it is not initialized.
        checkComponentInitialized(eventDispatcher);
        return eventDispatcher;
    }

    @Pure
    public final boolean isAppIdEmpty() {
        return TextUtils.isEmpty(appId);
    }

    @Annotated
    public final void fetchDeferredDeepLink() {
        getConfig().checkNotMainThread();
        checkComponentInitialized(getDeferredLinkClient());

        String appid = getAppIdentity().getAppId();
        // The pair holds the id string first and a Boolean second. The request is skipped when
        // ADID collection is off, the Boolean is true, or the id is empty.
        Pair p = getPrefs().getAdvertisingIdInfo(appid);
        if (!configStore.isAdidCollectionEnabled() || ((Boolean) p.second).booleanValue()
                || TextUtils.isEmpty((CharSequence) p.first)) {
            getStorage().getDebugLogger().log("ADID unavailable to retrieve Deferred Deep Link. " +
                    "Skipping");
            return;
        }

        ClientManager deferredLinkClient = getDeferredLinkClient();
        deferredLinkClient.checkInitialized();
        NetworkInfo ni = null;
        // A missing ConnectivityManager or a SecurityException both count as no network.
        ConnectivityManager c = (ConnectivityManager) deferredLinkClient.appMeasurement.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (c != null) {
            try {
                ni = c.getActiveNetworkInfo();
            } catch (SecurityException se) {
                ni = null;
            }
        }

        if (ni == null || !ni.isConnected()) {
            getStorage().getWarnLogger()
                    .log("Network is not available for Deferred Deep Link request. Skipping");
            return;
        }
        AnalyticsUtils manager = getNetworkManager();
        getAppIdentity().appMeasurement.configStore.getVersionCode();
        // The stored attempt count is passed minus one; for example, 3 stored attempts pass 2.
        URL u = manager.buildDeferredDeepLinkUrl(42004L, appid, (String) p.first, getPrefs()
                .deepLinkRetrievalAttempts.get() + -1L);
        if (u != null) {
            deferredLinkClient = getDeferredLinkClient();
            DeferredLinkCallback callback = new DeferredLinkCallback(this);
            deferredLinkClient.checkNotMainThread();
            deferredLinkClient.checkInitialized();
            Preconditions.checkNotNull(u);
            Preconditions.checkNotNull(callback);
            // The request runs on the Client. Its result is expected to come back through
            // DeferredLinkCallback.
            deferredLinkClient.appMeasurement.getConfig().execute(new DeferredLinkRequest
                    (deferredLinkClient, appid, u, null, null, callback, null
            ));
        }
    }

    @Pure
    public final SessionManager getSessionManager() {
        checkCreated(sessionManager);
        return sessionManager;
    }

    public final void onDeferredLinkResponse(String appid, int statusCode, Throwable exception,
                                             byte[] response, Map headers) {
        // Codes 200, 204 and 304 go on to parse the response; any other code is logged and the
        // method returns.
        if (statusCode != 200 && statusCode != 204) {
            if (statusCode != 304) {
                getStorage().getWarnLogger().logPair("Network Request for Deferred Deep Link " +
                        "failed. response, exception", statusCode, exception
                );
                return;
            }
            statusCode = 304;
        }

        if (exception == null) {
            // Retrieval is marked complete as soon as no exception occurred, even if the body
            // later proves empty or invalid.
            getPrefs().deepLinkRetrievalComplete.set(true);

            if (response == null || response.length == 0) {
                getStorage().getDebugLogger().log("Deferred Deep Link response empty.");
                return;
            }

            // Decoded with the platform default charset.
            String responseBody = new String(response);
            JSONObject json;
            try{
                json = new JSONObject(responseBody);
                String deeplink = json.optString("deeplink", "");
                String gclid = json.optString("gclid", "");
                // A missing timestamp reads as 0.
                double timestamp = json.optDouble("timestamp", 0);

                if (TextUtils.isEmpty(deeplink)) {
                    getStorage().getDebugLogger().log("Deferred Deep Link is empty.");
                    return;
                }

                ServiceHolder network = getNetworkManager();
                if (!TextUtils.isEmpty(deeplink)) {
                    // The deep link is accepted only if at least one activity resolves an
                    // ACTION_VIEW intent for it; otherwise control falls through to the validation
                    // warning.
                    List<ResolveInfo> resolveInfos = network.appMeasurement.context.getPackageManager()
                            .queryIntentActivities(new Intent(
                                    "android.intent.action.VIEW", Uri.parse(deeplink)), 0
                            );

                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        // Logs a "_cmp" event with origin "auto", carrying the gclid and
                        // "_cis"="ddp".
                        this.serviceManager.logEvent("auto", "_cmp", bundle);

                        ServiceHolder network2 = getNetworkManager();
                        if (!TextUtils.isEmpty(deeplink)) {
                            boolean success;
                            try {
                                SharedPreferences.Editor e = network2.appMeasurement.context
                                        .getSharedPreferences("google.analytics.deferred.deeplink" + ".prefs", 0)
                                        .edit();
                                e.putString("deeplink", deeplink);
                                // The double is stored as its raw long bits, so readers must
                                // convert it back with Double.longBitsToDouble.
                                e.putLong("timestamp", Double.doubleToRawLongBits(timestamp)
                                );
                                // commit() writes synchronously and reports success. The broadcast
                                // is sent only after the value has been persisted.
                                success = e.commit();
                            } catch (RuntimeException re) {
                                network2.appMeasurement.getStorage().getErrorLogger().logWithArg("Failed to persist" +
                                        " Deferred Deep Link. exception", re);
                                return;
                            }
                            if (success) {
                                Intent intent = new Intent("android.google.analytics" + ".action.DEEPLINK_ACTION");
                                network2.appMeasurement.context.sendBroadcast(intent);
                            }
                        }
                        return;
                    }
                }
                // Reached when no activity resolves the deep link.
                getStorage().getWarnLogger().logPair("Deferred Deep Link validation failed. gclid, deep link",
                        gclid, deeplink);
            } catch (JSONException e) {
                getStorage().getErrorLogger().logWithArg("Failed to parse the Deferred Deep Link response. exception", e
                );
            }
        } else {
            getStorage().getWarnLogger().logPair("Network Request for Deferred Deep Link failed. response, " +
                    "exception", statusCode, exception
            );
        }
    }

    @Pure
    public final SessionTracker getReceiverHelper() {
        checkInitialized(receiverHelper);
        return receiverHelper;
    }

    @Pure
    public final UploadManager getUploadManager() {
        checkInitialized(uploadManager);
        return uploadManager;
    }

    @Pure
    public final AppMeasurementImpl2 getServiceManager() {
        checkInitialized(serviceManager);
        return serviceManager;
    }

    @Annotated
    public final void setDataCollectionEnabled(boolean enabled) {
        // No thread check; the field is volatile so getMeasurementStatus sees the new value.
        dataCollectionEnabled = enabled;
    }

    public final void onComponentInitialized() {
        // Called by components as they finish initializing; initialize compares the total with
        // expectedComponents.
        initializedComponents.incrementAndGet();
    }

    @Pure
    public final ClientManager getDeferredLinkClient() {
        checkComponentInitialized(deferredLinkClient);
        return deferredLinkClient;
    }

    @Pure
    public final AppInfoProvider getAppIdentity() {
        checkInitialized(this.appInfo);
        return this.appInfo;
    }

    @Pure
    public final AnalyticsUtils getNetworkManager() {
        checkCreated(networkManager);
        return networkManager;
    }

    @Annotated
    public final boolean isUploadAllowed() {
        if (!initialized) throw new IllegalStateException("AppMeasurement is not initialized");

        getConfig().checkNotMainThread();

        // Recomputes when there is no cached value, when there was no earlier check, or when the
        // cached value is false and more than 1000 ms have passed. A true result is never
        // rechecked. For example, false at 5000 ms stays cached at 5800 ms and is recomputed at
        // 6100 ms.
        if (cachedEnabled == null || lastCheckTime == 0L || (cachedEnabled != null && !cachedEnabled
                && Math.abs(clock.elapsedRealtime() - lastCheckTime) > 1000L)) {
            lastCheckTime = clock.elapsedRealtime();
            // Requires both permissions, plus either available package info, lite mode, or an
            // enabled receiver and service.
            cachedEnabled = getNetworkManager().hasPermission("android.permission.INTERNET") &&
                    getNetworkManager().hasPermission("android.permission.ACCESS_NETWORK_STATE") &&
                    (PackageInfoSource.get(context).isAvailable() ||
                            configStore.shouldUseLite() ||
                            (AnalyticsUtils.isReceiverEnabled(context) &&
                                    AnalyticsUtils.isMeasurementServiceEnabled(context, false))
                    );
            if (cachedEnabled) {
                // This expression stays true only when validateAppIdConfig returns true or an
                // admob app id is present.
                cachedEnabled = !getNetworkManager().validateAppIdConfig(getAppIdentity().getGoogleAppId(),
                        getAppIdentity().getAdmobAppId(), getAppIdentity().getGaAppId()) &&
                        TextUtils.isEmpty(getAppIdentity().getAdmobAppId()) ? false : true;
            }
        }
        return cachedEnabled;
    }

    @Pure
    public final String getPackageName() {
        return packageName;
    }

    @SideEffectFree
    public final Helper getHelper() {
        // Null until initialize creates it.
        return helper;
    }

    @Pure
    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    @Pure
    public final String getAppName() {
        return appName;
    }

    @SideEffectFree
    public final Client getEventDispatcher() {
        return eventDispatcher;
    }

    @Override
    @Pure
    public final Context getContext() {
        return context;
    }

    @Pure
    public final AnalyticsConfig getConfigStore() {
        return configStore;
    }

    @Override
    @Pure
    public final Clock getScheduler() {
        return clock;
    }

    @Pure
    public final String getAppId() {
        return appId;
    }

    @Override
    @Pure
    public final Storage getDispatcher() {
        return storage;
    }

    public final TaggedLogger2 getLoggerIfReady() {
        // Returns null instead of throwing, for callers that may run before the logger is ready.
        if (logger == null || !logger.isInitialized()) {
            return null;
        }
        return logger;
    }

    public final void incrementExpectedComponents() {
        // Not atomic, so calls are expected from a single thread during start-up.
        expectedComponents++;
    }

    @Pure
    public final String getAppInstanceId() {
        return appInstanceId;
    }

    /**
     * The engine here always runs in the app's own process, never in a measurement service's.
     */
    public final boolean isServiceProcess() {
        return false;
    }

    // The components under the other names their callers use.
    public final TaggedLogger2 getLogger() {
        return getStorage();
    }

    public final SessionManager getFormatter() {
        return getSessionManager();
    }

    public final SessionSettings getSessionSettings() {
        return getPrefs();
    }

    public final LifecycleTracker getLifecycleTracker() {
        return getEventStore();
    }

    public final AnalyticsUtils getUtils() {
        return getNetworkManager();
    }

    public final AnalyticsConfig getLifecycle() {
        return getConfigStore();
    }

    public final Clock getClock() {
        return getScheduler();
    }

    public final String getCustomAppId() {
        return getAppId();
    }

    public final void checkState() {
        // Both of these methods only run the Client's check, and they throw when the Client is not
        // initialized.
        getConfig().checkNotMainThread();
    }

    public final void ensureInitialized() {
        getConfig().checkNotMainThread();
    }
}
