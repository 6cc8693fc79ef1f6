/*
 * Takes every IMeasurementService call and either runs it at once against the engine or posts it
 * to the engine's config when the answer goes back later through a BundleReceiver. initialize must
 * come first: most other calls pass through checkInitialized or serviceManager and throw
 * IllegalStateException until it has run. Answers are sent through the network manager's typed
 * send methods. Event listener wrappers are cached per listener id, so unregistering hands the
 * engine the same wrapper object that was registered.
 */
package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import app.lifecycle.ActivityHelper;
import app.lifecycle.ObjectWrapper;
import app.measurement.BundleReceiver;
import app.measurement.EventHandler;
import app.measurement.InitializationParams;
import app.measurement.MeasurementServiceStub;
import app.measurement2.ActivityCallbacks;
import app.measurement2.AppMeasurementImpl;
import app.measurement2.AppMeasurementImpl2;
import app.measurement2.EventInterceptor2;
import app.measurement2.EventListenerWrapper;
import app.measurement2.InterceptorRegisterTask;
import app.measurement2.LifecycleTracker;
import app.measurement2.ServiceEventTask;
import app.measurement2.ServiceLogRunnable;
import app.measurement2.SessionTimeoutRunnable;

/**
 * The measurement module the app ships: DynamiteModule loads it for app.measurement.AppMeasurement,
 * which calls it through IMeasurementService, and it hands each call to the engine
 * (app.measurement2.AppMeasurementImpl). Once the client forwards the activity lifecycle, the
 * engine's own lifecycle callbacks are taken off the Application.
 */
public final class AppMeasurementDynamiteService extends MeasurementServiceStub {
    /**
     * Null until initialize stores the engine from AppMeasurementImpl.getInstance.
     */
    public AppMeasurementImpl appMeasurement;
    /**
     * Wrappers by listener id, guarded by synchronizing on the map itself.
     */
    private final Map<Integer, EventListenerWrapper> listeners = new HashMap<>();

    public AppMeasurementDynamiteService() {
    }

    private void checkInitialized() {
        if (appMeasurement == null) {
            throw new IllegalStateException("Attempting to perform action before initialize.");
        }
    }

    /**
     * Checks initialization before reaching the engine's service manager, so calls made through it
     * throw IllegalStateException rather than a null dereference.
     */
    private AppMeasurementImpl2 serviceManager() {
        checkInitialized();
        return appMeasurement.getServiceManager();
    }

    /**
     * Checks initialization, then hands the task to the engine config's post; calls that answer
     * through a receiver reply from inside the task.
     */
    private void post(Runnable task) {
        checkInitialized();
        appMeasurement.getConfig().post(task);
    }

    @Override
    public void initialize(ObjectWrapper context, InitializationParams params, long timestamp) {
        // A second initialize only logs a warning; the first engine stays in place.
        if (appMeasurement == null) {
            appMeasurement = AppMeasurementImpl.getInstance((Context) ActivityHelper.unwrap(context), params, timestamp);
        } else {
            appMeasurement.getStorage().getWarnLogger().log("Attempting to initialize multiple times");
        }
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean isInternal, boolean fromApi, long timestamp) {
        // origin, flags and timestamp pass unchanged to the service manager.
        serviceManager().dispatchEvent(origin, name, params, isInternal, fromApi, timestamp);
    }

    @Override
    public void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        checkInitialized();
        appMeasurement.getDataCollector().setCurrentScreen((Activity) ActivityHelper.unwrap(activity), screenName, screenClass);
    }

    /**
     * The client's lifecycle callbacks replace the engine's own, which are unregistered.
     */
    private ActivityCallbacks lifecycle() {
        AppMeasurementImpl2 serviceManager = serviceManager();
        // Read before unregistering, so the callbacks still receive the event this call carries.
        ActivityCallbacks callbacks = serviceManager.activityCallbacks;
        if (callbacks != null) {
            serviceManager.unregisterActivityCallbacks();
        }
        return callbacks;
    }

    @Override
    public void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) {
        ActivityCallbacks callbacks = lifecycle();
        // With no engine callbacks the event is dropped.
        if (callbacks != null) {
            callbacks.onActivityCreated((Activity) ActivityHelper.unwrap(activity), savedState);
        }
    }

    @Override
    public void onActivityStarted(ObjectWrapper activity, long timestamp) {
        ActivityCallbacks callbacks = lifecycle();
        if (callbacks != null) {
            callbacks.onActivityStarted((Activity) ActivityHelper.unwrap(activity));
        }
    }

    @Override
    public void onActivityResumed(ObjectWrapper activity, long timestamp) {
        ActivityCallbacks callbacks = lifecycle();
        if (callbacks != null) {
            callbacks.onActivityResumed((Activity) ActivityHelper.unwrap(activity));
        }
    }

    @Override
    public void onActivityPaused(ObjectWrapper activity, long timestamp) {
        ActivityCallbacks callbacks = lifecycle();
        if (callbacks != null) {
            callbacks.onActivityPaused((Activity) ActivityHelper.unwrap(activity));
        }
    }

    @Override
    public void onActivityStopped(ObjectWrapper activity, long timestamp) {
        ActivityCallbacks callbacks = lifecycle();
        if (callbacks != null) {
            callbacks.onActivityStopped((Activity) ActivityHelper.unwrap(activity));
        }
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, BundleReceiver outState, long timestamp) {
        ActivityCallbacks callbacks = lifecycle();
        // A fresh bundle is always sent back, empty when nothing was saved, so the receiver gets
        // an answer either way.
        Bundle state = new Bundle();
        if (callbacks != null) {
            callbacks.onActivitySaveInstanceState((Activity) ActivityHelper.unwrap(activity), state);
        }
        appMeasurement.getNetworkManager().sendBundleResult(outState, state);
    }

    @Override
    public void beginAdUnitExposure(String adUnitId, long timestamp) {
        checkInitialized();
        // Beginning an exposure goes through LifecycleTracker with the event store, while ending
        // one calls the store directly.
        LifecycleTracker.recordWithDelay(appMeasurement.getEventStore(), adUnitId, timestamp);
    }

    @Override
    public void endAdUnitExposure(String adUnitId, long timestamp) {
        checkInitialized();
        appMeasurement.getEventStore().endExposure(adUnitId, timestamp);
    }

    @Override
    public void setUserId(String userId, long timestamp) {
        // The user id is stored as the internal user property "_id", with no origin.
        serviceManager().setUserProperty(null, "_id", userId, true, timestamp);
    }

    @Override
    public void setUserProperty(String origin, String name, ObjectWrapper value, boolean isInternal, long timestamp) {
        serviceManager().setUserProperty(origin, name, ActivityHelper.unwrap(value), isInternal, timestamp);
    }

    @Override
    public void setUserProperties(Bundle properties, long timestamp) {
        // Each key becomes its own property with origin "app", not internal, and each call fetches
        // the service manager anew.
        for (String name : properties.keySet()) {
            serviceManager().setUserProperty("app", name, properties.get(name), false, timestamp);
        }
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includeInternal, BundleReceiver receiver) {
        // The task gets this service and the receiver and answers from there.
        post(new ServiceEventTask(this, receiver, origin, name, includeInternal));
    }

    @Override
    public void getMaxUserProperties(String origin, BundleReceiver receiver) {
        // Answered on the calling thread, unlike getUserProperties.
        appMeasurement.getNetworkManager().sendIntResult(receiver, serviceManager().getMaxUserProperties(origin));
    }

    @Override
    public void setConditionalUserProperty(String origin, String name, Bundle params) {
        // Copied so adding origin and name does not change the caller's bundle; a null argument
        // leaves any value already in params.
        Bundle bundle = new Bundle(params);
        if (origin != null) {
            bundle.putString("origin", origin);
        }
        if (name != null) {
            bundle.putString("name", name);
        }
        serviceManager().setConditionalUserProperty(bundle);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, BundleReceiver receiver) {
        post(new ServiceLogRunnable(this, receiver, origin, name));
    }

    @Override
    public void setConsent(Bundle consent, long timestamp) {
        // The two consent setters differ only in the constant passed as the second argument.
        serviceManager().setConsent(consent, -20, timestamp);
    }

    @Override
    public void setConsentThirdParty(Bundle consent, long timestamp) {
        serviceManager().setConsent(consent, -30, timestamp);
    }

    @Override
    public void setDefaultEventParameters(Bundle params) {
        final AppMeasurementImpl2 serviceManager = serviceManager();
        // Copied on the calling thread, so later changes by the caller do not reach the posted
        // task; null stays null.
        final Bundle copy = params == null ? null : new Bundle(params);
        post(() -> serviceManager.setDefaultEventParameters(copy));
    }

    @Override
    public void setMeasurementEnabled(boolean enabled, long timestamp) {
        serviceManager().setMeasurementEnabledAsync(enabled);
    }

    @Override
    public void clearMeasurementEnabled(long timestamp) {
        // Passes null in place of an enabled flag.
        serviceManager().setMeasurementEnabledAsync(null);
    }

    @Override
    public void resetAnalyticsData(long timestamp) {
        serviceManager().resetAnalyticsData(timestamp);
    }

    @Override
    public void setSessionTimeoutDuration(long duration) {
        // serviceManager runs now, so an uninitialized service throws here rather than inside the
        // task.
        post(new SessionTimeoutRunnable(serviceManager(), duration));
    }

    @Override
    public void setCurrentAppName(String name, long timestamp) {
        checkInitialized();
        // The name is only logged as a warning; nothing is stored.
        appMeasurement.getStorage().getWarnLogger().logWithArg("Setting the app name is not supported here, name", name);
    }

    @Override
    public void getAppInstanceId(final BundleReceiver receiver) {
        checkInitialized();
        // The id is requested inside the posted task, through the engine's callback handler.
        post(() -> appMeasurement.getCallbackHandler().requestAppInstanceId(receiver));
    }

    @Override
    public void getCachedAppInstanceId(BundleReceiver receiver) {
        appMeasurement.getNetworkManager().sendStringResult(receiver, serviceManager().getAppInstanceId());
    }

    @Override
    public void getGmpAppId(BundleReceiver receiver) {
        appMeasurement.getNetworkManager().sendStringResult(receiver, serviceManager().getGoogleAppId());
    }

    @Override
    public void getCurrentScreenClass(BundleReceiver receiver) {
        appMeasurement.getNetworkManager().sendStringResult(receiver, serviceManager().getCurrentScreenClass());
    }

    @Override
    public void getSessionId(final BundleReceiver receiver) {
        checkInitialized();
        post(() -> {
            long session = appMeasurement.getPrefs().lastSessionTimestamp.getValue();
            // Sends the stored value divided by 1000 with the remainder dropped, e.g. 5500 becomes
            // 5; an inactive session or a value of zero or below sends a null bundle.
            if (appMeasurement.getPrefs().sessionActive.getValue() && session > 0L) {
                appMeasurement.getNetworkManager().sendLongResult(receiver, session / 1000L);
            } else {
                appMeasurement.getNetworkManager().sendBundleResult(receiver, null);
            }
        });
    }

    @Override
    public void generateEventId(BundleReceiver receiver) {
        checkInitialized();
        // The id comes from the network manager and is sent as a long.
        appMeasurement.getNetworkManager().sendLongResult(receiver, appMeasurement.getNetworkManager().generateUniqueId());
    }

    @Override
    public void getTestFlag(BundleReceiver receiver, int type) {
        AppMeasurementImpl2 serviceManager = serviceManager();
        // type picks the value kind: 0 string, 1 long, 2 double in a bundle under "r", 3 int, 4
        // boolean; any other type gets a null bundle.
        switch (type) {
            case 0:
                appMeasurement.getNetworkManager().sendStringResult(receiver, serviceManager.getStringTestFlag());
                return;
            case 1:
                Long value = serviceManager.getLongTestFlag();
                // A missing long flag is sent as 0; the int and boolean cases likewise send 0 and
                // false, and the double case an empty bundle.
                appMeasurement.getNetworkManager().sendLongResult(receiver, value != null ? value : 0L);
                return;
            case 2:
                Bundle bundle = new Bundle();
                Double doubleValue = serviceManager.getDoubleTestFlag();
                if (doubleValue != null) {
                    bundle.putDouble("r", doubleValue);
                }
                appMeasurement.getNetworkManager().sendBundleResult(receiver, bundle);
                return;
            case 3:
                Integer intValue = serviceManager.getIntegerTestFlag();
                appMeasurement.getNetworkManager().sendIntResult(receiver, intValue != null ? intValue : 0);
                return;
            case 4:
                Boolean booleanValue = serviceManager.getBooleanTestFlag();
                appMeasurement.getNetworkManager().sendBooleanResult(receiver, booleanValue != null && booleanValue);
                return;
            default:
                appMeasurement.getNetworkManager().sendBundleResult(receiver, null);
        }
    }

    @Override
    public void performAction(Bundle action, BundleReceiver receiver, long timestamp) {
        checkInitialized();
        appMeasurement.getStorage().getWarnLogger().log("No action is performed here");
        // Always answers with a null bundle after logging, so the caller still gets a reply.
        appMeasurement.getNetworkManager().sendBundleResult(receiver, null);
    }

    @Override
    public void setEventInterceptor(EventHandler interceptor) {
        // A null interceptor reaches the task as null; otherwise it is wrapped together with this
        // service.
        post(new InterceptorRegisterTask(this, interceptor == null ? null : new EventInterceptor2(this, interceptor)));
    }

    @Override
    public void registerOnMeasurementEventListener(EventHandler listener) throws RemoteException {
        EventListenerWrapper wrapper;
        synchronized (listeners) {
            // One wrapper per listener id: registering the same id twice reuses the first wrapper.
            wrapper = listeners.get(listener.id());
            if (wrapper == null) {
                wrapper = new EventListenerWrapper(this, listener);
                listeners.put(listener.id(), wrapper);
            }
        }
        // Called after the map lock is released.
        serviceManager().registerOnEventListener(wrapper);
    }

    @Override
    public void unregisterOnMeasurementEventListener(EventHandler listener) throws RemoteException {
        EventListenerWrapper wrapper;
        synchronized (listeners) {
            wrapper = listeners.remove(listener.id());
        }
        // Even an id that was never registered leads to an unregister call, with a new wrapper.
        if (wrapper == null) {
            wrapper = new EventListenerWrapper(this, listener);
        }
        serviceManager().unregisterOnEventListener(wrapper);
    }

    @Override
    public void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) {
        checkInitialized();
        // Each wrapper argument may be null, in which case null is passed; the two flags are fixed
        // at true and false.
        appMeasurement.getStorage().log(level, true, false, message,
                first == null ? null : ActivityHelper.unwrap(first),
                second == null ? null : ActivityHelper.unwrap(second),
                third == null ? null : ActivityHelper.unwrap(third));
    }
}
