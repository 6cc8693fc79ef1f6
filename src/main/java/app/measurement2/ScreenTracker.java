/*
 * Tracks which screen is current as activities resume, pause and are destroyed, and as callers log
 * screen views or set the current screen by hand. Each screen is a ConditionalProperty holding a
 * name, an origin (a class name) and a creation id. Lifecycle callbacks and public calls update
 * currentScreen and previousScreen on the caller's thread, then hand the logging to task objects
 * executed through getConfig(). logScreenChange is the shared logging path: it closes timing for
 * lastScreen, emits a "_vs" event carrying current- and previous-screen parameters when the screen
 * changed, and stores the new lastScreen. The MANUAL_SCREEN_REPORTING and MANUAL_SCREEN_RESTORE
 * flags, together with isAutoScreenReportingEnabled, choose between the manual and automatic
 * behaviours.
 */
package app.measurement2;

import android.app.Activity;
import android.os.Bundle;

import app.common.Preconditions;
import annotations2.KeepMarker;
import annotation.Annotated;
import annotation.Bounded;
import annotation.ClassLabel;
import annotation.Marker;
import annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends InitializableComponent {
    /**
     * Set by logScreenChange only for trigger-enabled screens in manual mode; getScreenForEvent
     * falls back to it when lastScreen is null, and clearPendingScreen resets it.
     */
    private ConditionalProperty pendingScreen;
    /**
     * Written together with pendingScreenInfo inside synchronized(this) in setPendingScreen.
     */
    @ClassLabel("this")
    private String pendingScreenName;
    @ClassLabel("this")
    private ConditionalProperty pendingScreenInfo;
    
    /**
     * Guards currentActivity, inForeground and screenReported; logScreenView also reads
     * currentScreen under it.
     */
    private final Object lock = new Object();
    /**
     * Set true on pause and false when a different activity resumes; logScreenView reads it once
     * to drop a repeat of the current screen.
     */
    @ClassLabel("activityLock")
    private volatile boolean screenReported;
    @ClassLabel("activityLock")
    private Activity currentActivity;
    @ClassLabel("activityLock")
    private boolean inForeground;
    
    /**
     * Null between a pause and the next resume, which is why several methods fall back to
     * previousScreen.
     */
    private volatile ConditionalProperty currentScreen;
    
    /**
     * Screen per live activity, created lazily by getOrCreateScreen, replaced by setCurrentScreen
     * and restoreScreenState, and removed on destroy.
     */
    private final Map<Activity, ConditionalProperty> activityScreens = new ConcurrentHashMap<>();
    
    private ConditionalProperty previousScreen;
    /**
     * Most recent screen from logScreenView; in manual mode getOrCreateScreen prefers it over the
     * activity's own screen.
     */
    private volatile ConditionalProperty lastLoggedScreen;
    /**
     * Last screen passed through logScreenChange, updated even when no event was emitted because
     * the screen did not change.
     */
    @KeepMarker
    public ConditionalProperty lastScreen;
    
    public ScreenTracker(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    /**
     * Removes screen_name and screen_class from the caller's bundle before sanitizing it as
     * "screen_view" parameters, so those keys are not copied into the event; putScreenParams later
     * writes the screen fields under its own keys. Logs with shouldRecordTime true, so timing for
     * lastScreen is closed first.
     */
    public static void sendScreenView(ScreenTracker tracker, Bundle bundle, ConditionalProperty screen, ConditionalProperty previousScreen, long timestamp) {
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        
        Bundle sanitizedBundle = tracker.appMeasurement.getNetworkManager().sanitizeEventParams(null, "screen_view", bundle, null, true);
        tracker.logScreenChange(screen, previousScreen, timestamp, true, sanitizedBundle);
    }
    
    /**
     * A new activity screen gets a null name, the activity's short class name as origin and a
     * fresh unique id. When MANUAL_SCREEN_REPORTING is on, a non-null lastLoggedScreen is returned
     * instead, so a manually logged screen keeps being reported across pause and resume; the
     * per-activity entry is still created and stored.
     */
    @Marker
    private final ConditionalProperty getOrCreateScreen(@NonNull Activity activity) {
        Preconditions.checkNotNull(activity);
        
        ConditionalProperty screen = activityScreens.get(activity);
        if (screen == null) {
            String activityName = this.getActivityName(activity.getClass(), "Activity");
            screen = new ConditionalProperty(null, activityName, this.appMeasurement.getNetworkManager().generateUniqueId());
            activityScreens.put(activity, screen);
        }
        
        if (!this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING)) {
            return screen;
        } else {
            ConditionalProperty lastScreen = lastLoggedScreen;
            return lastScreen != null ? lastScreen : screen;
        }
    }

    /**
     * Delegates to recordScreenTime with force false.
     */
    public static void endScreen(ScreenTracker tracker, ConditionalProperty screen, boolean force, long timestamp) {
        tracker.recordScreenTime(screen, false, timestamp);
    }

    /**
     * The first screen argument becomes the screen being logged and the second the one it is
     * compared against; null is passed as the sanitized bundle, so in manual mode the event starts
     * from an empty bundle.
     */
    public static void trackScreen(ScreenTracker tracker, ConditionalProperty previousScreen, ConditionalProperty screen, long timestamp, boolean force, Bundle bundle) {
        tracker.logScreenChange(previousScreen, screen, timestamp, force, null);
    }
    
    /**
     * force is handed on to ScreenUpdateTask; the new screen becomes current before the task runs.
     */
    @Marker
    private final void updateCurrentScreen(Activity activity, ConditionalProperty screen, boolean force) {
        // While paused currentScreen is null, so the screen left before the pause is compared
        // against instead.
        ConditionalProperty currentScreenToUse = (this.currentScreen == null) ? this.previousScreen : this.currentScreen;
        
        // A screen with no origin is rebuilt with the activity's short class name, keeping its
        // name, id and trigger fields; with no activity the origin stays null.
        if (screen.origin == null) {
            String activityName = activity != null ? this.getActivityName(activity.getClass(), "Activity") : null;
            screen = new ConditionalProperty(screen.name, activityName, screen.creationTimestamp, screen.triggerEnabled, screen.triggerTimeout);
        }
        
        this.previousScreen = this.currentScreen;
        this.currentScreen = screen;
        
        long currentTime = this.appMeasurement.getScheduler().currentTimeMillis();
        this.appMeasurement.getConfig().execute(new ScreenUpdateTask(this, screen, currentScreenToUse, currentTime, force));
    }
    
    /**
     * Callers must be where ensureInitialized succeeds. When shouldRecordTime is set, timing for
     * the outgoing lastScreen is recorded before the new screen view is built.
     */
    @Annotated
    private final void logScreenChange(ConditionalProperty currentScreen, ConditionalProperty previousScreen, long timestamp, boolean shouldRecordTime, Bundle sanitizedBundle) {
        this.ensureInitialized();
        
        boolean shouldLogEndTime = shouldRecordTime && this.lastScreen != null;
        if (shouldLogEndTime) {
            this.recordScreenTime(this.lastScreen, true, timestamp);
        }
        
        // Only log a screen view when the screen differs from the previous one
        if (previousScreen == null || previousScreen.creationTimestamp != currentScreen.creationTimestamp || !AnalyticsUtils.stringsEqual(previousScreen.origin, currentScreen.origin) || !AnalyticsUtils.stringsEqual(previousScreen.name, currentScreen.name)) {
            Bundle bundle = new Bundle();
            // In automatic mode sanitizedBundle is ignored and the event starts empty; in manual
            // mode the sanitized parameters are copied so the caller's bundle is not changed.
            if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING)) {
                if (sanitizedBundle != null) {
                    bundle = new Bundle(sanitizedBundle);
                } else {
                    bundle = new Bundle();
                }
            }
            
            // force true overwrites any screen keys already in the bundle, so the current screen's
            // fields always win.
            putScreenParams(currentScreen, bundle, true);
            // Previous-screen fields go under "_pn" and "_pc" only when non-null, while "_pi" is
            // always written from the creation id.
            if (previousScreen != null) {
                if (previousScreen.name != null) {
                    bundle.putString("_pn", previousScreen.name);
                }
                if (previousScreen.origin != null) {
                    bundle.putString("_pc", previousScreen.origin);
                }
                bundle.putLong("_pi", previousScreen.creationTimestamp);
            }
            
            // Engagement time is the gap since the session timer's last stamp; for example
            // lastTimestamp 1000 and timestamp 4500 add 3500. The stamp advances even when the gap
            // is zero or negative, in which case nothing is added.
            if (shouldLogEndTime) {
                SessionTimer sessionTimer = this.appMeasurement.getReceiverHelper().sessionTimer;
                long elapsedTime = timestamp - sessionTimer.lastTimestamp;
                sessionTimer.lastTimestamp = timestamp;
                if (elapsedTime > 0L) {
                    this.appMeasurement.getNetworkManager().addEngagementTime(bundle, elapsedTime);
                }
            }
            
            // Manual mode marks the event with "_mst"=1 when automatic reporting is off, and
            // switches "auto" to "app" for screens built by logScreenView, which are the
            // trigger-enabled ones.
            String eventName = "auto";
            if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING)) {
                boolean isAutoReportingDisabled = !this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled();
                if (isAutoReportingDisabled) {
                    bundle.putLong("_mst", 1L);
                }
                
                boolean isTriggerEnabled = true == currentScreen.triggerEnabled;
                if (isTriggerEnabled) {
                    eventName = "app";
                }
            }
            
            // In manual mode a trigger-enabled screen with a non-zero triggerTimeout uses that
            // value (the timestamp given to logScreenView) as the event time; otherwise, for
            // example with triggerTimeout 0, elapsedRealtime is used.
            if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING)) {
                long elapsedRealtime = this.appMeasurement.getScheduler().elapsedRealtime();
                
                long eventTimestamp = elapsedRealtime;
                if (currentScreen.triggerEnabled) {
                    eventTimestamp = elapsedRealtime;
                    if (currentScreen.triggerTimeout != 0L) {
                        eventTimestamp = currentScreen.triggerTimeout;
                    }
                }
                this.appMeasurement.getServiceManager().logEventWithTimestamp(eventName, "_vs", eventTimestamp, bundle);
            } else {
                // Automatic mode initializes the service manager first and takes the time from its
                // own scheduler.
                AppMeasurementImpl2 serviceManager = this.appMeasurement.getServiceManager();
                serviceManager.ensureInitialized();
                long elapsedRealTime = serviceManager.appMeasurement.getScheduler().elapsedRealtime();
                serviceManager.logEventWithTimestamp(eventName, "_vs", elapsedRealTime, bundle);
            }
        }
        
        // Runs whether or not an event was logged, so the next call compares against this screen.
        this.lastScreen = currentScreen;
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING) && currentScreen.triggerEnabled) {
            this.pendingScreen = currentScreen;
        }
        
        this.appMeasurement.getCallbackHandler().registerEventListener(currentScreen);
    }
    
    /**
     * Without force, a bundle that already has "_sc" is left untouched. With a screen, "_sn" and
     * "_sc" are written when non-null and removed otherwise, and "_si" is always written. With a
     * null screen, only force clears all three keys; a null screen without force does nothing.
     */
    public static void putScreenParams(ConditionalProperty screen, Bundle bundle, boolean force) {
        if (screen != null && (!bundle.containsKey("_sc") || force)) {
            if (screen.name != null) {
                bundle.putString("_sn", screen.name);
            } else {
                bundle.remove("_sn");
            }
            
            if (screen.origin != null) {
                bundle.putString("_sc", screen.origin);
            } else {
                bundle.remove("_sc");
            }
            
            bundle.putLong("_si", screen.creationTimestamp);
        } else if (screen == null && force) {
            bundle.remove("_sn");
            bundle.remove("_sc");
            bundle.remove("_si");
        }
    }
    
    /**
     * Stamps the lifecycle tracker with wall-clock time, then asks the session timer to end timing
     * for the screen. A null or inactive screen is passed as inactive; when the timer reports it
     * ended, the screen is marked inactive so later calls pass false.
     */
    @Annotated
    private final void recordScreenTime(ConditionalProperty screen, boolean force, long timestamp) {
        this.appMeasurement.getLifecycleTracker().setLastTimestamp(this.appMeasurement.getScheduler().currentTimeMillis());
        boolean isScreenActive = screen != null && screen.active;
        boolean endedSession = this.appMeasurement.getReceiverHelper().sessionTimer.tryEndSession(isScreenActive, force, timestamp);
        if (endedSession && screen != null) {
            screen.active = false;
        }
    }

    /**
     * currentActivity is cleared only when it matches the destroyed activity; the per-activity
     * screen is removed only while automatic reporting is enabled.
     */
    @Marker
    public final void onActivityDestroyed(Activity activity) {
        synchronized(this.lock) {
            if (activity == this.currentActivity) {
                this.currentActivity = null;
            }
        }
        
        if (!this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
            return;
        }
        
        this.activityScreens.remove(activity);
    }
    
    /**
     * The stored pair is replaced when no name is stored yet, when the name matches, or when new
     * info is supplied; for example with "A" stored, ("B", null) is ignored but ("B", info)
     * replaces it.
     */
    @Annotated
    public final void setPendingScreen(String pendingScreenName, ConditionalProperty pendingScreenInfo) {
        this.ensureInitialized();
        synchronized(this) {
            if (this.pendingScreenName == null || this.pendingScreenName.equals(pendingScreenName) || pendingScreenInfo != null) {
                this.pendingScreenName = pendingScreenName;
                this.pendingScreenInfo = pendingScreenInfo;
            }
        }
    }
    
    /**
     * Rebuilds the activity's screen from the nested bundle written by saveScreenState, mapping
     * "name" to name, "referrer_name" to origin and "id" to the creation id. Nothing happens when
     * automatic reporting is off or no state was saved.
     */
    @Marker
    public final void restoreScreenState(Activity activity, Bundle bundle) {
        if (!this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
            return;
        }
        
        if (bundle != null) {
            Bundle state = bundle.getBundle("com.google.app_measurement.screen_service");
            if (state != null) {
                ConditionalProperty screen = new ConditionalProperty(state.getString("name"), state.getString("referrer_name"), state.getLong("id"));
                this.activityScreens.put(activity, screen);
            }
        }
    }
    
    /**
     * In manual mode the app is marked foreground, and only on a switch to a different activity is
     * that activity recorded and screenReported cleared; with the restore flag and automatic
     * reporting both on, lastLoggedScreen is dropped and ResetScreenTask scheduled.
     */
    @Marker
    public final void onActivityResumed(Activity activity) {
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING)) {
            synchronized(this.lock) {
                this.inForeground = true;
                if (activity != this.currentActivity) {
                    synchronized(this.lock) {
                        this.currentActivity = activity;
                        this.screenReported = false;
                    }
                    
                    if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_RESTORE)) {
                        if (this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
                            this.lastLoggedScreen = null;
                            this.appMeasurement.getConfig().execute(new ResetScreenTask(this));
                        }
                    }
                }
            }
        }
        
        // With the restore flag on and automatic reporting off, the last logged screen is
        // reinstated; otherwise the activity's screen is resolved, made current without force, and
        // screen timing is scheduled on the lifecycle tracker with the current time.
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_RESTORE) && !this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
            this.currentScreen = this.lastLoggedScreen;
            this.appMeasurement.getConfig().execute(new UpdateRunnable(this));
        } else {
            ConditionalProperty screen = this.getOrCreateScreen(activity);
            this.updateCurrentScreen(activity, screen, false);
            LifecycleTracker lifecycleTracker = this.appMeasurement.getLifecycleTracker();
            long currentTimeMillis = lifecycleTracker.appMeasurement.getScheduler().currentTimeMillis();
            lifecycleTracker.appMeasurement.getConfig().execute(new ScreenTimeTask(lifecycleTracker, currentTimeMillis));
        }
    }

    /**
     * Returns lastScreen; only in manual mode and with flag true does a null lastScreen fall back
     * to pendingScreen.
     */
    @Annotated
    public final ConditionalProperty getScreenForEvent(boolean flag) {
        this.checkInitialized();
        this.ensureInitialized();
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING) && flag) {
            ConditionalProperty s = this.lastScreen;
            return s != null ? s : this.pendingScreen;
        } else {
            return this.lastScreen;
        }
    }
    
    /**
     * Setting screenReported means that if the same activity resumes, the first logScreenView
     * repeating the current screen's name and class is dropped; resuming a different activity
     * clears it.
     */
    @Marker
    public final void onActivityPaused(Activity activity) {
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING)) {
            synchronized(this.lock) {
                this.inForeground = false;
                this.screenReported = true;
            }
        }
        
        long currentTime = this.appMeasurement.getScheduler().currentTimeMillis();
        
        // Both branches leave currentScreen null; the second also moves it to previousScreen and
        // hands the activity's screen to PauseScreenTask with the pause time.
        if (this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_RESTORE) && !this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
            this.currentScreen = null;
            this.appMeasurement.getConfig().execute(new ClearCacheTask(this, currentTime));
        } else {
            ConditionalProperty screen = this.getOrCreateScreen(activity);
            this.previousScreen = this.currentScreen;
            this.currentScreen = null;
            this.appMeasurement.getConfig().execute(new PauseScreenTask(this, screen, currentTime));
        }
    }
    
    /**
     * Writes the activity's screen into a nested bundle under a fixed key; skipped when automatic
     * reporting is off, the bundle is null, or no screen is recorded for the activity.
     */
    @Marker
    public final void saveScreenState(Activity activity, Bundle bundle) {
        if (!this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
            return;
        }
        
        if (bundle == null) {
            return;
        }
        
        ConditionalProperty screen = this.activityScreens.get(activity);
        if (screen == null) {
            return;
        }
        
        Bundle stateBundle = new Bundle();
        stateBundle.putLong("id", screen.creationTimestamp);
        stateBundle.putString("name", screen.name);
        stateBundle.putString("referrer_name", screen.origin);
        bundle.putBundle("com.google.app_measurement.screen_service", stateBundle);
    }
    
    /**
     * Takes the last dot-separated segment of the canonical name, for example "a.b.MainActivity"
     * gives "MainActivity", and cuts it to 100 characters. Classes without a canonical name, such
     * as anonymous or local classes, yield "Activity".
     */
    @KeepMarker
    public final String getActivityName(Class<?> activityClass, String defaultName) {
        String canonicalName = activityClass.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        
        String[] parts = canonicalName.split("\\.");
        String simpleClassName = "";
        if (parts.length > 0) {
            simpleClassName = parts[parts.length - 1];
        }
        
        // Screen class names are capped at 100 characters
        this.appMeasurement.getConfigStore();
        if (simpleClassName.length() > 100) {
            this.appMeasurement.getConfigStore();
            simpleClassName = simpleClassName.substring(0, 100);
        }
        return simpleClassName;
    }
    
    /**
     * Requires MANUAL_SCREEN_REPORTING and a foreground app. A supplied name or class must be 1 to
     * 100 characters, so "" or a 101-character name is rejected with its length logged. A missing
     * class defaults to the current activity's short name, or "Activity" without one.
     */
    public final void logScreenView(Bundle bundle, long timestamp) {
        if (!this.appMeasurement.getConfigStore().getBooleanFlag(null, Flags.MANUAL_SCREEN_REPORTING)) {
            this.appMeasurement.getStorage().getLogger().warn("Manual screen reporting is disabled.");
            return;
        }
        
        String screenName;
        String screenClass;
        synchronized(this.lock) {
            if (!this.inForeground) {
                this.appMeasurement.getStorage().getLogger().warn("Cannot log screen view event when the app is in the background.");
                return;
            }
            
            screenName = bundle.getString("screen_name");
            if (screenName != null) {
                if (screenName.length() <= 0) {
                    this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid screen name length for screen view. Length", screenName.length());
                    return;
                }
                
                this.appMeasurement.getConfigStore();
                if (screenName.length() > 100) {
                    this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid screen name length for screen view. Length", screenName.length());
                    return;
                }
            }
            
            screenClass = bundle.getString("screen_class");
            if (screenClass != null) {
                if (screenClass.length() <= 0) {
                    this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid screen class length for screen view. Length", screenClass.length());
                    return;
                }
                
                this.appMeasurement.getConfigStore();
                if (screenClass.length() > 100) {
                    this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid screen class length for screen view. Length", screenClass.length());
                    return;
                }
            }
            
            if (screenClass == null) {
                Activity currentActivity = this.currentActivity;
                screenClass = currentActivity != null ? this.getActivityName(currentActivity.getClass(), "Activity") : "Activity";
            }

            ConditionalProperty currentScreen = this.currentScreen;
            // screenReported is consumed by this first check, even when the screen differs.
            if (this.screenReported && currentScreen != null) {
                this.screenReported = false;
                boolean origin = AnalyticsUtils.stringsEqual(currentScreen.origin, screenClass);
                boolean name = AnalyticsUtils.stringsEqual(currentScreen.name, screenName);
                if (origin && name) {
                    this.appMeasurement.getStorage().getLogger().warn("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }
        
        this.appMeasurement.getStorage().getDebugLogger().debug("Logging screen view with name, class", screenName == null ? "null" : screenName, screenClass == null ? "null" : screenClass);
        // The new screen is trigger-enabled with the caller's timestamp as triggerTimeout, which
        // logScreenChange uses as the event time; it also becomes lastLoggedScreen.
        ConditionalProperty previousScreen = this.currentScreen == null ? this.previousScreen : this.currentScreen;
        ConditionalProperty newScreen = new ConditionalProperty(screenName, screenClass, this.appMeasurement.getNetworkManager().generateUniqueId(), true, timestamp);
        this.currentScreen = newScreen;
        this.previousScreen = previousScreen;
        this.lastLoggedScreen = newScreen;
        
        long currentTime = this.appMeasurement.getScheduler().currentTimeMillis();
        this.appMeasurement.getConfig().execute(new BundleRunnable(this, bundle, newScreen, previousScreen, currentTime));
    }
    
    /**
     * Needs automatic reporting on, a current screen, and an activity already known to
     * activityScreens. A null class defaults to the activity's short name, and a class and name
     * equal to the current screen's are rejected before the 1 to 100 length checks.
     */
    @Deprecated
    @Marker
    public final void setCurrentScreen(@NonNull Activity activity, @Bounded(max = 36L, min = 1L) String screenName, @Bounded(max = 36L, min = 1L) String screenClass) {
        if (!this.appMeasurement.getConfigStore().isAutoScreenReportingEnabled()) {
            this.appMeasurement.getStorage().getLogger().warn("setCurrentScreen cannot be called while screen reporting is disabled.");
            return;
        }
        
        ConditionalProperty currentScreen = this.currentScreen;
        if (currentScreen == null) {
            this.appMeasurement.getStorage().getLogger().warn("setCurrentScreen cannot be called while no activity active");
            return;
        }
        
        if (this.activityScreens.get(activity) == null) {
            this.appMeasurement.getStorage().getLogger().warn("setCurrentScreen must be called with an activity in the activity lifecycle");
            return;
        }
        
        if (screenClass == null) {
            screenClass = this.getActivityName(activity.getClass(), "Activity");
        }
        
        boolean isCurrentlyWithinTimestamp = AnalyticsUtils.stringsEqual(currentScreen.origin, screenClass);
        boolean screenNameIsSame = AnalyticsUtils.stringsEqual(currentScreen.name, screenName);
        if (isCurrentlyWithinTimestamp && screenNameIsSame) {
            this.appMeasurement.getStorage().getLogger().warn("setCurrentScreen cannot be called with the same class and name");
            return;
        }
        
        if (screenName != null) {
            if (screenName.length() <= 0) {
                this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid screen name length in setCurrentScreen. Length", screenName.length());
                return;
            }
            
            this.appMeasurement.getConfigStore();
            if (screenName.length() > 100) {
                this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid screen name length in setCurrentScreen. Length", screenName.length());
                return;
            }
        }
        
        if (screenClass != null) {
            if (screenClass.length() <= 0) {
                this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid class name length in setCurrentScreen. Length", screenClass.length());
                return;
            }
            
            this.appMeasurement.getConfigStore();
            if (screenClass.length() > 100) {
                this.appMeasurement.getStorage().getLogger().warnWithValue("Invalid class name length in setCurrentScreen. Length", screenClass.length());
                return;
            }
        }
        
        this.appMeasurement.getStorage().getDebugLogger().debug("Setting current screen to name, class", screenName == null ? "null" : screenName, screenClass);
        // The new screen gets a fresh id and replaces the activity's entry, then becomes current
        // with force true.
        ConditionalProperty newScreen = new ConditionalProperty(screenName, screenClass, this.appMeasurement.getNetworkManager().generateUniqueId());
        this.activityScreens.put(activity, newScreen);
        this.updateCurrentScreen(activity, newScreen, true);
    }
    
    /**
     * Null between a pause and the next resume.
     */
    public final ConditionalProperty getCurrentScreen() {
        return this.currentScreen;
    }

    @Override
    public final boolean isDataReady() {
        return false;
    }

    /**
     * Clears the tracker's pending screen and returns null.
     */
    public static ConditionalProperty clearPendingScreen(ScreenTracker tracker, ConditionalProperty screen) {
        tracker.pendingScreen = null;
        return null;
    }

    public static ConditionalProperty getPendingScreen(ScreenTracker tracker) {
        return tracker.pendingScreen;
    }
}
