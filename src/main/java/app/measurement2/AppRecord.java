/*
 * Holds the in-memory state for one app id and tracks whether any of it has changed since the last
 * clearDirty call. Every getter, setter and the constructor call ensureInitialized on the
 * scheduler taken from the owning AppMeasurementImpl before touching state. Each setter compares
 * the incoming value with the stored one and ORs any difference into the dirty flag, so the flag
 * stays set across later writes until clearDirty resets it. A few string setters turn empty input
 * into null before comparing, and incrementBundleIndex wraps its counter to zero once it passes
 * the int maximum.
 */
package app.measurement2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import annotations.Annotated;
import annotations.Nullable;
import app.common.Preconditions;

public final class AppRecord {

    /**
     * Owning measurement instance; this class uses only its scheduler and its logger.
     */
    private final AppMeasurementImpl context;
    /**
     * Fixed at construction and has no setter, so a record never changes which app it describes.
     */
    private final String appId;

    /**
     * Stored exactly as passed to its setter, with no empty-to-null normalization.
     */
    @Nullable
    private String appInstanceIdCache;
    @Nullable
    private String gmpAppId;
    @Nullable
    private String appUserId;

    private long lastServiceTime;
    private long lastServiceStart;
    private long appStartTimestamp;
    private long lastSyncTime;

    @Nullable
    private String appName;
    @Nullable
    private String appStore;
    @Nullable
    private String appVersion;
    @Nullable
    private String firebaseAppName;
    @Nullable
    private String firebaseInstanceToken;

    private long firstInstallTime;
    private long installTimestamp;
    private long lastAppTime;
    private long sessionTimestamp;
    private long sessionIndex;
    private long bundleCount;
    private long eventCount;
    private boolean debugMode;
    private long creationTimestamp;
    /**
     * Three states: null when no value has been set, otherwise TRUE or FALSE; the setter treats
     * null and FALSE as different.
     */
    @Nullable
    private Boolean appMeasurementEnabled;
    private long bundleIndex;
    private long lastDeviceIndex;

    private long lastEventTimestamp;
    /**
     * Either null or a private copy made by setRolloutIds, never the caller's own list object.
     */
    @Nullable
    private List<String> rolloutIds;

    /**
     * Accepts any long, negatives included; bundleIndex is the only counter here whose setter
     * range-checks its argument.
     */
    private long retryCount;

    @Nullable
    private String appCertificate;

    private boolean consentGranted;

    /**
     * Set by any setter whose value differs from the stored one and by every incrementBundleIndex
     * call; only clearDirty sets it back to false. Because the setters use |=, writing the old
     * value back after a change does not clear it.
     */
    private boolean dirty;

    @Annotated
    public AppRecord(final AppMeasurementImpl context, final String appId) {
        Preconditions.checkNotNull(context);
        // Both argument checks run before any field is assigned.
        Preconditions.checkNotEmpty(appId);

        this.context = context;
        this.appId = appId;
        context.getScheduler().ensureInitialized();
    }

    @Annotated
    public final boolean isConsentGranted() {
        this.context.getScheduler().ensureInitialized();
        return this.consentGranted;
    }

    @Annotated
    public final void setConsentGranted(boolean consentGranted) {
        this.context.getScheduler().ensureInitialized();
        // The flag can only turn on here; writing the value already stored leaves dirty as it was.
        this.dirty |= this.consentGranted != consentGranted;
        this.consentGranted = consentGranted;
    }

    @Annotated
    public final String getAppId() {
        this.context.getScheduler().ensureInitialized();
        return this.appId;
    }

    @Nullable
    @Annotated
    public final String getAppInstanceIdCache() {
        this.context.getScheduler().ensureInitialized();
        return this.appInstanceIdCache;
    }

    @Annotated
    public final void setAppInstanceIdCache(@Nullable String appInstanceIdCache) {
        this.context.getScheduler().ensureInitialized();
        // A value equal under AnalyticsUtils.stringsEqual leaves dirty unchanged; the string is
        // stored as given, empty strings included.
        this.dirty |= !AnalyticsUtils.stringsEqual(this.appInstanceIdCache, appInstanceIdCache);
        this.appInstanceIdCache = appInstanceIdCache;
    }

    @Nullable
    @Annotated
    public final String getGmpAppId() {
        this.context.getScheduler().ensureInitialized();
        return this.gmpAppId;
    }

    @Annotated
    public final void setGmpAppId(@Nullable String gmpAppId) {
        this.context.getScheduler().ensureInitialized();
        // The assignment inside the call turns an empty id into null before comparing, so with
        // null stored, setGmpAppId("") leaves dirty untouched and null stays stored.
        this.dirty |= !AnalyticsUtils.stringsEqual(this.gmpAppId, gmpAppId = TextUtils.isEmpty(gmpAppId) ? null : gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    @Nullable
    @Annotated
    public final String getAppUserId() {
        this.context.getScheduler().ensureInitialized();
        return this.appUserId;
    }

    @Annotated
    public final void setAppUserId(@Nullable String appUserId) {
        this.context.getScheduler().ensureInitialized();

        // The same empty-to-null step as setGmpAppId, done before the comparison so that an empty
        // string and null count as one value.
        if (true == TextUtils.isEmpty(appUserId)) {
            appUserId = null;
        }

        this.dirty |= !AnalyticsUtils.stringsEqual(this.appUserId, appUserId);
        this.appUserId = appUserId;
    }

    @Annotated
    public final long getLastServiceTime() {
        this.context.getScheduler().ensureInitialized();
        return this.lastServiceTime;
    }

    @Annotated
    public final void setLastServiceTime(long lastServiceTime) {
        this.context.getScheduler().ensureInitialized();
        // Plain numeric comparison: writing 5 over a stored 5 keeps dirty as it was, while writing
        // 6 over 5 sets it.
        this.dirty |= lastServiceTime != this.lastServiceTime;
        this.lastServiceTime = lastServiceTime;
    }

    @Annotated
    public final long getLastServiceStart() {
        this.context.getScheduler().ensureInitialized();

        return this.lastServiceStart;
    }

    @Annotated
    public final void setLastServiceStart(long lastServiceStart) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.lastServiceStart != lastServiceStart;
        this.lastServiceStart = lastServiceStart;
    }

    @Annotated
    public final long getAppStartTimestamp() {
        this.context.getScheduler().ensureInitialized();
        return this.appStartTimestamp;
    }

    @Annotated
    public final void setAppStartTimestamp(long appStartTimestamp) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.appStartTimestamp != appStartTimestamp;
        this.appStartTimestamp = appStartTimestamp;
    }

    @Annotated
    public final long getLastSyncTime() {
        this.context.getScheduler().ensureInitialized();
        return this.lastSyncTime;
    }

    @Annotated
    public final void setLastSyncTime(long lastSyncTime) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= lastSyncTime != this.lastSyncTime;
        this.lastSyncTime = lastSyncTime;
    }

    @Nullable
    @Annotated
    public final String getAppName() {
        this.context.getScheduler().ensureInitialized();
        return this.appName;
    }

    @Annotated
    public final void setAppName(@Nullable String appName) {
        this.context.getScheduler().ensureInitialized();
        // Stored as given; unlike setAppStore, an empty name is kept rather than turned into null.
        this.dirty |= !AnalyticsUtils.stringsEqual(this.appName, appName);
        this.appName = appName;
    }

    @Nullable
    @Annotated
    public final String getAppStore() {
        this.context.getScheduler().ensureInitialized();
        return this.appStore;
    }

    @Annotated
    public final void setAppStore(@Nullable String appStore) {
        this.context.getScheduler().ensureInitialized();
        // Empty input becomes null before the comparison, as in setGmpAppId.
        this.dirty |= !AnalyticsUtils.stringsEqual(this.appStore, appStore = TextUtils.isEmpty(appStore) ? null : appStore);
        this.appStore = appStore;
    }

    @Nullable
    @Annotated
    public final String getAppVersion() {
        this.context.getScheduler().ensureInitialized();
        return this.appVersion;
    }

    @Annotated
    public final void setAppVersion(@Nullable String appVersion) {
        this.context.getScheduler().ensureInitialized();
        // No normalization: the version string is compared and stored exactly as passed.
        this.dirty |= !AnalyticsUtils.stringsEqual(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    @Nullable
    @Annotated
    public final String getFirebaseAppName() {
        this.context.getScheduler().ensureInitialized();
        return this.firebaseAppName;
    }

    @Annotated
    public final void setFirebaseAppName(@Nullable String firebaseAppName) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= !AnalyticsUtils.stringsEqual(this.firebaseAppName, firebaseAppName);
        this.firebaseAppName = firebaseAppName;
    }

    @Nullable
    @Annotated
    public final String getFirebaseInstanceToken() {
        this.context.getScheduler().ensureInitialized();
        return this.firebaseInstanceToken;
    }

    @Annotated
    public final void setFirebaseInstanceToken(@Nullable String firebaseInstanceToken) {
        this.context.getScheduler().ensureInitialized();
        // The consume method below also clears the token through this setter, so this comparison
        // decides whether consuming marks the record dirty.
        this.dirty |= !AnalyticsUtils.stringsEqual(this.firebaseInstanceToken, firebaseInstanceToken);
        this.firebaseInstanceToken = firebaseInstanceToken;
    }

    // Returns the stored token and clears it.
    @Nullable
    @Annotated
    public final String consumeFirebaseInstanceToken() {
        this.context.getScheduler().ensureInitialized();
        // Read into a local before the clear, because setFirebaseInstanceToken(null) overwrites
        // the field; the clear marks the record dirty only if a token was present.
        final String firebaseInstanceToken = this.firebaseInstanceToken;
        setFirebaseInstanceToken(null);
        return firebaseInstanceToken;
    }

    @Annotated
    public final long getFirstInstallTime() {
        this.context.getScheduler().ensureInitialized();
        return this.firstInstallTime;
    }

    @Annotated
    public final void setFirstInstallTime(long firstInstallTime) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.firstInstallTime != firstInstallTime;
        this.firstInstallTime = firstInstallTime;
    }

    @Annotated
    public final long getInstallTimestamp() {
        this.context.getScheduler().ensureInitialized();
        return this.installTimestamp;
    }

    @Annotated
    public final void setInstallTimestamp(long installTimestamp) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.installTimestamp != installTimestamp;
        this.installTimestamp = installTimestamp;
    }

    @Annotated
    public final long getLastAppTime() {
        this.context.getScheduler().ensureInitialized();
        return this.lastAppTime;
    }

    @Annotated
    public final void setLastAppTime(long lastAppTime) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.lastAppTime != lastAppTime;
        this.lastAppTime = lastAppTime;
    }

    @Annotated
    public final long getSessionTimestamp() {
        this.context.getScheduler().ensureInitialized();
        return this.sessionTimestamp;
    }

    @Annotated
    public final void setSessionTimestamp(long sessionTimestamp) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.sessionTimestamp != sessionTimestamp;
        this.sessionTimestamp = sessionTimestamp;
    }

    @SuppressWarnings("unused")
    @Annotated
    public final long getSessionIndex() {
        this.context.getScheduler().ensureInitialized();
        return this.sessionIndex;
    }

    @Annotated
    public final void setSessionIndex(long sessionIndex) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.sessionIndex != sessionIndex;
        this.sessionIndex = sessionIndex;
    }


    @Annotated
    public final long getBundleCount() {
        this.context.getScheduler().ensureInitialized();
        return this.bundleCount;
    }

    @Annotated
    public final void setBundleCount(long bundleCount) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.bundleCount != bundleCount;
        this.bundleCount = bundleCount;
    }

    @Annotated
    public final long getEventCount() {
        this.context.getScheduler().ensureInitialized();
        return this.eventCount;
    }

    @Annotated
    public final void setEventCount(long eventCount) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.eventCount != eventCount;
        this.eventCount = eventCount;
    }

    @Annotated
    public final boolean isDebugMode() {
        this.context.getScheduler().ensureInitialized();
        return this.debugMode;
    }

    @Annotated
    public final void setDebugMode(boolean debugMode) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.debugMode != debugMode;
        this.debugMode = debugMode;
    }

    @Nullable
    @Annotated
    public final Boolean getAppMeasurementEnabled() {
        this.context.getScheduler().ensureInitialized();
        return this.appMeasurementEnabled;
    }

    @Annotated
    public final void setAppMeasurementEnabled(@Nullable Boolean appMeasurementEnabled) {
        this.context.getScheduler().ensureInitialized();

        // Null-aware Boolean equality: null to null and TRUE to TRUE leave dirty as it is, while
        // null to FALSE or TRUE to FALSE set it. Using equals rather than == makes two distinct
        // Boolean objects with the same value count as equal.
        this.dirty |= !(this.appMeasurementEnabled == null && appMeasurementEnabled == null || this.appMeasurementEnabled != null && this.appMeasurementEnabled.equals(appMeasurementEnabled));
        this.appMeasurementEnabled = appMeasurementEnabled;
    }

    @Annotated
    public final void incrementBundleIndex() {
        this.context.getScheduler().ensureInitialized();
        // The increment is done in a long, so the check below sees the value one past the int
        // maximum: 2147483647 becomes 2147483648, logs the warning and is stored as 0.
        long bundleIndex = this.bundleIndex + 1;
        if (bundleIndex > 2147483647L) {
            this.context.getLogger().getWarnLogger().log("Bundle index overflow. appId", TaggedLogger2.wrapString(this.appId));
            bundleIndex = 0;
        }

        // Unlike the setters, dirty is set without comparing old and new values.
        this.dirty = true;
        this.bundleIndex = bundleIndex;
    }

    @Annotated
    public final long getBundleIndex() {
        this.context.getScheduler().ensureInitialized();
        return this.bundleIndex;
    }

    @Annotated
    public final void setBundleIndex(long bundleIndex) {
        // Checked before ensureInitialized, so a negative index fails without touching state; zero
        // is allowed, and so are values above the int maximum, which the next incrementBundleIndex
        // call wraps to 0.
        Preconditions.checkArgument(bundleIndex >= 0L);
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }

    @Annotated
    public final long getLastDeviceIndex() {
        this.context.getScheduler().ensureInitialized();
        return this.lastDeviceIndex;
    }

    @Annotated
    public final void setLastDeviceIndex(long lastDeviceIndex) {
        this.context.getScheduler().ensureInitialized();
        // Any long is accepted without a range check, unlike setBundleIndex.
        this.dirty |= this.lastDeviceIndex != lastDeviceIndex;
        this.lastDeviceIndex = lastDeviceIndex;
    }

    @SuppressWarnings("unused")
    @Annotated
    public final long getLastEventTimestamp() {
        this.context.getScheduler().ensureInitialized();
        return this.lastEventTimestamp;
    }

    @Annotated
    public final void setLastEventTimestamp(long lastEventTimestamp) {

        this.context.getScheduler().ensureInitialized();

        this.dirty |= this.lastEventTimestamp != lastEventTimestamp;
        this.lastEventTimestamp = lastEventTimestamp;
    }

    @Annotated
    public final long getCreationTimestamp() {
        this.context.getScheduler().ensureInitialized();
        return this.creationTimestamp;
    }

    @Annotated
    public final void setCreationTimestamp(long creationTimestamp) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.creationTimestamp != creationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Nullable
    @Annotated
    public final List<String> getRolloutIds() {
        this.context.getScheduler().ensureInitialized();
        return this.rolloutIds;
    }

    @Annotated
    public final void setRolloutIds(@Nullable List<String> rolloutIds) {
        this.context.getScheduler().ensureInitialized();

        // Skips the update when both lists are null or the stored list equals the new one element
        // by element; any other case, including null to non-null or the reverse, marks the record
        // dirty.
        if ((this.rolloutIds != null || rolloutIds != null) && (this.rolloutIds == null || !this.rolloutIds.equals(rolloutIds))) {
            this.dirty = true;

            // Stores a copy, so later changes to the caller's list do not alter this record or its
            // dirty state; getRolloutIds then returns this stored copy itself.
            this.rolloutIds = rolloutIds != null ? new ArrayList<>(rolloutIds) : null;
        }
    }

    @Annotated
    public final long getRetryCount() {
        this.context.getScheduler().ensureInitialized();
        return this.retryCount;
    }

    @Annotated
    public final void setRetryCount(long retryCount) {
        this.context.getScheduler().ensureInitialized();
        this.dirty |= this.retryCount != retryCount;
        this.retryCount = retryCount;
    }

    @Nullable
    @Annotated
    public final String getAppCertificate() {
        this.context.getScheduler().ensureInitialized();
        return this.appCertificate;
    }

    @Annotated
    public final void setAppCertificate(@Nullable String appCertificate) {
        this.context.getScheduler().ensureInitialized();
        // Stored as given, without empty-to-null normalization.
        this.dirty |= !AnalyticsUtils.stringsEqual(this.appCertificate, appCertificate);
        this.appCertificate = appCertificate;
    }


    @Annotated
    public final void clearDirty() {
        this.context.getScheduler().ensureInitialized();
        // Resets only the flag; every field value stays as it is.
        this.dirty = false;
    }

    @Annotated
    public final boolean isDirty() {
        this.context.getScheduler().ensureInitialized();
        // Reports whether any setter changed a value, or incrementBundleIndex ran, since the last
        // clearDirty.
        return this.dirty;
    }
}
