/*
 * Answers configuration questions for the measurement host from three sources: metadata in the
 * app's own manifest, Android system properties read by reflection, and CachedValue flags. Each
 * typed flag getter asks the replaceable flagSource for an override string keyed by event name and
 * flag key, parses it and passes it to getOrRefresh. A null event name, an empty override or an
 * unparsable one passes null instead. The app_measurement_lite metadata and the main-process
 * answer are kept in fields after their first lookup.
 */
package app.measurement2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.Preconditions;
import app.measurement.MemoizedSupplier;
import wrappers.PackageInfoSource;
import annotations2.KeepMarker;
import annotations2.ProcessInfo;
import annotations.Annotated;
import annotations.MinSize;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class AnalyticsConfig extends ServiceHolder {
    /**
     * Null until shouldUseLite first runs; afterwards it holds the metadata value, or FALSE when
     * the key is absent, so metadata is read only once.
     */
    private Boolean appMeasurementLite;
    /**
     * Supplies per-event override strings to every typed flag getter and to the two exact "1"
     * checks; swapped by setFlagSource.
     */
    private StringResolver flagSource = DefaultStringResolver.INSTANCE;
    /**
     * Filled once under this object's lock by isMainProcess, then reused by all later calls.
     */
    private Boolean mainProcessCache;

    public AnalyticsConfig(AppMeasurementImpl host) {
        super(host);
    }

    /**
     * Calls the static android.os.SystemProperties.get through reflection with an empty default;
     * each reflective failure is logged to the error logger and yields an empty string, so callers
     * never see an exception.
     */
    private final String getSystemProperty(String property, String defaultValue) {
        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method getMethod = systemPropertiesClass.getMethod("get", new Class[]{String.class, String.class});
            Object result = getMethod.invoke((Object) null, new Object[]{property, ""});
            Preconditions.checkNotNull(result);
            return (String) result;
        } catch (ClassNotFoundException e) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Could not find SystemProperties class", e);
        } catch (NoSuchMethodException e2) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Could not find SystemProperties.get() method", e2);
        } catch (IllegalAccessException e3) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Could not access SystemProperties.get()", e3);
        } catch (InvocationTargetException e4) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("SystemProperties.get() threw an exception", e4);
        }
        return "";
    }

    /**
     * Reads the flag without a per-event override, passing null exactly as the typed getters do
     * when no event name is given.
     */
    public static final long getDefaultLongFlag1() {
        return FlagsConfig.defaultLongFlag1.getOrRefresh(null).longValue();
    }

    public static final long getDefaultLongFlag2() {
        return FlagsConfig.defaultLongFlag2.getOrRefresh(null).longValue();
    }

    public final String getDebugAppName() {
        return getSystemProperty("debug.firebase.analytics.app", "");
    }

    public final String getAppIdPrefix() {
        appMeasurement.getDispatcher();
        return "FA";
    }

    /**
     * Returns 100 when the APK version is at least 201500 or availability is explicitly FALSE,
     * else 25; version 201400 with availability null gives 25.
     */
    public final int getBatchSizeLimit() {
        AnalyticsUtils prefs = appMeasurement.getNetworkManager();
        Boolean isUploadEnabled = prefs.appMeasurement.getCallbackHandler().getServiceAvailable();
        return (prefs.getApkVersion() >= 201500 || (isUploadEnabled != null && !isUploadEnabled.booleanValue())) ? 100 : 25;
    }

    public final String getDebugDeeplink() {
        return getSystemProperty("debug.deferred.deeplink", "");
    }

    /**
     * Returns null both when the bundle cannot be loaded, which is logged, and when the key is
     * missing, so callers can tell an unset key from false and choose their own default.
     */
    @KeepMarker
    public final Boolean getMetadataBoolean(@MinSize(min = 1) String key) {
        Preconditions.checkNotEmpty(key);
        Bundle metadata = getMetadataBundle();
        if (metadata == null) {
            appMeasurement.getStorage().getErrorLogger().log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!metadata.containsKey(key)) {
            return null;
        } else {
            return Boolean.valueOf(metadata.getBoolean(key));
        }
    }

    /**
     * Treats the integer under the analytics.safelisted_events metadata key as a string-array
     * resource id and returns that array as a fixed-size list; null when metadata, key or resource
     * is missing.
     */
    @KeepMarker
    public final List<String> getSafelistedEvents(@MinSize(min = 1) String key) {
        Preconditions.checkNotEmpty("analytics.safelisted_events");
        Integer resId = null;
        Bundle metadata = getMetadataBundle();
        if (metadata == null) {
            appMeasurement.getStorage().getErrorLogger().log("Failed to load metadata: Metadata bundle is null");
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resId = Integer.valueOf(metadata.getInt("analytics.safelisted_events"));
        }
        if (resId == null) {
            return null;
        }
        try {
            String[] stringArray = appMeasurement.getContext().getResources().getStringArray(resId.intValue());
            if (stringArray == null) {
                return null;
            }
            return Arrays.asList(stringArray);
        } catch (Resources.NotFoundException e) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Failed to load string array from metadata: resource not found", e);
            return null;
        }
    }

    public final int getMaxEventParams(@MinSize(min = 1) String eventName) {
        return getClampedIntFlag(eventName, FlagsConfig.maxEventParamsFlag, 25, 100);
    }

    /**
     * Only an explicit true in metadata deactivates collection; a missing key or unreadable bundle
     * reads as false.
     */
    public final boolean isDataCollectionDeactivated() {
        appMeasurement.getDispatcher();
        Boolean metadata = getMetadataBoolean("firebase_analytics_collection_deactivated");
        return metadata != null && metadata.booleanValue();
    }

    /**
     * Unlike the numeric getters there is no parsing and no empty check, so an empty override
     * string reaches getOrRefresh as is.
     */
    @Annotated
    public final String getStringFlag(String eventName, CachedValue<String> flag) {
        if (eventName == null) {
            return flag.getOrRefresh(null);
        }
        return flag.getOrRefresh(flagSource.resolve(eventName, flag.getKey()));
    }

    /**
     * The lite setting is cached but the host's data collection state is re-read on each call, so
     * with lite false the result can change.
     */
    @Annotated
    public final boolean shouldUseLite() {
        if (appMeasurementLite == null && (appMeasurementLite = getMetadataBoolean("app_measurement_lite")) == null) {
            appMeasurementLite = Boolean.FALSE;
        }
        return appMeasurementLite.booleanValue() || !appMeasurement.isDataCollectionEnabled();
    }

    /**
     * Example: an override of "500" passes 500L to getOrRefresh, while "" or "5e2" fails the empty
     * check or Long.parseLong and passes null, the same as no override.
     */
    @Annotated
    public final long getLongFlag(String eventName, CachedValue<Long> flag) {
        if (eventName == null) {
            return flag.getOrRefresh(null).longValue();
        }
        String value = flagSource.resolve(eventName, flag.getKey());
        if (TextUtils.isEmpty(value)) {
            return flag.getOrRefresh(null).longValue();
        }
        try {
            return flag.getOrRefresh(Long.valueOf(Long.parseLong(value))).longValue();
        } catch (NumberFormatException e) {
            return flag.getOrRefresh(null).longValue();
        }
    }

    /**
     * Defaults to enabled: only an explicit false in metadata turns it off.
     */
    public final boolean isAdidCollectionEnabled() {
        Boolean metadata = getMetadataBoolean("google_analytics_adid_collection_enabled");
        return metadata == null || metadata.booleanValue();
    }

    /**
     * When automaticScreenReportingFlag is off the metadata is not consulted and reporting counts
     * as enabled; when on, only an explicit false in metadata disables it.
     */
    public final boolean isAutoScreenReportingEnabled() {
        MemoizedSupplier.runAndReturnTrue();
        if (!getBooleanFlag(null, FlagsConfig.automaticScreenReportingFlag)) {
            return true;
        }
        Boolean metadata = getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        return metadata == null || metadata.booleanValue();
    }

    @Annotated
    public final int getIntFlag(String eventName, CachedValue<Integer> flag) {
        if (eventName == null) {
            return flag.getOrRefresh(null).intValue();
        }
        String value = flagSource.resolve(eventName, flag.getKey());
        if (TextUtils.isEmpty(value)) {
            return flag.getOrRefresh(null).intValue();
        }
        try {
            return flag.getOrRefresh(Integer.valueOf(Integer.parseInt(value))).intValue();
        } catch (NumberFormatException e) {
            return flag.getOrRefresh(null).intValue();
        }
    }

    /**
     * Applies the upper bound first and the lower bound last, so if minValue exceeds maxValue the
     * result is minValue; with 25..100, 150 gives 100 and 10 gives 25.
     */
    @Annotated
    public final int getClampedIntFlag(String eventName, CachedValue<Integer> flag, int minValue, int maxValue) {
        return Math.max(Math.min(getIntFlag(eventName, flag), maxValue), minValue);
    }

    @Annotated
    public final double getDoubleFlag(String eventName, CachedValue<Double> flag) {
        if (eventName == null) {
            return flag.getOrRefresh(null).doubleValue();
        }
        String value = flagSource.resolve(eventName, flag.getKey());
        if (TextUtils.isEmpty(value)) {
            return flag.getOrRefresh(null).doubleValue();
        }
        try {
            return flag.getOrRefresh(Double.valueOf(Double.parseDouble(value))).doubleValue();
        } catch (NumberFormatException e) {
            return flag.getOrRefresh(null).doubleValue();
        }
    }

    /**
     * True only when the resolver returns exactly "1" for gaia_collection_enabled; "true" or a
     * null result give false.
     */
    public final boolean isGaiaCollectionEnabled(String str) {
        return "1".equals(flagSource.resolve(str, "gaia_collection_enabled"));
    }

    /**
     * Clamped to 500..2000, so an override of 5000 yields 2000.
     */
    public final int getMaxParamValueLength(@MinSize(min = 1) String eventName) {
        return getClampedIntFlag(eventName, FlagsConfig.maxParamValueLengthFlag, 500, 2000);
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any case, so a non-empty override such as
     * "1" becomes a false override rather than falling back to null.
     */
    @Annotated
    public final boolean getBooleanFlag(String eventName, CachedValue<Boolean> flag) {
        if (eventName == null) {
            return flag.getOrRefresh(null).booleanValue();
        }
        String value = flagSource.resolve(eventName, flag.getKey());
        if (TextUtils.isEmpty(value)) {
            return flag.getOrRefresh(null).booleanValue();
        }
        return flag.getOrRefresh(Boolean.valueOf(Boolean.parseBoolean(value))).booleanValue();
    }

    public final long getVersionCode() {
        appMeasurement.getDispatcher();
        return 42004;
    }

    /**
     * Requests ApplicationInfo with flag 128 (PackageManager.GET_META_DATA); a null
     * PackageManager, null ApplicationInfo or unknown package is logged and gives null, and
     * metaData is itself null when none is declared.
     */
    @KeepMarker
    public final Bundle getMetadataBundle() {
        try {
            if (appMeasurement.getContext().getPackageManager() != null) {
                ApplicationInfo applicationInfo = PackageInfoSource.get(appMeasurement.getContext()).getApplicationInfo(appMeasurement.getContext().getPackageName(), 128);
                if (applicationInfo != null) {
                    return applicationInfo.metaData;
                }
                appMeasurement.getStorage().getErrorLogger().log("Failed to load metadata: ApplicationInfo is null");
                return null;
            }
            appMeasurement.getStorage().getErrorLogger().log("Failed to load metadata: PackageManager is null");
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            appMeasurement.getStorage().getErrorLogger().logWithArg("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public final boolean isEventSamplingEnabled(String str) {
        return "1".equals(flagSource.resolve(str, "measurement.event_sampling_enabled"));
    }

    /**
     * Double-checked lazy init comparing the app's declared processName with the current process
     * name, so a null processName caches false; only a null ApplicationInfo caches TRUE and logs.
     */
    @EnsuresNonNull({"this.isMainProcess"})
    public final boolean isMainProcess() {
        if (mainProcessCache == null) {
            synchronized (this) {
                if (mainProcessCache == null) {
                    ApplicationInfo applicationInfo = appMeasurement.getContext().getApplicationInfo();
                    String myProcessName = ProcessInfo.getCurrentProcessName();
                    if (applicationInfo != null) {
                        String str = applicationInfo.processName;
                        mainProcessCache = Boolean.valueOf(str != null && str.equals(myProcessName));
                    }
                    if (mainProcessCache == null) {
                        mainProcessCache = Boolean.TRUE;
                        appMeasurement.getStorage().getErrorLogger().log("My process not in the list of running processes");
                    }
                }
            }
        }
        return mainProcessCache.booleanValue();
    }

    public final void setFlagSource(StringResolver stringResolver) {
        flagSource = stringResolver;
    }

    /**
     * Passes a null event name, so no override is looked up and the flag value is clamped to
     * 25..100.
     */
    public final int getMaxEventParams() {
        return getMaxEventParams(null);
    }

    // getBooleanFlag under the names its callers use.
    public final boolean getBoolean(String eventName, CachedValue<Boolean> flag) {
        return getBooleanFlag(eventName, flag);
    }

    public final boolean isEnabled(String eventName, CachedValue<Boolean> flag) {
        return getBooleanFlag(eventName, flag);
    }

    public final boolean isFlagEnabled(String eventName, CachedValue<Boolean> flag) {
        return getBooleanFlag(eventName, flag);
    }
}
