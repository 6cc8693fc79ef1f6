/*
 * Collects the host app's identity (package name, installer, label, version, configured app ids
 * and an event safelist) once in onInitialize. buildSnapshot then merges it with live preferences,
 * consent and config into an AppMetadata. onInitialize must run first, because the getters and
 * buildSnapshot call checkInitialized before reading the fields. The signing-certificate hash is
 * not read at init; buildSnapshot computes it when first needed and caches it in signatureHash.
 * Config flags and the measurement status decide which app ids are read from resources and what
 * gets logged.
 */
package app.measurement2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import app.annotation.ThreadConfined;
import app.common.Preconditions;
import app.measurement.ConfigGateHolderV2;
import app.measurement.ConfigSupplier2;
import wrappers.PackageInfoSource;

import java.security.MessageDigest;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AppInfoProvider extends InitializableComponent
{
    /**
     * Start time passed in at construction; returned unchanged as the first-launch time in every
     * snapshot.
     */
    private final long timestamp;
    private String appId;
    private String gaAppId;
    private String googleAppId;
    private String appStore;
    private String appName;
    private int versionCode;
    private String appVersion;
    /**
     * Zero means not yet computed: buildSnapshot recomputes while it is 0 and keeps any nonzero
     * result, including -1 for a failed digest or missing signatures.
     */
    private long signatureHash;
    /**
     * Set to 1 when a PackageManager existed at init and PackageInfoSource reports availability,
     * otherwise 0; exposed through getMeasurementEnabledState and copied into each snapshot.
     */
    private int measurementEnabled;
    private String admobAppId;
    /**
     * Null means no safelist applies; it stays null when the configured list is missing, empty or
     * has any rejected entry.
     */
    private List<String> safelistedEvents;

    public AppInfoProvider(AppMeasurementImpl instance, long startTime)
    {
        super(instance);
        this.timestamp = startTime;
    }

    @Override
    @EnsuresNonNull({"appId", "appStore", "appName", "gmpAppId", "gaAppId"})
    public final void onInitialize()
    {
        String packageName = appMeasurement.getContext().getPackageName();
        PackageManager pm = appMeasurement.getContext().getPackageManager();
        String installerPackageName = "unknown";
        String appName = "Unknown";
        String appVersion = "Unknown";
        // These fallbacks survive when the PackageManager is null or the package lookup fails, so
        // a snapshot then carries "Unknown" names and Integer.MIN_VALUE as the version code.
        int appVersionCode = Integer.MIN_VALUE;

        if (pm != null) {
            try {
                installerPackageName = pm.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                appMeasurement.getStorage().getErrorLogger().warn("Error retrieving app installer package name. appId",
                        TaggedLogger2.wrapString(packageName));
            }

            // A null installer becomes "manual_install" and one specific store package becomes the
            // empty string; any other installer name is kept as is, and "unknown" remains only if
            // getInstallerPackageName threw.
            if (installerPackageName == null)
                installerPackageName = "manual_install";
            else if ("com.android.vending".equals(installerPackageName))
                installerPackageName = "";

            try {
                PackageInfo packageInfo = pm.getPackageInfo(appMeasurement.getContext().getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence appNameCharSeq = pm.getApplicationLabel(packageInfo.applicationInfo);
                    // A null or empty label falls back to "Unknown" instead of storing an empty
                    // name.
                    appName = TextUtils.isEmpty(appNameCharSeq) ? "Unknown" : appNameCharSeq.toString();
                    appVersion = packageInfo.versionName;
                    appVersionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                appMeasurement.getStorage().getErrorLogger().info("Error retrieving package info. appId, appName", TaggedLogger2.wrapString(packageName), appName);
            }
        } else {
            appMeasurement.getStorage().getErrorLogger().warn("PackageManager is null, app identity information might be inaccurate. appId",
                    TaggedLogger2.wrapString(packageName));
            appName = "Unknown";
        }

        this.appId = packageName;
        this.appStore = installerPackageName;
        this.appVersion = appVersion;
        this.versionCode = appVersionCode;
        this.appName = appName;
        // Reset to the "not computed" marker so the first buildSnapshot call computes the
        // certificate hash.
        this.signatureHash = 0L;

        // True only when the app id is non-empty and the app instance id equals "am"; in that case
        // the app id becomes the starting admobAppId below.
        boolean amApp = !TextUtils.isEmpty(appMeasurement.getAppId()) && "am".equals(appMeasurement.getAppInstanceId());

        int measurementStatus = appMeasurement.getMeasurementStatus();
        // The switch only logs; status 0 is the enabled case, each other listed value names a
        // disable reason, and any value outside 0 to 7 is reported as denied storage consent. The
        // status is kept for the logging check after the id lookup.
        switch (measurementStatus) {
            case 0:
                appMeasurement.getStorage().getVerboseLogger().debug("App measurement collection enabled");
                break;
            case 1:
                appMeasurement.getStorage().getInfoLogger().debug("App measurement deactivated via the manifest");
                break;
            case 2:
                appMeasurement.getStorage().getVerboseLogger().debug("App measurement deactivated via the init parameters");
                break;
            case 3:
                appMeasurement.getStorage().getInfoLogger().debug("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                appMeasurement.getStorage().getInfoLogger().debug("App measurement disabled via the manifest");
                break;
            case 5:
                appMeasurement.getStorage().getVerboseLogger().debug("App measurement disabled via the init parameters");
                break;
            case 6:
                appMeasurement.getStorage().getWarnLoggerNoStack().debug("App measurement deactivated via resources. " +
                        "This method is being deprecated. " +
                        "Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                appMeasurement.getStorage().getInfoLogger().debug("App measurement disabled via the global data collection setting");
                break;
            default:
                appMeasurement.getStorage().getInfoLogger().debug("App measurement disabled due to denied storage consent");
                break;
        }

        // Preset to empty so the non-null checks in the getters still hold if the lookup below
        // throws IllegalStateException before reassigning them.
        googleAppId = "";
        admobAppId = "";
        gaAppId = "";

        appMeasurement.checkState();

        if (amApp)
            admobAppId = appMeasurement.getAppId();

        try {
            String packageGmpAppId = AppMeasurementUtils.getGoogleAppId(appMeasurement.getContext(), "google_app_id", appMeasurement.getAppName());
            // An empty or null resource value is stored as "" rather than null.
            googleAppId = TextUtils.isEmpty(packageGmpAppId) ? "" : packageGmpAppId;
            ConfigGateHolderV2.initialize();
            // With the GA flag on, ga_app_id is read and admob_app_id is read when either id is
            // non-empty; with it off, admob_app_id is read only when google_app_id is non-empty.
            // Otherwise admobAppId keeps the app id or "" set above.
            if (appMeasurement.getConfigStore().isEnabled(null, Flags.USE_GA_FLAG)) {
                Context context = appMeasurement.getContext();
                String name = appMeasurement.getAppName();
                Preconditions.checkNotNull(context);
                Resources resources = context.getResources();
                // An empty app name makes the resource lookup use the context's default app id
                // instead.
                if (TextUtils.isEmpty(name)) {
                    name = ContextUtils.getDefaultAppId(context);
                }
                String stringResource = ContextUtils.getStringResource("ga_app_id", resources, name);
                gaAppId = TextUtils.isEmpty(stringResource) ? "" : stringResource;
                if (!TextUtils.isEmpty(packageGmpAppId) || !TextUtils.isEmpty(stringResource)) {
                    admobAppId = ContextUtils.getStringResource("admob_app_id", resources, name);
                }
            } else if (!TextUtils.isEmpty(packageGmpAppId)) {
                Context context = appMeasurement.getContext();
                String name = appMeasurement.getAppName();
                Preconditions.checkNotNull(context);
                if (TextUtils.isEmpty(name))
                    name = ContextUtils.getDefaultAppId(context);
                admobAppId = ContextUtils.getStringResource("admob_app_id", context.getResources(), name);
            }

            // Logs only when collection is enabled, showing the google app id, or the admob id
            // when the google app id is empty.
            if (measurementStatus == 0) {
                if (TextUtils.isEmpty(googleAppId))
                    appMeasurement.getStorage().getVerboseLogger().info("App measurement enabled for app package, google app id", appId, admobAppId);
                else
                    appMeasurement.getStorage().getVerboseLogger().info("App measurement enabled for app package, google app id", appId, googleAppId);
            }
        } catch (IllegalStateException e) {
            appMeasurement.getStorage().getErrorLogger().info("Fetching Google App Id failed with exception. appId", TaggedLogger2.wrapString(packageName), e);
        }

        safelistedEvents = null;
        appMeasurement.checkState();
        // The configured list is adopted only when it is non-null, non-empty and every entry
        // passes the network manager's name check; a null list leaves safelistedEvents null
        // without a warning.
        List<String> safelist = appMeasurement.getConfigStore().getSafelistedEvents("analytics.safelisted_events");
        if (((safelist != null) && (safelist.size() == 0))) {
            appMeasurement.getStorage().getWarnLoggerNoStack().debug("Safelisted event list is empty. Ignoring");
        } else {
            // the list is only used when every entry is a valid event name
            boolean invalidEvent = false;
            if (safelist != null) {
                for (String event : safelist) {
                    if (!appMeasurement.getNetworkManager().isLetterOrUnderscoreStartedName("safelisted event", event)) {
                        invalidEvent = true;
                        break;
                    }
                }
            }
            if (!invalidEvent)
                safelistedEvents = safelist;
        }

        // Without a PackageManager the state is forced to 0 without consulting PackageInfoSource.
        if (pm != null)
             measurementEnabled = PackageInfoSource.get(appMeasurement.getContext()).isAvailable() ? 1 : 0;
        else
            measurementEnabled = 0;
    }

    @Override
    public final boolean isDataReady()
    {
        return true;
    }

    /**
     * Retrieve the values based on the config as of this time
     */
    @ThreadConfined
    public final AppMetadata buildSnapshot(String uploadApp)
    {
        // Fields set in onInitialize and a cached signature hash are reused, but prefs, consent
        // and config flags are reread, so two snapshots can differ.
        ensureDataReady();
        String appId = getAppId();
        String gmpGoogleAppId = getGoogleAppId();
        checkInitialized();
        String appVersion = this.appVersion;
        checkInitialized();
        long appVersionCode = versionCode;
        checkInitialized();
        Preconditions.checkNotNull(this.appStore);
        String appStore = this.appStore;
        appMeasurement.getConfigStore().getVersionCode();
        checkInitialized();
        ensureDataReady();
        long signatureHash = this.signatureHash;
        // Outcomes: no MD5 digest or no signatures gives -1 and is cached; no PackageManager, a
        // debug certificate or an unknown package gives 0, which is stored and so recomputed on
        // the next call; otherwise the first signature's digest is folded into a long.
        if (signatureHash == 0) {
            AnalyticsUtils utils = appMeasurement.getNetworkManager();
            Context context = appMeasurement.getContext();
            String packageName = appMeasurement.getContext().getPackageName();
            utils.ensureDataReady();
            Preconditions.checkNotNull(context);
            Preconditions.checkNotEmpty(packageName);
            PackageManager packageManager = context.getPackageManager();
            MessageDigest cert = AnalyticsUtils.getMd5Digest();
            if (cert == null) {
                utils.appMeasurement.getStorage().getErrorLogger().debug("Could not get MD5 instance");
                signatureHash = -1L;
            } else if (packageManager == null) {
                signatureHash = 0L;
            } else {
                try {
                    if (utils.isAndroidDebugCertificate(context, packageName)) {
                        signatureHash = 0;
                    } else {
                        PackageInfo packageInfo = PackageInfoSource.getPackageManager(context).getPackageInfo(utils.appMeasurement.getContext().getPackageName(), 64);
                        // Only the first signature in the array is hashed, even when the package
                        // reports more than one.
                        if (packageInfo.signatures != null && packageInfo.signatures.length > 0)
                            signatureHash = AnalyticsUtils.bytesToLong(cert.digest(packageInfo.signatures[0].toByteArray()));
                        else {
                            utils.appMeasurement.getStorage().getWarnLogger().debug("Could not get signatures");
                            signatureHash = -1L;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    utils.appMeasurement.getStorage().getErrorLogger().warn("Package name not found", e);
                    signatureHash = 0L;
                }
            }
            this.signatureHash = signatureHash;
        }

        boolean measurementEnabled = appMeasurement.isMeasurementReady();
        boolean limitedAdTracking = !appMeasurement.getPrefs().hasBeenOpened;
        ensureDataReady();
        String instanceId = null;
        // The instance id is looked up only while measurement is ready and the test flag is off.
        // The analytics class is loaded by name and called reflectively, so a missing class or a
        // failing call leaves instanceId null instead of throwing.
        if (appMeasurement.isMeasurementReady()) {
            ConfigSupplier2.ensureEnabled();
            if (appMeasurement.getConfigStore().isEnabled(null, Flags.IID_TEST_FLAG)) {
                appMeasurement.getStorage().getVerboseLogger().debug("Disabled IID for tests.");
            } else {
                try {
                    Class analyticsClass = appMeasurement.getContext().getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
                    if (analyticsClass != null) {
                        Object analytics = null;
                        try {
                            // getInstance is static, so invoke gets null as the target; a failure
                            // is logged and leaves analytics null, which skips the id lookup.
                            analytics = analyticsClass.getDeclaredMethod("getInstance", Context.class).invoke(null, appMeasurement.getContext());
                        } catch (Exception ignored) {
                            appMeasurement.getStorage().getWarnLoggerAlt().debug("Failed to obtain Firebase Analytics instance");
                        }
                        if (analytics != null) {
                            try {
                                instanceId = (String)analyticsClass.getDeclaredMethod("getFirebaseInstanceId").invoke(analytics);
                            } catch (Exception ignored) {
                                appMeasurement.getStorage().getWarnLoggerNoStack().debug("Failed to retrieve Firebase Instance Id");
                            }
                        }
                    }
                } catch (ClassNotFoundException ignored) {
                }
            }
        }

        long appInstall = appMeasurement.getPrefs().firstOpenTime.get();
        // Picks the earlier of the two times once a first-open time is recorded: stored 1000 and
        // installTime 1500 gives 1000, while a stored 0 means none recorded and installTime is
        // used.
        long installTime = appInstall == 0 ? appMeasurement.installTime : Math.min(appMeasurement.installTime, appInstall);
        int measurementEnabledState = getMeasurementEnabledState();
        boolean restrictedAdsThrottled = appMeasurement.getConfigStore().isAdidCollectionEnabled();
        SessionSettings prefs = appMeasurement.getPrefs();
        prefs.ensureDataReady();
        boolean ppsCollectionEnabled = prefs.getPreferences().getBoolean("deferred_analytics_collection", false);
        String admobAppId = getAdmobAppId();
        Boolean defaultEnabled = appMeasurement.getConfigStore().getMetadataBoolean("google_analytics_default_allow_ad_personalization_signals");
        // Inverts the manifest value while keeping null: true becomes false, false becomes true,
        // and an absent entry stays null.
        Boolean safeDefaultEnabled = defaultEnabled == null ? null : !defaultEnabled;
        long firstLaunchTime = this.timestamp;
        List<String> safelist = safelistedEvents;
        ConfigGateHolderV2.initialize();
        // Unlike the field's empty-string default, the snapshot gets null here whenever the GA
        // flag is off.
        String gaAppId = null;
        if (appMeasurement.getConfigStore().isEnabled(null, Flags.USE_GA_FLAG))
            gaAppId = getGaAppId();
        String consentString = appMeasurement.getPrefs().getConsentSettings().getConsentString();
        return new AppMetadata(appId, gmpGoogleAppId, appVersion, appVersionCode, appStore, 42004L, signatureHash, uploadApp,
                measurementEnabled, limitedAdTracking, instanceId, 0L, installTime, measurementEnabledState, restrictedAdsThrottled,
                ppsCollectionEnabled, admobAppId, safeDefaultEnabled, firstLaunchTime, safelist, gaAppId, consentString);
    }

    public final String getAppId()
    {
        // Each id getter fails through checkInitialized before onInitialize, then asserts the
        // value is non-null.
        checkInitialized();
        Preconditions.checkNotNull(appId);
        return appId;
    }

    public final String getGoogleAppId()
    {
        checkInitialized();
        Preconditions.checkNotNull(googleAppId);
        return googleAppId;
    }

    public final String getAdmobAppId()
    {
        checkInitialized();
        return admobAppId;
    }

    public final String getGaAppId()
    {
        checkInitialized();
        Preconditions.checkNotNull(gaAppId);
        return gaAppId;
    }

    public final int getVersionCode()
    {
        checkInitialized();
        return versionCode;
    }

    public final int getMeasurementEnabledState()
    {
        checkInitialized();
        return measurementEnabled;
    }

    /**
     * Skips checkInitialized, so it can be called before onInitialize and then returns null, as it
     * does when the safelist was rejected.
     */
    public final List<String> getSafelistedEvents()
    {
        return safelistedEvents;
    }
}
