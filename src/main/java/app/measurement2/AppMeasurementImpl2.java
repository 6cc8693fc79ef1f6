/*
 * Front end of an event and user-property measurement component. Caller-facing methods check and
 * copy input on the calling thread, then post tasks through getConfig(). Methods marked
 * @labels.Annotated begin with verifyState, do the processing and hand records to
 * getCallbackHandler(). Events enter through dispatchEvent and queueEventWithOrigin, which post an
 * EventLogTask. logEventInternal filters and sanitizes events, logs them and notifies registered
 * listeners or a single interceptor. Consent moves from setConsent to setConsentSettings, which
 * merges settings under a lock and posts follow-up tasks, while storeConsentSettings persists
 * settings and updateMeasurementState turns measurement on or off. Blocking getters wait on posted
 * runnables for 5000 or 15000 ms. Shared state includes the consent fields, the cached app
 * instance id, the listener set, the interceptor and launchPending.
 */
package app.measurement2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import app.common.Preconditions;
import app.measurement.FlagHolder2;
import app.measurement.Tracer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reaches every collaborator through the inherited appMeasurement on each call, so no collaborator
 * references are cached in this class apart from configCache.
 */
public final class AppMeasurementImpl2 extends InitializableComponent
{
    /**
     * Set from outside this class; unregisterActivityCallbacks removes it only when it is non-null
     * and the application context is an Application.
     */
    @annotations2.KeepMarker
    public ActivityCallbacks activityCallbacks;

    /**
     * Guards consentSettings and consentLevel together, so the priority check, the comparisons,
     * the merge and the level update in setConsentSettings happen as one step.
     */
    private final Object lock;

    /**
     * Copy-on-write set: the loop in logEventInternal iterates a snapshot, so listeners can
     * register or unregister from other threads while an event is being delivered.
     */
    private final Set<EventCallback> eventListeners;

    /**
     * Starts true. onAppStart clears it, and resetAnalyticsDataInternal sets it to the inverse of
     * measurement readiness. recordAppLaunch runs the first-launch path only while it is true.
     */
    @annotations2.KeepMarker
    public boolean launchPending;

    /**
     * Passed as the first argument of every reportError call in this class.
     */
    private final EventCallback2 eventSink;

    /**
     * Cached id, read without blocking by getAppInstanceId. It is cleared to null by
     * resetAnalyticsData and by accepted consent that requires a reset, and it is stored by
     * setAppInstanceId.
     */
    private final AtomicReference<String> appInstanceId;

    /**
     * Current merged consent, starting with both values null. It is replaced only under lock, by
     * merging an accepted proposal into it.
     */
    @labels.ClassLabel("consentLock")
    private ConsentSettings consentSettings;

    /**
     * Source of the last proposal accepted by setConsentSettings, starting at 100. Each new source
     * is compared through ConsentSettings.hasPriority(source, consentLevel).
     */
    @labels.ClassLabel("consentLock")
    private int consentLevel;

    /**
     * Timestamp of the last consent written by storeConsentSettings. It starts at -1, so any
     * proposal stamped 0 or later passes the staleness test the first time.
     */
    private long consentTimestamp;

    /**
     * Source of the last persisted consent, starting at 100. It is kept apart from consentLevel,
     * which tracks in-memory acceptance rather than what was written to preferences.
     */
    private int consentSource;

    /**
     * When set, API events whose names do not start with an underscore, and whose origin is not
     * "am", are handed to it instead of being logged. Only one distinct instance can be installed.
     */
    private EventInterceptor eventInterceptor;

    /**
     * Each proposal accepted by setConsentSettings takes the next value, starting at 0, and passes
     * it to the task it posts.
     */
    private final AtomicLong sequenceCounter;

    /**
     * Set before the reflective lookup in logEventInternal, so that lookup is attempted at most
     * once per instance whether or not it succeeds.
     */
    private boolean tagManagerInitialized;

    public final ConfigCache configCache;

    /**
     * Only stores fields. No task is posted here, and the consent fields start at the values 100
     * and -1 that the consent methods compare against.
     */
    public AppMeasurementImpl2(final AppMeasurementImpl appMeasurement)
    {
        super(appMeasurement);
        this.eventListeners = new CopyOnWriteArraySet<>();
        this.lock = new Object();
        this.launchPending = true;
        this.eventSink = new ServiceEventSink(this);
        this.appInstanceId = new AtomicReference<>();
        this.consentSettings = new ConsentSettings(null, null);
        this.consentLevel = 100;
        this.consentTimestamp = -1L;
        this.consentSource = 100;
        this.sequenceCounter = new AtomicLong(0L);
        this.configCache = new ConfigCache(appMeasurement);
    }

    @Override
    public final boolean isDataReady() {
        return false;
    }

    /**
     * Called at the end of setMeasurementEnabledInternal and through invokeRecordAppLaunch. It
     * first replays the stored nonPersonalizedAds preference as the "_npa" user property. It then
     * either only triggers the upload of stored data, or, on the first launch after enabling, runs
     * onAppStart and posts InitTask.
     */
    @labels.Annotated
    private final void recordAppLaunch() {
        this.verifyState();

        // A null preference writes nothing. "unset" clears "_npa" with a null value. Any other
        // string gives 1 when it equals "true" and 0 otherwise, so "false" gives 0L.
        final String npaSetting = this.appMeasurement.getPrefs().nonPersonalizedAds.get();
        if (npaSetting != null) {
            if ("unset".equals(npaSetting))
                this.setUserPropertyInternal("app", "_npa", null, this.appMeasurement.getScheduler().currentTimeMillis());
            else
                this.setUserPropertyInternal("app", "_npa", true == "true".equals(npaSetting) ? 1L : 0L, this.appMeasurement.getScheduler().currentTimeMillis());
        }

        // The full launch path needs both measurement readiness and a pending launch. Every other
        // case, including a second enable after launch, only asks the callback handler to upload
        // stored data.
        if (!this.appMeasurement.isMeasurementReady() || !this.launchPending) {
            this.appMeasurement.getStorage().verbose().log("Updating Scion state (FE)");
            this.appMeasurement.getCallbackHandler().uploadStoredData();
            return;
        }

        this.appMeasurement.getStorage().verbose().log("Recording app launch after enabling measurement for the first time (FE)");
        // onAppStart clears launchPending when uploads are allowed, so a later call falls into the
        // branch above.
        this.onAppStart();
        Tracer.ensureEnabled();
        // With the session timer reset flag on, the timer observer is reset after onAppStart has
        // started the session and before InitTask is posted.
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.SESSION_TIMER_RESET)) {
            this.appMeasurement.getReceiverHelper().timerObserver.reset();
        }

        this.appMeasurement.getConfig().post(new InitTask(this));
    }

    /**
     * Persists consent to SharedPreferences after ensureWorkerThread. A proposal is dropped as out
     * of date when its timestamp is not newer than consentTimestamp and hasPriority(stored source,
     * new source) holds. With consentTimestamp 500, proposals stamped 500 or 400 are dropped if
     * that check passes, while 501 skips the check. A surviving proposal is written only if
     * isConsentGranted(source) accepts the source.
     */
    public static void storeConsentSettings(final AppMeasurementImpl2 measurement, final ConsentSettings settings, final int source, final long timestamp, final boolean consentChanged, final boolean refreshAppInstanceId) {
        measurement.verifyState();
        measurement.checkInitialized();
        if (timestamp <= measurement.consentTimestamp && ConsentSettings.hasPriority(measurement.consentSource, source)) {
            measurement.appMeasurement.getStorage().info().logArg("Dropped out-of-date consent setting, proposed settings", settings);
            return;
        }
        final SessionSettings prefs = measurement.appMeasurement.getPrefs();
        prefs.ensureWorkerThread();
        // The serialized settings and the source are written in one apply(), so the disk write is
        // asynchronous. The in-memory timestamp and source are updated for the next staleness
        // check.
        if (prefs.isConsentGranted(source)) {
            final SharedPreferences.Editor edit = prefs.getPreferences().edit();
            edit.putString("consent_settings", settings.serialize());
            edit.putInt("consent_source", source);
            edit.apply();
            measurement.consentTimestamp = timestamp;
            measurement.consentSource = source;
            // consentChanged is passed to the callback handler's setMeasurementEnabled. With
            // refreshAppInstanceId, an app instance id request is issued with a new
            // AtomicReference that this method does not keep.
            measurement.appMeasurement.getCallbackHandler().setMeasurementEnabled(consentChanged);
            if (refreshAppInstanceId) {
                measurement.appMeasurement.getCallbackHandler().getAppInstanceId(new AtomicReference<>());
            }
            return;
        }
        measurement.appMeasurement.getStorage().info().logArg("Lower precedence consent source ignored, proposed source", source);
    }

    /**
     * Static bridge to the private recordAppLaunch for callers outside this class.
     */
    public static void invokeRecordAppLaunch(final AppMeasurementImpl2 measurement) {
        measurement.recordAppLaunch();
    }

    // The persist flag is ignored; the value is always written to the preferences.
    public static void applyMeasurementEnabled(final AppMeasurementImpl2 measurement, final Boolean enabled, final boolean persist) {
        measurement.setMeasurementEnabledInternal(enabled, true);
    }

    /**
     * Calls from the analytics worker thread or the main thread return an empty list at once.
     * Otherwise the caller blocks for up to 5000 ms while GetConditionalPropertiesRunnable fills
     * the reference, and the result is converted to Bundles.
     */
    public final ArrayList<Bundle> getConditionalUserProperties(final String origin, final String name) {
        ArrayList<Bundle> conditionalUserProperties1;
        if (this.appMeasurement.getConfig().isCurrentThreadAnalytics()) {
            this.appMeasurement.getStorage().error().log("Cannot get conditional user properties from analytics worker thread");
            conditionalUserProperties1 = new ArrayList<>(0);
        }
        else {
            this.appMeasurement.getDispatcher();
            if (Storage.isMainThread())
            {
                this.appMeasurement.getStorage().error().log("Cannot get conditional user properties from main thread");
                conditionalUserProperties1 = new ArrayList<>(0);
            }
            else {
                final AtomicReference reference = new AtomicReference();
                this.appMeasurement.getConfig()
                        .waitForResult(reference, 5000L, "get conditional user properties", new GetConditionalPropertiesRunnable(this, reference, null, origin, name));
                final List list = (List)reference.get();
                // A null list after waitForResult is treated as a timeout and yields an empty,
                // modifiable list.
                if (list == null) {
                    this.appMeasurement.getStorage().error().logArg("Timed out waiting for get conditional user properties", null);
                    conditionalUserProperties1 = new ArrayList<>();
                }
                else {
                    conditionalUserProperties1 = AnalyticsUtils.conditionalPropertiesToBundles(list);
                }
            }
        }
        return conditionalUserProperties1;
    }

    /**
     * Does nothing when no callbacks were stored or the application context is not an Application,
     * so it can be called before any registration.
     */
    public final void unregisterActivityCallbacks() {
        if (this.appMeasurement.getContext().getApplicationContext() instanceof Application && this.activityCallbacks != null) {
            ((Application)this.appMeasurement.getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(this.activityCallbacks);
        }
    }

    /**
     * Blocks up to 15000 ms while SyncQueryTask supplies the value, then casts it to Boolean.
     * Unlike the user property getters, this method has no main-thread or worker-thread guard.
     */
    public final Boolean getBooleanTestFlag() {
        final AtomicReference reference = new AtomicReference<>();
        return (Boolean)this.appMeasurement.getConfig().waitForResult(reference, 15000L, "boolean test flag value", new SyncQueryTask(this, reference));
    }

    /**
     * Uses the same thread guards and 5000 ms wait as getConditionalUserProperties, then flattens
     * the UserAttributeParcel list into a map keyed by property name. Entries whose getValue() is
     * null are left out, so such a property is absent from the map rather than mapped to null.
     */
    public final Map<String, Object> getUserProperties(final String origin, final String name, final boolean includeInternal) {
        Map<String, Object> map;
        if (this.appMeasurement.getConfig().isCurrentThreadAnalytics()) {
            this.appMeasurement.getStorage().error().log("Cannot get user properties from analytics worker thread");
            map = Collections.emptyMap();
        }
        else {
            this.appMeasurement.getDispatcher();
            if (Storage.isMainThread())
            {
                this.appMeasurement.getStorage().error().log("Cannot get user properties from main thread");
                map = Collections.emptyMap();
            }
            else {
                final AtomicReference reference = new AtomicReference();
                this.appMeasurement.getConfig().waitForResult(reference, 5000L, "get user properties", new GetUserPropertiesRunnable(this, reference, null, origin, name, includeInternal));
                final List list = (List)reference.get();
                if (list == null) {
                    this.appMeasurement.getStorage().error().logArg("Timed out waiting for handle get user properties, includeInternal", includeInternal);
                    map = Collections.emptyMap();
                }
                else {
                    map = new collection.CacheMap<>(list.size());
                    for (final UserAttributeParcel userPropertyValue : (List<UserAttributeParcel>)list) {
                        final Object value = userPropertyValue.getValue();
                        if (value == null) {
                            continue;
                        }
                        map.put(userPropertyValue.name, value);
                    }
                }
            }
        }
        return map;
    }

    /**
     * String counterpart of getBooleanTestFlag, filled by SessionWaiter with the same 15000 ms
     * limit.
     */
    public final String getStringTestFlag() {
        final AtomicReference reference = new AtomicReference<>();
        return (String)this.appMeasurement.getConfig().waitForResult(reference, 15000L, "String test flag value", new SessionWaiter(this, reference));
    }

    /**
     * Null is rejected by Preconditions before the set is touched. Removing a listener that was
     * never added only logs a usage warning.
     */
    public final void unregisterOnEventListener(final EventCallback listener) {
        this.checkInitialized();
        Preconditions.checkNotNull(listener);
        if (!this.eventListeners.remove(listener)) {
            this.appMeasurement.getStorage().warnUsage().log("OnEventListener had not been registered");
        }
    }

    /**
     * Long counterpart of getBooleanTestFlag, filled by SyncResultSetter within 15000 ms.
     */
    public final Long getLongTestFlag() {
        final AtomicReference reference = new AtomicReference<>();
        return (Long)this.appMeasurement.getConfig().waitForResult(reference, 15000L, "long test flag value", new SyncResultSetter(this, reference));
    }

    /**
     * The origin must be non-empty. The limit returned is the fixed value 25, whatever the origin.
     */
    public final int getMaxUserProperties(final String origin) {
        Preconditions.checkNotEmpty(origin);
        this.appMeasurement.getConfigStore();
        return 25;
    }

    /**
     * Integer counterpart of getBooleanTestFlag, filled by SyncResultGetter within 15000 ms.
     */
    public final Integer getIntegerTestFlag() {
        final AtomicReference reference = new AtomicReference<>();
        return (Integer)this.appMeasurement.getConfig().waitForResult(reference, 15000L, "int test flag value", new SyncResultGetter(this, reference));
    }

    /**
     * Stamps the current wall-clock time as the creation timestamp. All validation then runs on
     * the calling thread before anything is posted.
     */
    public final void setConditionalUserProperty(final Bundle bundle) {
        this.setConditionalUserPropertyInternal(bundle, this.appMeasurement.getScheduler().currentTimeMillis());
    }

    /**
     * Double counterpart of getBooleanTestFlag, filled by SyncDoubleGetter within 15000 ms.
     */
    public final Double getDoubleTestFlag() {
        final AtomicReference reference = new AtomicReference<>();
        return (Double)this.appMeasurement.getConfig().waitForResult(reference, 15000L, "double test flag value", new SyncDoubleGetter(this, reference));
    }

    /**
     * The posted SetMeasurementEnabledRunnable receives the Boolean as given, including null.
     */
    public final void setMeasurementEnabledAsync(final Boolean enabled) {
        this.checkInitialized();
        this.appMeasurement.getConfig().post(new SetMeasurementEnabledRunnable(this, enabled));
    }

    /**
     * An invalid value in the bundle is only logged. The settings built by
     * ConsentSettings.fromBundle are still applied with the given source and timestamp.
     */
    public final void setConsent(final Bundle bundle, final int source, final long timestamp) {
        this.checkInitialized();
        final String invalidValue = ConsentSettings.findInvalidValue(bundle);
        if (invalidValue != null) {
            this.appMeasurement.getStorage().warn().logArg("Ignoring invalid consent setting", invalidValue);
            this.appMeasurement.getStorage().warn().log("Valid consent values are 'granted', 'denied'");
        }
        this.setConsentSettings(ConsentSettings.fromBundle(bundle), source, timestamp);
    }

    /**
     * Returns null after a reset, or after consent that required one, until setAppInstanceId
     * stores a new id.
     */
    public final String getAppInstanceId() {
        return this.appInstanceId.get();
    }

    /**
     * A custom app id from appMeasurement wins when set. Otherwise the id is looked up through
     * AppMeasurementUtils with the fixed key and the app name. An IllegalStateException from that
     * lookup is logged and becomes null.
     */
    public final String getGoogleAppId() {
        if (this.appMeasurement.getCustomAppId() == null) {
            try {
                return AppMeasurementUtils.getGoogleAppId(this.appMeasurement.getContext(), "google_app_id", this.appMeasurement.getAppName());
            }
            catch (IllegalStateException ex) {
                this.appMeasurement.getStorage().error().logArg("getGoogleAppId failed with exception", ex);
            }
            return null;
        }
        return this.appMeasurement.getCustomAppId();
    }

    /**
     * Settings with neither a primary nor a secondary value are discarded, unless the source is
     * -10. Under lock, a proposal is accepted when hasPriority(source, consentLevel) holds. In
     * that case the method first computes, against the old settings, whether the cached app
     * instance id must be reset and whether analytics becomes newly allowed. Only then is the
     * proposal merged in and consentLevel set to the new source.
     */
    public final void setConsentSettings(final ConsentSettings consentSettings, final int source, final long timestamp) {
        ConsentSettings merged = consentSettings;
        this.checkInitialized();
        if (source != -10 && consentSettings.getPrimaryValue() == null && consentSettings.getSecondaryValue() == null) {
            this.appMeasurement.getStorage().warn().log("Discarding empty consent settings");
            return;
        }

        boolean resetAppInstanceId = false;
        boolean accepted;
        boolean analyticsNewlyAllowed = false;
        synchronized (this.lock) {
            accepted = ConsentSettings.hasPriority(source, this.consentLevel);
            if (accepted) {
                resetAppInstanceId = consentSettings.requiresReset(this.consentSettings);
                analyticsNewlyAllowed = consentSettings.isAnalyticsAllowed() && !this.consentSettings.isAnalyticsAllowed();
                this.consentSettings = merged = consentSettings.mergeWith(this.consentSettings);
                this.consentLevel = source;
            }
        }

        // A rejected proposal is only logged. At this point merged still holds the caller's
        // unmerged settings.
        if (!accepted) {
            this.appMeasurement.getStorage().info().logArg("Ignoring lower-priority consent settings, proposed settings", merged);
            return;
        }

        // Each accepted proposal takes exactly one sequence number, whichever branch then posts
        // it.
        final long andIncrement = this.sequenceCounter.getAndIncrement();
        // When a reset is required, the cached id is cleared at once, so getAppInstanceId reads
        // null immediately. DispatchConsentRunnable is then queued ahead of normal tasks through
        // postUrgent and also receives the timestamp.
        if (resetAppInstanceId) {
            this.appInstanceId.set(null);
            this.appMeasurement.getConfig().postUrgent(new DispatchConsentRunnable(this, merged, timestamp, source, andIncrement, analyticsNewlyAllowed));
            return;
        }

        // Without a reset, sources 30 and -10 are queued urgently and all other sources normally;
        // for example, source 20 uses post and source 30 uses postUrgent.
        if (source != 30 && source != -10) {
            this.appMeasurement.getConfig().post(new ConsentUpdateRunnable(this, merged, source, andIncrement, analyticsNewlyAllowed));
        }
        else {
            this.appMeasurement.getConfig().postUrgent(new ConsentUpdateRunnable(this, merged, source, andIncrement, analyticsNewlyAllowed));
        }
    }

    /**
     * Brings the active measurement state in line with consent. Measurement is wanted when consent
     * allows both analytics and ads, or when the callback handler reports service compatibility
     * regardless of consent.
     */
    @labels.Annotated
    public final void updateMeasurementState(final ConsentSettings consentSettings) {
        this.verifyState();
        final boolean enabled = (consentSettings.isAnalyticsAllowed() && consentSettings.isAdsAllowed()) || this.appMeasurement.getCallbackHandler().isServiceCompatible();
        // Nothing happens unless the wanted state differs from the current active flag. The active
        // flag is changed before the API preference is consulted.
        if (enabled != this.appMeasurement.isMeasurementActive()) {
            this.appMeasurement.setMeasurementActive(enabled);
            final SessionSettings prefs = this.appMeasurement.getPrefs();
            prefs.ensureWorkerThread();
            Boolean value;
            if (prefs.getPreferences().contains("measurement_enabled_from_api")) {
                value = prefs.getPreferences().getBoolean("measurement_enabled_from_api", true);
            }
            else {
                value = null;
            }
            // A stored API choice can block enabling but never disabling. If enabled is true and
            // measurement_enabled_from_api is stored as false, setMeasurementEnabledInternal is
            // skipped; with no stored value, or true, it runs. persist is false, so consent-driven
            // changes never overwrite the API key.
            if (!enabled || value == null || value) {
                this.setMeasurementEnabledInternal(enabled, false);
            }
        }
    }

    /**
     * Stamps the current wall-clock time and routes through dispatchEvent as an internal API call.
     * isInternal true turns off public event-name validation for this path.
     */
    public final void logEvent(final String origin, final String name, final Bundle params) {
        this.dispatchEvent(origin, name, params, true, true, this.appMeasurement.getScheduler().currentTimeMillis());
    }

    /**
     * Runs logEventInternal directly with a caller-supplied timestamp, fromApi true, no name
     * validation and no app id. Params are copied before logging when no interceptor is set or the
     * name starts with an underscore.
     */
    @labels.Annotated
    public final void logEventWithTimestamp(final String origin, final String name, final long timestamp, final Bundle params) {
        this.verifyState();
        this.logEventInternal(origin, name, timestamp, params, true, this.eventInterceptor == null || AnalyticsUtils.startsWithUnderscore(name), false, null);
    }

    /**
     * Core event pipeline. An event passes, in order: the readiness check, the optional safelist,
     * optional public-name validation, screen parameters and the interceptor hand-off. When
     * uploads are allowed it then gets full name validation and parameter sanitization before
     * reaching the callback handler and listeners. Each rejection returns early, so later steps
     * never see the event.
     */
    @labels.Annotated
    public final void logEventInternal(final String origin, final String name, final long timestamp, final Bundle params, final boolean fromApi, final boolean copyParams, final boolean validateName, final String appId) {
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(params);
        this.verifyState();
        this.checkInitialized();
        // With measurement disabled, the event is dropped with only a verbose log; nothing is
        // reported through eventSink.
        if (!this.appMeasurement.isMeasurementReady()) {
            this.appMeasurement.getStorage().verbose().log("Event not sent since app measurement is disabled");
            return;
        }
        // A null safelist allows every name. A non-null list, even an empty one, drops any name
        // not in it.
        final List<String> safelistedEvents = this.appMeasurement.getAppIdentity().getSafelistedEvents();
        if (safelistedEvents != null && !safelistedEvents.contains(name)) {
            this.appMeasurement.getStorage().verbose().logArgs("Dropping non-safelisted event. event name, origin", name, origin);
            return;
        }
        // The reflective initialization of the named class is attempted once per instance, because
        // the flag is set first; a missing class or a failing initialize call is never retried. In
        // a service process the default class loader is used, otherwise the app context's class
        // loader.
        if (!this.tagManagerInitialized) {
            this.tagManagerInitialized = true;
            try {
                Class<?> forName;
                if (!this.appMeasurement.isServiceProcess()) {
                    forName = Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, this.appMeasurement.getContext().getClassLoader());
                }
                else {
                    forName = Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                }
                try {
                    forName.getDeclaredMethod("initialize", Context.class).invoke(null, this.appMeasurement.getContext());
                }
                catch (Exception ex) {
                    this.appMeasurement.getStorage().warnUsage().logArg("Failed to invoke Tag Manager's initialize() method", ex);
                }
            }
            catch (ClassNotFoundException ex) {
                this.appMeasurement.getStorage().info().log("Tag Manager is not found and thus will not be used");
            }
        }
        // With the gclid flag on, a "_cmp" event carrying "gclid" also stores that value as the
        // "_lgclid" user property with origin "auto". This happens before the event itself is
        // validated.
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.LOG_GCLID) && "_cmp".equals(name) && params.containsKey("gclid")) {
            this.appMeasurement.getDispatcher();
            this.setUserPropertyInternal("auto", "_lgclid", params.getString("gclid"), this.appMeasurement.getScheduler().currentTimeMillis());
        }
        this.appMeasurement.getDispatcher();
        // For API events whose names pass isNotErrorName, putMissingParams fills params from the
        // stored defaults that setDefaultEventParameters maintains.
        if (fromApi && AnalyticsUtils.isNotErrorName(name)) {
            this.appMeasurement.getNetworkManager().putMissingParams(params, this.appMeasurement.getPrefs().defaultEventParameters.get());
        }
        // Public-name validation skips "_iap". The error code starts at 2 and drops to 0 only when
        // the name starts with a letter, passes isAllowedName and fits in 40 characters; a name
        // failing isAllowedName gets 13. For example, "9lives" keeps 2, and a 41-character allowed
        // name starting with a letter also keeps 2.
        if (validateName) {
            this.appMeasurement.getDispatcher();
            if (!"_iap".equals(name)) {
                final AnalyticsUtils utils = this.appMeasurement.getNetworkManager();
                int nameError = 2;
                if (utils.isLetterStartedName("event", name)) {
                    if (!utils.isAllowedName("event", EventNameRules.names, EventNameRules.prefixes, name)) {
                        nameError = 13;
                    }
                    else {
                        utils.appMeasurement.getConfigStore();
                        if (utils.isWithinLength("event", 40, name)) {
                            nameError = 0;
                        }
                    }
                }
                // A rejected name is reported through eventSink with key "_ev", the name truncated
                // to 40 characters and its original length (0 for null), and the event is dropped.
                if (nameError != 0) {
                    this.appMeasurement.getStorage().errorUsage().logArg("Invalid public event name. Event will not be logged (FE)", this.appMeasurement.getSessionManager().formatEventName(name));
                    final AnalyticsUtils reportUtils = this.appMeasurement.getNetworkManager();
                    this.appMeasurement.getConfigStore();
                    final String truncatedName = reportUtils.truncate(name, 40, true);
                    int length;
                    if (name != null) {
                        length = name.length();
                    }
                    else {
                        length = 0;
                    }
                    this.appMeasurement.getNetworkManager().reportError(this.eventSink, null, nameError, "_ev", truncatedName, length, this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.ERROR_REPORT_DETAILS));
                    return;
                }
            }
        }
        this.appMeasurement.getDispatcher();
        // The event's screen is marked active unless the caller already supplied "_sc".
        // putScreenParams then writes the screen parameters; its last argument is true only for
        // validated API events.
        final ConditionalProperty currentScreen = this.appMeasurement.getDataCollector().getScreenForEvent(false);
        if (currentScreen != null && !params.containsKey("_sc")) {
            currentScreen.active = true;
        }
        ScreenTracker.putScreenParams(currentScreen, params, fromApi && validateName);
        boolean isAmOrigin = "am".equals(origin);
        final boolean startsWithUnderscore = AnalyticsUtils.startsWithUnderscore(name);
        // The interceptor takes API events whose names do not start with an underscore. For any
        // origin other than "am", the event goes to the interceptor with its timestamp and the
        // method returns, so it is neither logged nor given to listeners here. Origin "am"
        // continues, and listeners are skipped later.
        if (fromApi && this.eventInterceptor != null && !startsWithUnderscore) {
            if (!isAmOrigin) {
                this.appMeasurement.getStorage().verbose().logArgs("Passing event to registered event handler (FE)", this.appMeasurement.getSessionManager().formatEventName(name), this.appMeasurement.getSessionManager().formatBundle(params));
                Preconditions.checkNotNull(this.eventInterceptor);
                this.eventInterceptor.intercept(origin, name, params, timestamp);
                return;
            }
            isAmOrigin = true;
        }
        // Everything below runs only when uploads are allowed; otherwise the event ends here
        // without a log.
        if (this.appMeasurement.isUploadAllowed()) {
            // validateEventName checks every event that reaches this point, including those that
            // skipped public validation. Failures are reported like public-name failures but carry
            // appId.
            final int eventNameError = this.appMeasurement.getNetworkManager().validateEventName(name);
            if (eventNameError != 0) {
                this.appMeasurement.getStorage().errorUsage().logArg("Invalid event name. Event will not be logged (FE)", this.appMeasurement.getSessionManager().formatEventName(name));
                final AnalyticsUtils reportUtils = this.appMeasurement.getNetworkManager();
                this.appMeasurement.getConfigStore();
                final String truncatedName = reportUtils.truncate(name, 40, true);
                int length;
                if (name != null) {
                    length = name.length();
                }
                else {
                    length = 0;
                }
                this.appMeasurement.getNetworkManager().reportError(this.eventSink, appId, eventNameError, "_ev", truncatedName, length, this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.ERROR_REPORT_DETAILS));
                return;
            }
            // sanitizeEventParams receives "_o", "_sn", "_sc" and "_si" as its reserved list and
            // must return a non-null Bundle.
            final List reservedKeys = annotations2.CollectionUtil.listOfMany("_o", "_sn", "_sc", "_si");
            final Bundle sanitized = this.appMeasurement.getNetworkManager().sanitizeEventParams(appId, name, params, reservedKeys, validateName);
            Preconditions.checkNotNull(sanitized);
            if (sanitized.containsKey("_sc") && sanitized.containsKey("_si")) {
                new ConditionalProperty(sanitized.getString("_sn"), sanitized.getString("_sc"), sanitized.getLong("_si"));
            }
            this.appMeasurement.getDispatcher();
            // For "_ae" with a current screen, the time since the session timer's lastTime on the
            // elapsed-realtime clock is added as engagement time, and lastTime moves to now. For
            // example, lastTime 10000 and now 12500 add 2500; a zero or negative difference adds
            // nothing but still moves lastTime.
            if (this.appMeasurement.getDataCollector().getScreenForEvent(false) != null && "_ae".equals(name)) {
                final SessionTimer sessionTimer = this.appMeasurement.getReceiverHelper().sessionTimer;
                final long now = sessionTimer.tracker.appMeasurement.getScheduler().elapsedRealtime();
                final long engagementTime = now - sessionTimer.lastTime;
                sessionTimer.lastTime = now;
                if (engagementTime > 0L) {
                    this.appMeasurement.getNetworkManager().addEngagementTime(sanitized, engagementTime);
                }
            }
            FlagHolder2.ensureEnabled();
            // With the rollouts flag on, a "_ssr" event from any origin except "auto" compares its
            // trimmed "_ffr" value with the stored one; an empty value per SessionCleaner.isEmpty
            // becomes null. An equal value drops the event as a duplicate, otherwise the new value
            // is stored. Other events gain "_ffr" only when they are "_ae" and a non-empty value
            // is stored.
            if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.FEATURE_ROLLOUTS)) {
                if ("auto".equals(origin) || !"_ssr".equals(name)) {
                    if ("_ae".equals(name)) {
                        final String rollouts = this.appMeasurement.getNetworkManager().appMeasurement.getPrefs().firebaseFeatureRollouts.get();
                        if (!TextUtils.isEmpty(rollouts)) {
                            sanitized.putString("_ffr", rollouts);
                        }
                    }
                }
                else {
                    final ServiceHolder holder = this.appMeasurement.getNetworkManager();
                    final String string = sanitized.getString("_ffr");
                    String trim;
                    if (annotations2.SessionCleaner.isEmpty(string)) {
                        trim = null;
                    }
                    else if (string == null) {
                        trim = string;
                    }
                    else {
                        trim = string.trim();
                    }
                    if (AnalyticsUtils.stringsEqual(trim, holder.appMeasurement.getPrefs().firebaseFeatureRollouts.get())) {
                        holder.appMeasurement.getStorage().verbose().log("Not logging duplicate session_start_with_rollout event");
                        return;
                    }
                    holder.appMeasurement.getPrefs().firebaseFeatureRollouts.set(trim);
                }
            }
            final List<Bundle> events = new ArrayList<>();
            events.add(sanitized);
            // The three session properties "_sid", "_sno" and "_se" are cleared before logging
            // only when all three conditions hold. A lastSessionTimestamp of 0 skips the timeout
            // check entirely.
            if (this.appMeasurement.getPrefs().lastSessionTimestamp.get() > 0L && this.appMeasurement.getPrefs().isSessionTimedOut(timestamp) && this.appMeasurement.getPrefs().sessionActive.get()) {
                this.appMeasurement.getStorage().debug().log("Current session is expired, remove the session number, ID, and engagement time");
                this.setUserPropertyInternal("auto", "_sid", null, this.appMeasurement.getScheduler().currentTimeMillis());
                this.setUserPropertyInternal("auto", "_sno", null, this.appMeasurement.getScheduler().currentTimeMillis());
                this.setUserPropertyInternal("auto", "_se", null, this.appMeasurement.getScheduler().currentTimeMillis());
            }
            // An "extend_session" parameter equal to 1 asks the timer observer to start or extend
            // a session at the event timestamp. Any other value, or a missing one (read as 0),
            // leaves the session alone.
            if (sanitized.getLong("extend_session", 0L) == 1L) {
                this.appMeasurement.getStorage().debug().log("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
                this.appMeasurement.getReceiverHelper().timerObserver.extendSession(timestamp, true);
            }
            // Keys are copied and sorted first, so sanitized can be rewritten during the walk, in
            // a fixed order. A Bundle becomes a one-element Bundle array. A Parcelable array is
            // copied into a Bundle[], and an ArrayList is converted with toArray. A non-Bundle
            // element in either makes the copy throw ArrayStoreException. Values of other types
            // stay as they are.
            final List<String> keys = new ArrayList<>(sanitized.keySet());
            Collections.sort(keys);
            final int size = keys.size();
            for (int j = 0; j < size; ++j) {
                final String key = keys.get(j);
                if (key != null) {
                    this.appMeasurement.getNetworkManager();
                    final Object value = sanitized.get(key);
                    Bundle[] bundles;
                    if (value instanceof Bundle) {
                        bundles = new Bundle[] { (Bundle)value };
                    }
                    else if (value instanceof Parcelable[]) {
                        final Parcelable[] parcelables = (Parcelable[])value;
                        bundles = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                    }
                    else if (value instanceof ArrayList) {
                        final ArrayList bundleList = (ArrayList)value;
                        bundles = (Bundle[])bundleList.toArray(new Bundle[bundleList.size()]);
                    }
                    else {
                        bundles = null;
                    }
                    if (bundles != null) {
                        sanitized.putParcelableArray(key, bundles);
                    }
                }
            }
            // The bundle at index 0 is logged under the caller's name and any later one under
            // "_ep". "_o" is written before logging. With copyParams, the bundle is replaced by
            // the result of sanitizeBundle, which both the callback handler and the listeners then
            // see.
            for (int k = 0; k < events.size(); ++k) {
                Bundle eventParams = events.get(k);
                String eventName;
                if (k != 0) {
                    eventName = "_ep";
                }
                else {
                    eventName = name;
                }
                eventParams.putString("_o", origin);
                if (copyParams) {
                    eventParams = this.appMeasurement.getNetworkManager().sanitizeBundle(eventParams);
                }
                final ConnectionInfo record = new ConnectionInfo(eventName, new EventParams(eventParams), origin, timestamp);
                this.appMeasurement.getCallbackHandler().logEvent(record, appId);
                // Listeners are skipped for origin "am". Each listener gets its own Bundle copy,
                // the original event name and the event timestamp.
                if (!isAmOrigin) {
                    for (final EventCallback listener : this.eventListeners) {
                        listener.onEvent(origin, name, new Bundle(eventParams), timestamp);
                    }
                }
            }
            this.appMeasurement.getDispatcher();
            // After an "_ae" event is logged with a current screen, engagement is recorded at the
            // current elapsed-realtime reading with both flags true.
            if (this.appMeasurement.getDataCollector().getScreenForEvent(false) != null && "_ae".equals(name)) {
                final SessionTracker tracker = this.appMeasurement.getReceiverHelper();
                final long now = this.appMeasurement.getScheduler().elapsedRealtime();
                tracker.sessionTimer.recordEngagement(true, true, now);
            }
        }
    }

    /**
     * Stores the id as given; null clears the cache.
     */
    public final void setAppInstanceId(final String id) {
        this.appInstanceId.set(id);
    }

    /**
     * A null origin becomes "app" and null params an empty Bundle. When the screen view routing
     * flag is on, "screen_view" goes to the data collector and never enters the normal event path.
     * copyParams is false only for API events with an interceptor set and a name without a leading
     * underscore. validateName is the inverse of isInternal.
     */
    public final void dispatchEvent(final String origin, final String name, final Bundle params, final boolean isInternal, final boolean fromApi, final long timestamp) {
        final String eventOrigin = origin == null ? "app" : origin;
        Bundle bundle2;
        if (params == null) {
            bundle2 = new Bundle();
        }
        else {
            bundle2 = params;
        }
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.SCREEN_VIEW_ROUTING) && AnalyticsUtils.stringsEqual(name, "screen_view")) {
            this.appMeasurement.getDataCollector().logScreenView(bundle2, timestamp);
            return;
        }
        final boolean copyParams = !fromApi || this.eventInterceptor == null || AnalyticsUtils.startsWithUnderscore(name);
        this.queueEventWithOrigin(eventOrigin, name, timestamp, bundle2, fromApi, copyParams, !isInternal, null);
    }

    /**
     * Copies params before posting EventLogTask, so later changes the caller makes to the
     * top-level bundle do not reach the posted task. Top-level Bundle values are replaced by
     * copies. Bundle elements inside Parcelable arrays and Lists are replaced by copies in place,
     * inside those same array and list objects.
     */
    public final void queueEventWithOrigin(final String origin, final String name, final long timestamp, final Bundle params, final boolean fromApi, final boolean copyParams, final boolean validateName, final String appId) {
        final Bundle bundle2 = new Bundle(params);
        for (final String key : bundle2.keySet()) {
            final Object value = bundle2.get(key);
            if (value instanceof Bundle) {
                bundle2.putBundle(key, new Bundle((Bundle)value));
            }
            else if (value instanceof Parcelable[]) {
                final Parcelable[] parcelables = (Parcelable[])value;
                for (int i = 0; i < parcelables.length; ++i) {
                    final Parcelable parcelable = parcelables[i];
                    if (parcelable instanceof Bundle) {
                        parcelables[i] = new Bundle((Bundle)parcelable);
                    }
                }
            }
            else if (value instanceof List) {
                final List list = (List)value;
                for (int j = 0; j < list.size(); ++j) {
                    final Object element = list.get(j);
                    if (element instanceof Bundle) {
                        list.set(j, new Bundle((Bundle)element));
                    }
                }
            }
        }
        this.appMeasurement.getConfig().post(new EventLogTask(this, origin, name, timestamp, bundle2, fromApi, copyParams, validateName, appId));
    }

    /**
     * Works on a copy, so the caller's bundle is left unchanged. A bad name, value or time bound
     * is logged and the property dropped; only a fully typed, validated and normalized bundle is
     * posted as a ConditionalPropertyRunnable.
     */
    public final void setConditionalUserPropertyInternal(final Bundle bundle, final long creationTimestamp) {
        Preconditions.checkNotNull(bundle);
        final Bundle bundle2 = new Bundle(bundle);
        // A non-empty "app_id" only draws a warning. The key is removed before the type checks in
        // every case.
        if (!TextUtils.isEmpty(bundle2.getString("app_id"))) {
            this.appMeasurement.getStorage().warnUsage().log("Package name should be null when calling setConditionalUserProperty");
        }
        bundle2.remove("app_id");
        Preconditions.checkNotNull(bundle2);
        // Each known key is checked against its expected type with a fallback value;
        // trigger_timeout and time_to_live fall back to 0.
        BundleUtils.ensureValueType(bundle2, "app_id", String.class, null);
        BundleUtils.ensureValueType(bundle2, "origin", String.class, null);
        BundleUtils.ensureValueType(bundle2, "name", String.class, null);
        BundleUtils.ensureValueType(bundle2, "value", Object.class, null);
        BundleUtils.ensureValueType(bundle2, "trigger_event_name", String.class, null);
        BundleUtils.ensureValueType(bundle2, "trigger_timeout", Long.class, 0L);
        BundleUtils.ensureValueType(bundle2, "timed_out_event_name", String.class, null);
        BundleUtils.ensureValueType(bundle2, "timed_out_event_params", Bundle.class, null);
        BundleUtils.ensureValueType(bundle2, "triggered_event_name", String.class, null);
        BundleUtils.ensureValueType(bundle2, "triggered_event_params", Bundle.class, null);
        BundleUtils.ensureValueType(bundle2, "time_to_live", Long.class, 0L);
        BundleUtils.ensureValueType(bundle2, "expired_event_name", String.class, null);
        BundleUtils.ensureValueType(bundle2, "expired_event_params", Bundle.class, null);
        // name and origin must be non-empty and value non-null; these are enforced through
        // Preconditions, while the problems found below are only logged.
        Preconditions.checkNotEmpty(bundle2.getString("name"));
        Preconditions.checkNotEmpty(bundle2.getString("origin"));
        Preconditions.checkNotNull(bundle2.get("value"));
        bundle2.putLong("creation_timestamp", creationTimestamp);
        final String string = bundle2.getString("name");
        final Object value = bundle2.get("value");
        // The name and value are checked before normalization. A value that normalizes to null is
        // also rejected with a log.
        if (this.appMeasurement.getNetworkManager().validateUserPropertyName(string) != 0) {
            this.appMeasurement.getStorage().error().logArg("Invalid conditional user property name", this.appMeasurement.getSessionManager().formatUserPropertyName(string));
            return;
        }
        if (this.appMeasurement.getNetworkManager().validateUserPropertyValue(string, value) != 0) {
            this.appMeasurement.getStorage().error().logArgs("Invalid conditional user property value", this.appMeasurement.getSessionManager().formatUserPropertyName(string), value);
            return;
        }
        final Object normalized = this.appMeasurement.getNetworkManager().normalizeUserPropertyValue(string, value);
        if (normalized == null) {
            this.appMeasurement.getStorage().error().logArgs("Unable to normalize conditional user property value", this.appMeasurement.getSessionManager().formatUserPropertyName(string), value);
            return;
        }
        BundleUtils.putValue(bundle2, normalized);
        // The trigger timeout is bounded only when a trigger event name is set. It must lie
        // between 1 and 15552000000 inclusive, so 0, or a missing value that getLong reads as 0,
        // is rejected in that case.
        final long triggerTimeout = bundle2.getLong("trigger_timeout");
        if (!TextUtils.isEmpty(bundle2.getString("trigger_event_name"))) {
            this.appMeasurement.getConfigStore();
            if (triggerTimeout > 15552000000L || triggerTimeout < 1L) {
                this.appMeasurement.getStorage().error().logArgs("Invalid conditional user property timeout", this.appMeasurement.getSessionManager().formatUserPropertyName(string), triggerTimeout);
                return;
            }
        }
        // time_to_live is always bounded the same way, so a bundle without it is rejected: getLong
        // returns 0, which is below 1.
        final long timeToLive = bundle2.getLong("time_to_live");
        this.appMeasurement.getConfigStore();
        if (timeToLive > 15552000000L || timeToLive < 1L) {
            this.appMeasurement.getStorage().error().logArgs("Invalid conditional user property time to live", this.appMeasurement.getSessionManager().formatUserPropertyName(string), timeToLive);
            return;
        }
        this.appMeasurement.getConfig().post(new ConditionalPropertyRunnable(this, bundle2));
    }

    /**
     * The creation timestamp is read before the name is checked. Expired event params are attached
     * only together with a non-null expired event name, so params given without a name are
     * dropped.
     */
    public final void clearConditionalUserProperty(final String name, final String expiredEventName, final Bundle expiredEventParams) {
        final long now = this.appMeasurement.getScheduler().currentTimeMillis();
        Preconditions.checkNotEmpty(name);
        final Bundle bundle2 = new Bundle();
        bundle2.putString("name", name);
        bundle2.putLong("creation_timestamp", now);
        if (expiredEventName != null) {
            bundle2.putString("expired_event_name", expiredEventName);
            bundle2.putBundle("expired_event_params", expiredEventParams);
        }
        this.appMeasurement.getConfig().post(new ClearConditionalPropertyRunnable(this, bundle2));
    }

    /**
     * Merges into the stored defaults rather than replacing them. A null argument stores an empty
     * Bundle and returns without telling the callback handler. A null value removes one key, and
     * String, Long and Double values are added or replaced. Keys starting with an underscore and
     * values of other types are skipped with a warning, and nested values are also reported with
     * code 27. Values failing isValueWithinLength with limit 100 are skipped without a log here.
     */
    public final void setDefaultEventParameters(final Bundle bundle) {
        final Bundle bundle2;
        if (bundle == null) {
            this.appMeasurement.getPrefs().defaultEventParameters.set(new Bundle());
            return;
        }
        bundle2 = this.appMeasurement.getPrefs().defaultEventParameters.get();
        for (final String key : bundle.keySet()) {
            final Object value = bundle.get(key);
            if (value == null || value instanceof String || value instanceof Long || value instanceof Double) {
                if (AnalyticsUtils.startsWithUnderscore(key)) {
                    this.appMeasurement.getStorage().warn().logArg("Invalid default event parameter name. Name", key);
                    continue;
                }
                if (value == null) {
                    bundle2.remove(key);
                }
                else {
                    final AnalyticsUtils utils = this.appMeasurement.getNetworkManager();
                    this.appMeasurement.getConfigStore();
                    if (!utils.isValueWithinLength("param", key, 100, value)) {
                        continue;
                    }
                    this.appMeasurement.getNetworkManager().putValueInBundle(bundle2, key, value);
                }
            }
            else {
                if (this.appMeasurement.getNetworkManager().isNestedValue(value)) {
                    this.appMeasurement.getNetworkManager().reportError(this.eventSink, null, 27, null, null, 0, this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.ERROR_REPORT_DETAILS));
                }
                this.appMeasurement.getStorage().warn().logArgs("Invalid default event parameter type. Name, value", key, value);
            }
        }
        this.appMeasurement.getNetworkManager();
        // If the merged count exceeds getMaxEventParams, keys are walked in sorted order and all
        // past the limit are removed. With a limit of 2 and keys "c", "a", "b", "a" and "b" stay
        // and "c" goes. The walk runs over a TreeSet copy, so bundle2 can shrink safely, and code
        // 26 is reported once.
        final int maxParameters = this.appMeasurement.getConfigStore().getMaxEventParams();
        if (bundle2.size() > maxParameters) {
            final Iterator<String> iterator2 = new TreeSet<String>(bundle2.keySet()).iterator();
            int n = 0;
            while (iterator2.hasNext()) {
                final String key = iterator2.next();
                if (++n > maxParameters) {
                    bundle2.remove(key);
                }
            }
            this.appMeasurement.getNetworkManager().reportError(this.eventSink, null, 26, null, null, 0, this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.ERROR_REPORT_DETAILS));
            this.appMeasurement.getStorage().warn().log("Too many default event parameters set. Discarding beyond event parameter limit");
        }
        // The trimmed bundle is both stored in preferences and sent to the callback handler.
        this.appMeasurement.getPrefs().defaultEventParameters.set(bundle2);
        this.appMeasurement.getCallbackHandler().setDefaultEventParams(bundle2);
    }

    /**
     * Clears the cached id on the calling thread so it reads null at once, then posts
     * ResetRunnable with the timestamp.
     */
    public final void resetAnalyticsData(final long timestamp) {
        this.appInstanceId.set(null);
        this.appMeasurement.getConfig().post(new ResetRunnable(this, timestamp));
    }

    /**
     * Always uses origin "auto", treats the name as internal and stamps the current wall-clock
     * time.
     */
    public final void setAutoUserProperty(final String origin, final String name, final Object value, final boolean isInternal) {
        this.setUserProperty("auto", name, value, true, this.appMeasurement.getScheduler().currentTimeMillis());
    }

    /**
     * A null origin becomes "app". Internal names go through validateUserPropertyName. Other names
     * must start with a letter (else code 6), pass isAllowedName (else 15) and fit in 24
     * characters (else 6). A failure is reported through eventSink with the name truncated to 24
     * characters and its original length.
     */
    public final void setUserProperty(final String origin, final String name, final Object value, final boolean isInternal, final long timestamp) {
        String propertyOrigin;
        if (origin == null) {
            propertyOrigin = "app";
        }
        else {
            propertyOrigin = origin;
        }
        int nameError;
        if (isInternal) {
            nameError = this.appMeasurement.getNetworkManager().validateUserPropertyName(name);
        }
        else {
            final AnalyticsUtils utils = this.appMeasurement.getNetworkManager();
            if (utils.isLetterStartedName("user property", name)) {
                if (!utils.isAllowedName("user property", UserPropertyRules.names, null, name)) {
                    nameError = 15;
                }
                else {
                    utils.appMeasurement.getConfigStore();
                    if (utils.isWithinLength("user property", 24, name)) {
                        nameError = 0;
                    }
                    else {
                        nameError = 6;
                    }
                }
            }
            else {
                nameError = 6;
            }
        }
        if (nameError != 0) {
            final AnalyticsUtils utils = this.appMeasurement.getNetworkManager();
            this.appMeasurement.getConfigStore();
            final String truncatedName = utils.truncate(name, 24, true);
            int length;
            if (name != null) {
                length = name.length();
            }
            else {
                length = 0;
            }
            this.appMeasurement.getNetworkManager().reportError(this.eventSink, null, nameError, "_ev", truncatedName, length, this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.ERROR_REPORT_DETAILS));
            return;
        }
        // A non-null value must pass validateUserPropertyValue; the reported length is the string
        // length for String or CharSequence values and 0 otherwise. A value that normalizes to
        // null is dropped with no log or report. A null value skips the value checks and is posted
        // as null.
        if (value != null) {
            final int valueError = this.appMeasurement.getNetworkManager().validateUserPropertyValue(name, value);
            if (valueError != 0) {
                final AnalyticsUtils utils = this.appMeasurement.getNetworkManager();
                this.appMeasurement.getConfigStore();
                final String truncatedName = utils.truncate(name, 24, true);
                final int length = !(value instanceof String) && !(value instanceof CharSequence) ? 0 : String.valueOf(value).length();
                this.appMeasurement.getNetworkManager().reportError(this.eventSink, null, valueError, "_ev", truncatedName, length, this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.ERROR_REPORT_DETAILS));
                return;
            }
            final Object normalized = this.appMeasurement.getNetworkManager().normalizeUserPropertyValue(name, value);
            if (normalized != null) {
                this.setUserPropertyInternalEvent(propertyOrigin, name, timestamp, normalized);
            }
            return;
        }
        this.setUserPropertyInternalEvent(propertyOrigin, name, timestamp, null);
    }

    /**
     * Cancels the session timer, stamps firstOpenTime with the given timestamp, and clears stored
     * rollouts, deferred attribution data and default event parameters; it also clears the
     * callback handler's data when asked. launchPending ends as the inverse of readiness, so a
     * reset while measurement is off lets the next enable record a fresh launch.
     */
    public final void resetAnalyticsDataInternal(final long timestamp, final boolean resetCallbackData) {
        this.verifyState();
        this.checkInitialized();
        this.appMeasurement.getStorage().verbose().log("Resetting analytics data (FE)");
        final SessionTracker tracker = this.appMeasurement.getReceiverHelper();
        tracker.checkWorkerThread();
        tracker.sessionTimer.cancel();
        // Readiness is read once, before any preference changes, and reused for the
        // deferred-collection flag and launchPending.
        final boolean measurementReady = this.appMeasurement.isMeasurementReady();
        final SessionSettings prefs = this.appMeasurement.getPrefs();
        prefs.firstOpenTime.set(timestamp);
        if (!TextUtils.isEmpty(prefs.appMeasurement.getPrefs().firebaseFeatureRollouts.get())) {
            prefs.firebaseFeatureRollouts.set(null);
        }
        Tracer.ensureEnabled();
        final AnalyticsConfig config = prefs.appMeasurement.getConfigStore();
        final CachedValue<Boolean> resetFlag = Flags.SESSION_TIMER_RESET;
        // Setting lastSessionTimestamp to 0 turns off the session-expiry check in logEventInternal
        // until a new session timestamp is recorded.
        if (config.getBooleanFlag(null, resetFlag)) {
            prefs.lastSessionTimestamp.set(0L);
        }
        // The deferred-collection flag is written only when data collection is not deactivated in
        // config, and it is set when measurement is not ready.
        if (!prefs.appMeasurement.getConfigStore().isDataCollectionDeactivated()) {
            prefs.setDeferredAnalyticsCollection(!measurementReady);
        }
        prefs.deferredAttributionCache.set(null);
        prefs.deferredAttributionCacheTimestamp.set(0L);
        prefs.defaultEventParameters.set(null);
        if (resetCallbackData) {
            this.appMeasurement.getCallbackHandler().resetAnalyticsData();
        }
        Tracer.ensureEnabled();
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, resetFlag)) {
            this.appMeasurement.getReceiverHelper().timerObserver.reset();
        }
        this.launchPending = !measurementReady;
    }

    /**
     * Everything here, including clearing launchPending, happens only when uploads are allowed;
     * otherwise launchPending keeps its value.
     */
    @labels.Annotated
    public final void onAppStart() {
        this.verifyState();
        this.checkInitialized();
        if (this.appMeasurement.isUploadAllowed()) {
            // The deferred deep link retry is posted only when both the flag and the metadata
            // boolean are true; a missing metadata value counts as false.
            if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.DEFERRED_DEEP_LINK)) {
                final AnalyticsConfig config = this.appMeasurement.getConfigStore();
                config.appMeasurement.getDispatcher();
                final Boolean metadataBoolean = config.getMetadataBoolean("google_analytics_deferred_deep_link_enabled");
                if (metadataBoolean != null && metadataBoolean) {
                    this.appMeasurement.getStorage().verbose().log("Deferred Deep Link feature enabled.");
                    this.appMeasurement.getConfig().post(new DeferredLinkRetryRunnable(this));
                }
            }
            this.appMeasurement.getCallbackHandler().startSession();
            this.launchPending = false;
            final SessionSettings prefs = this.appMeasurement.getPrefs();
            prefs.ensureWorkerThread();
            // The previous OS version is read before the new one is written. A non-empty
            // Build.VERSION.RELEASE that differs is stored, and "_ou" with "_po" set to the old
            // version is logged only if an old version existed. Stored "12" with release "13"
            // stores "13" and logs "_po" "12"; a first run only stores the release.
            final String previousVersion = prefs.getPreferences().getString("previous_os_version", null);
            prefs.appMeasurement.getInitializer().ensureReady();
            final String release = Build.VERSION.RELEASE;
            if (!TextUtils.isEmpty(release) && !release.equals(previousVersion)) {
                final SharedPreferences.Editor edit = prefs.getPreferences().edit();
                edit.putString("previous_os_version", release);
                edit.apply();
            }
            if (!TextUtils.isEmpty(previousVersion)) {
                this.appMeasurement.getInitializer().ensureReady();
                if (!previousVersion.equals(release)) {
                    final Bundle bundle = new Bundle();
                    bundle.putString("_po", previousVersion);
                    this.logEvent("auto", "_ou", bundle);
                }
            }
        }
    }

    /**
     * Returns null when the data collector has no current screen.
     */
    public final String getCurrentScreenName() {
        final ConditionalProperty lastScreen = this.appMeasurement.getDataCollector().getCurrentScreen();
        String name;
        if (lastScreen != null) {
            name = lastScreen.name;
        }
        else {
            name = null;
        }
        return name;
    }

    /**
     * Only posts EventTask without any checks, so callers such as setUserProperty must validate
     * first.
     */
    public final void setUserPropertyInternalEvent(final String origin, final String name, final long timestamp, final Object value) {
        this.appMeasurement.getConfig().post(new EventTask(this, origin, name, value, timestamp));
    }

    /**
     * Null clears the interceptor, and setting the same instance again is allowed. A different
     * instance while one is already set fails the checkArgumentFormatted precondition.
     */
    @labels.Annotated
    public final void setEventInterceptor(final EventInterceptor eventInterceptor) {
        this.verifyState();
        this.checkInitialized();
        if (eventInterceptor != null) {
            final EventInterceptor current = this.eventInterceptor;
            if (eventInterceptor != current) {
                Preconditions.checkArgumentFormatted(current == null, "EventInterceptor already set.");
            }
        }
        this.eventInterceptor = eventInterceptor;
    }

    /**
     * The in-memory flag in preferences is always updated. With persist,
     * measurement_enabled_from_api is written, or removed for null; updateMeasurementState reads
     * that key. recordAppLaunch follows unless measurement is inactive and the request is null or
     * true, so enabling while inactive returns early and disabling always reaches recordAppLaunch.
     */
    @labels.Annotated
    private final void setMeasurementEnabledInternal(final Boolean enabled, final boolean persist) {
        this.verifyState();
        this.checkInitialized();
        this.appMeasurement.getStorage().verbose().logArg("Setting app measurement enabled (FE)", enabled);
        this.appMeasurement.getPrefs().setMeasurementEnabled(enabled);
        if (persist) {
            final SessionSettings prefs = this.appMeasurement.getPrefs();
            prefs.ensureWorkerThread();
            final SharedPreferences.Editor edit = prefs.getPreferences().edit();
            if (enabled != null) {
                edit.putBoolean("measurement_enabled_from_api", enabled);
            }
            else {
                edit.remove("measurement_enabled_from_api");
            }
            edit.apply();
        }
        if (!this.appMeasurement.isMeasurementActive() && (enabled == null || enabled)) {
            return;
        }
        this.recordAppLaunch();
    }

    /**
     * origin and name must be non-empty. The record is built from the possibly remapped name and
     * value and passed to the callback handler.
     */
    @labels.Annotated
    public final void setUserPropertyInternal(final String origin, final String name, final Object value, final long timestamp) {
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        this.verifyState();
        this.checkInitialized();
        String propertyName = name;
        Object propertyValue = value;

        // A non-empty String maps to "_npa": "false" in any case gives 1 and any other text 0, and
        // the preference stores "true" for 1 and "false" for 0. "FALSE" gives 1, and "yes" gives
        // 0. Null sets the preference to "unset" and clears "_npa". A non-String value or an empty
        // String keeps the original name and value.
        if ("allow_personalized_ads".equals(name)) {
            if (value instanceof String && !TextUtils.isEmpty((String)value)) {
                final String setting = (String)value;
                final Long npa = true == "false".equals(setting.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                this.appMeasurement.getPrefs().nonPersonalizedAds.set((npa == 1L) ? "true" : "false");
                propertyValue = npa;
                propertyName = "_npa";
            } else if (value != null) {
                propertyValue = value;
                propertyName = name;
            } else {
                this.appMeasurement.getPrefs().nonPersonalizedAds.set("unset");
                propertyValue = value;
                propertyName = "_npa";
            }
        }
        // The preference above is written even when the property is then dropped because
        // measurement is off or uploads are not allowed. The upload case returns without a log.
        if (!this.appMeasurement.isMeasurementReady()) {
            this.appMeasurement.getStorage().debug().log("User property not set since app measurement is disabled");
            return;
        }
        if (!this.appMeasurement.isUploadAllowed()) {
            return;
        }
        final UserAttributeParcel property = new UserAttributeParcel(propertyName, timestamp, propertyValue, origin);
        this.appMeasurement.getCallbackHandler().setUserProperty(property);
    }

    /**
     * Adding the same listener twice keeps one entry and only logs a usage warning; null is
     * rejected first.
     */
    public final void registerOnEventListener(final EventCallback listener) {
        this.checkInitialized();
        Preconditions.checkNotNull(listener);
        if (!this.eventListeners.add(listener)) {
            this.appMeasurement.getStorage().warnUsage().log("OnEventListener already registered");
        }
    }

    /**
     * Returns the origin field of the current screen, or null when there is none.
     */
    public final String getCurrentScreenClass() {
        final ConditionalProperty lastScreen = this.appMeasurement.getDataCollector().getCurrentScreen();
        String origin;
        if (lastScreen != null) {
            origin = lastScreen.origin;
        }
        else {
            origin = null;
        }
        return origin;
    }

    /**
     * Uses the same thread guards and 5000 ms wait as the other user property getters, but returns
     * the list as produced. Unlike getUserProperties, it keeps entries whose value is null.
     */
    public final List<UserAttributeParcel> getAllUserProperties(final boolean includeInternal) {
        this.checkInitialized();
        this.appMeasurement.getStorage().debug().log("Getting user properties (FE)");
        if (this.appMeasurement.getConfig().isCurrentThreadAnalytics()) {
            this.appMeasurement.getStorage().error().log("Cannot get all user properties from analytics worker thread");
            return Collections.emptyList();
        }
        this.appMeasurement.getDispatcher();
        if (Storage.isMainThread())
        {
            this.appMeasurement.getStorage().error().log("Cannot get all user properties from main thread");
            return Collections.emptyList();
        }
        final AtomicReference reference = new AtomicReference();
        this.appMeasurement.getConfig().waitForResult(reference, 5000L, "get user properties", new AtomicUpdateRunnable(this, reference, includeInternal));
        final List list = (List)reference.get();
        if (list == null) {
            this.appMeasurement.getStorage().error().logArg("Timed out waiting for get user properties, includeInternal", includeInternal);
            return Collections.emptyList();
        }
        return (List<UserAttributeParcel>)list;
    }
}
