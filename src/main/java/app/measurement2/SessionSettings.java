/*
 * Wraps the app's measurement SharedPreferences file. Typed preference properties declared as
 * fields hold session, install, deep-link and attribution values, while the methods read and write
 * the measurement, consent and deferred-collection keys directly. onInitialize opens the file,
 * records the first-open flag and builds the health monitor, and getPreferences depends on that
 * initialization having run. Separately, the advertising id is cached in memory and refetched only
 * after a refresh interval taken from a config flag.
 */
package app.measurement2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import adid.AdvertisingIds;
import annotations.Annotated;
import annotations2.KeepMarker;
import app.common.Preconditions;

public final class SessionSettings extends InitOnceBase {
    @KeepMarker
    public static final Pair<String, Long> EMPTY_ADVERTISING_ID = new Pair<>("", 0L);
    /**
     * The default of 30 * 60 * 1000 ms is 1,800,000 ms, thirty minutes; isSessionTimedOut measures
     * against this value.
     */
    public final PrefLong sessionTimeout = new PrefLong(this, "session_timeout",
            30 * 60 * 1000L);
    public final BooleanPref startNewSession = new BooleanPref(this, "start_new_session",
            true);
    public final PrefLong lastPauseTime = new PrefLong(this, "last_pause_time", 0L);
    public final PersistedStringProperty nonPersonalizedAds = new PersistedStringProperty(this,
            "non_personalized_ads", null);
    public final BooleanPref allowRemoteDynamite = new BooleanPref(this, "allow_remote_dynamite", false);
    public final PrefLong firstOpenTime = new PrefLong(this, "first_open_time", 0L);
    public final PrefLong appInstallTime = new PrefLong(this, "app_install_time", 0L);
    public final PersistedStringProperty appInstanceId = new PersistedStringProperty(this, "app_instance_id", null);
    public final BooleanPref appBackgrounded = new BooleanPref(this,
            "app_backgrounded", false);
    public final BooleanPref deepLinkRetrievalComplete = new BooleanPref(this,
            "deep_link_retrieval_complete", false);
    public final PrefLong deepLinkRetrievalAttempts = new PrefLong(this,
            "deep_link_retrieval_attempts", 0L);
    public final PersistedStringProperty firebaseFeatureRollouts =
            new PersistedStringProperty(this, "firebase_feature_rollouts", null);
    public final PersistedStringProperty deferredAttributionCache =
            new PersistedStringProperty(this, "deferred_attribution_cache", null);
    public final PrefLong deferredAttributionCacheTimestamp = new PrefLong(this,
            "deferred_attribution_cache_timestamp", 0L);
    public final ParamPref defaultEventParameters = new ParamPref(this,
            "default_event_parameters", null);
    public final PrefLong lastSessionTimestamp = new PrefLong(this, "last_session_timestamp", 0L);
    public final BooleanPref sessionActive = new BooleanPref(this, "session_active", false);
    /**
     * Together with the next two fields, this forms the advertising id cache filled by
     * getAdvertisingIdInfo; it lives only in these fields, not in preferences.
     */
    private boolean limitAdTracking;
    private String advertisingId;
    private long adIdRefreshTime;
    public HealthMonitor healthMonitor;
    private SharedPreferences preferences;
    public boolean hasBeenOpened;

    public SessionSettings(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    @Annotated
    public final Boolean getMeasurementEnabled() {
        this.ensureInitialized();

        // Three states: null when the key was never written or was removed by
        // setMeasurementEnabled(null); the true default passed to getBoolean never applies,
        // because contains was checked first.
        if (getPreferences().contains("measurement_enabled")) {
            return getPreferences().getBoolean("measurement_enabled", true);
        }

        return null;
    }

    @Annotated
    public final void setMeasurementEnabled(Boolean measurementEnabled) {
        this.ensureInitialized();

        final SharedPreferences.Editor editor = getPreferences().edit();

        // A null argument removes the key, so getMeasurementEnabled returns null again instead of
        // a stored false.
        if (measurementEnabled != null) {
            editor.putBoolean("measurement_enabled", measurementEnabled);
        } else {
            editor.remove("measurement_enabled");
        }

        editor.apply();
    }

    @Annotated
    public final boolean isConsentGranted(int source) {
        // With no stored source, 100 is passed to ConsentSettings.isGranted as the stored value.
        // This method does not call ensureInitialized itself; getPreferences does.
        final int sources = getPreferences().getInt("consent_source", 100);
        return ConsentSettings.isGranted(source, sources);
    }

    @Annotated
    public final ConsentSettings getConsentSettings() {
        this.ensureInitialized();

        // A fixed default string is parsed when no consent settings are stored.
        final String consentSettings = getPreferences().getString("consent_settings", "G1");
        return ConsentSettings.parse(consentSettings);
    }

    @Annotated
    public final void setDeferredAnalyticsCollection(boolean deferred) {
        this.ensureInitialized();

        appMeasurement.getLogger().getInfoLogger().log("App measurement setting deferred collection", deferred);

        final SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("deferred_analytics_collection", deferred);
        editor.apply();
    }

    @Annotated
    public final boolean hasDeferredAnalyticsCollection() {
        // Reads the field instead of calling getPreferences, so before onInitialize this returns
        // false instead of failing the initialization check. Only the key's presence is tested, so
        // a stored false still yields true.
        final var preferences = this.preferences;

        if (preferences == null) {
            return false;
        }

        return preferences.contains("deferred_analytics_collection");
    }

    @Annotated
    public final Pair<String, Boolean> getAdvertisingIdInfo(String appAdIdUrl) {
        this.ensureInitialized();

        final long currentTimestamp = appMeasurement.getClock().currentTimeMillis();

        // Serves the cached pair until the refresh time. After any fetch the id is non-null (empty
        // on failure), so a failed fetch is also reused until that time.
        if (advertisingId != null && currentTimestamp < adIdRefreshTime) {
            return new Pair<>(advertisingId, limitAdTracking);
        }

        // The refresh time is fixed before fetching: with now = 1,000 and an interval flag of
        // 600,000 it becomes 601,000, whether the fetch succeeds or fails.
        adIdRefreshTime = appMeasurement.getConfigStore().getLongFlag(appAdIdUrl, Flags.adIdRefreshInterval) + currentTimestamp;

        AdvertisingIds.setFetchInProgress(true);

        try {
            final var adInfo = AdvertisingIds.getAdInfo(appMeasurement.getContext());
            // Reset to empty first, so a null id from the provider leaves an empty string instead
            // of the previous id.
            this.advertisingId = "";

            final var uniqueId = adInfo.getId();

            if (uniqueId != null) {
                this.advertisingId = uniqueId;
            }

            limitAdTracking = adInfo.isLimitAdTrackingEnabled();
        } catch (Exception exception) {
            // On failure limitAdTracking keeps its previous value while the id becomes empty.
            appMeasurement.getLogger().getErrorLogger().log("Unable to get advertising id", exception);
            this.advertisingId = "";
        }

        AdvertisingIds.setFetchInProgress(false);

        return new Pair<>(this.advertisingId, limitAdTracking);
    }

    public final boolean isSessionTimedOut(long timestamp) {
        // Strict comparison: with lastPauseTime 1,000,000 and the default timeout of 1,800,000,
        // timestamp 2,800,001 counts as timed out but 2,800,000 does not.
        return timestamp - sessionTimeout.getValue() > lastPauseTime.getValue();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    @EnsuresNonNull.List({
            @EnsuresNonNull("this.preferences"),
            @EnsuresNonNull("this.monitoringSample")
    })
    @Annotated
    public final void onInitialize() {
        preferences = appMeasurement.getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        // hasBeenOpened keeps the value read before the flag is written, so it is false only
        // during the first initialization on a fresh preferences file.
        hasBeenOpened = preferences.getBoolean("has_been_opened", false);

        if (!hasBeenOpened) {
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }

        appMeasurement.getConfig();

        // Negative flag values are clamped to zero before the health monitor is built.
        final long monitoringSample = Math.max(0, Flags.healthMonitorInterval.get(null));
        healthMonitor = new HealthMonitor(this, "health_monitor", monitoringSample, null);
    }

    @Annotated
    @KeepMarker
    public final SharedPreferences getPreferences() {
        this.ensureInitialized();
        this.checkInitialized();

        Preconditions.checkNotNull(this.preferences);

        return this.preferences;
    }
}
