/*
 * Declares each flag once as a static CachedValue and adds it to a shared registry while the class
 * initializes, so getCachedValues lists them in declaration order. Each flag is built from its key
 * and default, plus a Supplier loader for some. Any code that reads one of these fields first
 * triggers initialization, which fills the whole registry.
 */
package app.measurement2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The engine's flags, each with its key and default, and for some the loader that reads the flag
 * provider's value through the measurement module's flag holders (the holder keeps the default on
 * a missing or bad value). A per-app override comes through AnalyticsConfig's StringResolver.
 * FlagsConfig names the same registry.
 */
public class Flags {
    /**
     * getCachedValues copies this list while holding the list's own lock, the same lock the
     * synchronized wrapper uses, so no add can interleave with the copy.
     */
    private static final List<CachedValue<?>> cachedValues = Collections.synchronizedList(new ArrayList<>());

    /**
     * Set when the engine starts; until then every flag gives its default.
     */
    public static volatile Storage storage;

    public static final CachedValue<Boolean> MANUAL_SCREEN_REPORTING = define("measurement.manual_screen_reporting", false);
    public static final CachedValue<Boolean> MANUAL_SCREEN_RESTORE = define("measurement.manual_screen_restore", false);
    public static final CachedValue<Boolean> SCREEN_VIEW_ROUTING = define("measurement.screen_view_routing", false);
    public static final CachedValue<Boolean> ERROR_REPORT_DETAILS = define("measurement.error_report_details", true);
    public static final CachedValue<Boolean> SESSION_TIMER_RESET = define("measurement.session_timer_reset", true);
    public static final CachedValue<Boolean> sessionTimerFlag = define("measurement.session_timer", true);
    /**
     * Alias: SESSION_TIMER and sessionTimerFlag are the same object, so a change seen through one
     * is seen through the other.
     */
    public static final CachedValue<Boolean> SESSION_TIMER = sessionTimerFlag;
    public static final CachedValue<Boolean> BACKGROUND_TRANSITION = define("measurement.background_transition", true);
    public static final CachedValue<Boolean> BOOLEAN_FLAG = BACKGROUND_TRANSITION;
    public static final CachedValue<Boolean> DEFERRED_DEEP_LINK = define("measurement.deferred_deep_link", true);
    /**
     * The third argument is the loader handed to CachedValue. Flags defined without one get null.
     */
    public static final CachedValue<Boolean> DATA_COLLECTION_DEFAULT = define("measurement.data_collection_default", true, ReadyStateSupplier.INSTANCE);
    public static final CachedValue<Boolean> CONSENT_FROM_PARAMS = define("measurement.consent_from_params", true);
    public static final CachedValue<Boolean> ROLLOUT_CLEANUP = define("measurement.rollout_cleanup", true);
    public static final CachedValue<Boolean> LOG_GCLID = define("measurement.service.click_identifier_control", false, MobileConfigSupplier.INSTANCE);
    public static final CachedValue<Boolean> LONG_GCLID = define("measurement.long_gclid", true);
    public static final CachedValue<Boolean> FEATURE_ROLLOUTS = define("measurement.feature_rollouts", true, ConfigFlagSupplier.INSTANCE);
    public static final CachedValue<Boolean> LONG_UNDERSCORE_PARAMS = define("measurement.long_underscore_params", true);
    public static final CachedValue<Boolean> SORTED_EVENT_PARAMS = define("measurement.sorted_event_params", true);
    public static final CachedValue<Boolean> ADMOB_APP_ID_CHECK = define("measurement.admob_app_id_check", true, AdvertisingFlagSupplier.INSTANCE);
    public static final CachedValue<Boolean> USE_GA_FLAG = define("measurement.use_ga_app_id", true, AdvertisingIdSupplier.INSTANCE);
    public static final CachedValue<Boolean> IID_TEST_FLAG = define("measurement.integration.disable_firebase_instance_id", false, ValueSupplierA.SUPPLIER);
    public static final CachedValue<Boolean> automaticScreenReportingFlag = define("measurement.automatic_screen_reporting", true);
    public static final CachedValue<Boolean> uploadEnabled = define("measurement.upload_enabled", true);
    public static final CachedValue<Boolean> consentFlag = define("measurement.consent", true);
    /**
     * The key says milliseconds, so this default is five seconds.
     */
    public static final CachedValue<Long> uploadDelay = define("measurement.service_idle_disconnect_millis", 5000L);
    /**
     * An int literal default makes this a CachedValue<Integer>, while 0L makes longFlag a Long.
     * Changing the literal's type changes the type callers receive.
     */
    public static final CachedValue<Integer> minServiceVersion = define("measurement.service_min_version", 0);
    public static final CachedValue<Long> healthMonitorInterval = define("measurement.health_monitor_interval", 86400000L, ValueSupplierB.SUPPLIER);
    public static final CachedValue<Long> adIdRefreshInterval = define("measurement.ad_id_refresh_interval", 86400000L);
    public static final CachedValue<Long> defaultLongFlag1 = define("measurement.upload_interval", 3600000L);
    public static final CachedValue<Long> defaultLongFlag2 = define("measurement.upload_backoff", 1800000L);
    public static final CachedValue<Integer> maxEventParamsFlag = define("measurement.max_event_params", 25);
    public static final CachedValue<Integer> maxParamValueLengthFlag = define("measurement.max_param_value_length", 500);
    public static final CachedValue<Long> longFlag = define("measurement.long", 0L);
    /**
     * Another alias, like LONG_FLAG above; it adds nothing to the registry.
     */
    public static final CachedValue<Long> LONG_FLAG = longFlag;
    // The test flags that AppMeasurementImpl2's get*TestFlag read.
    public static final CachedValue<Boolean> adIdFlag = define("measurement.test.boolean_flag", false, ClockSupplier2.INSTANCE);
    public static final CachedValue<String> appInstanceIdFlag = define("measurement.test.string_flag", "---", CaseSupplier.SUPPLIER);
    public static final CachedValue<Long> flagA = define("measurement.test.long_flag", -1L, IfSupplier.SUPPLIER);
    /**
     * Alias of flagA.
     */
    public static final CachedValue<Long> longTestFlag = flagA;
    public static final CachedValue<Integer> flagB = define("measurement.test.int_flag", -2);
    public static final CachedValue<Double> doubleTestFlag = define("measurement.test.double_flag", -3.0);

    /**
     * Shorthand for a flag with no loader.
     */
    private static <V> CachedValue<V> define(String key, V defaultValue) {
        return define(key, defaultValue, null);
    }

    private static <V> CachedValue<V> define(String key, V defaultValue, Supplier loader) {
        // defaultValue fills two constructor slots, and the last argument is null for every flag
        // defined here.
        CachedValue<V> value = new CachedValue<>(key, defaultValue, defaultValue, loader, null);
        // Each define adds exactly one entry. Aliases reuse an existing object without calling
        // define, so the registry never holds the same flag twice.
        cachedValues.add(value);
        return value;
    }

    /**
     * Returns a raw-typed copy, so callers can iterate or modify it without touching the registry
     * or holding its lock.
     */
    public static List getCachedValues() {
        synchronized (cachedValues) {
            return new ArrayList<>(cachedValues);
        }
    }
}
