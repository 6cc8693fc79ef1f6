/*
 * Declares the binder interface the client calls on the measurement service. Calls carry plain
 * values, Bundles and ObjectWrapper handles, and many end with a timestamp. Queries pass a
 * BundleReceiver and return nothing. Every method can throw RemoteException, so each caller must
 * handle a failed cross-process call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

/**
 * The measurement service the client hands its calls to: events, screens, user properties,
 * consent and queries. A query answers through its BundleReceiver under the key "r".
 */
public interface IMeasurementService extends IInterface {
    void initialize(ObjectWrapper context, InitializationParams params, long timestamp) throws RemoteException;

    /**
     * notifyListeners and buildEvent go as two separate flags alongside the event's origin, name
     * and parameters.
     */
    void logEvent(String origin, String name, Bundle params, boolean notifyListeners, boolean buildEvent, long timestamp) throws RemoteException;

    void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException;

    void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException;

    /**
     * Unlike the other activity callbacks, this one takes a BundleReceiver, so the service can
     * hand back a bundle for the activity's saved state.
     */
    void onActivitySaveInstanceState(ObjectWrapper activity, BundleReceiver outState, long timestamp) throws RemoteException;

    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void setUserId(String userId, long timestamp) throws RemoteException;

    /**
     * The value goes wrapped in an ObjectWrapper rather than as a typed parameter.
     */
    void setUserProperty(String origin, String name, ObjectWrapper value, boolean silent, long timestamp) throws RemoteException;

    void setUserProperties(Bundle properties, long timestamp) throws RemoteException;

    /**
     * Takes no timestamp; the answer comes later through the receiver, not as a return value.
     */
    void getUserProperties(String origin, String name, boolean includePrivate, BundleReceiver receiver) throws RemoteException;

    void getMaxUserProperties(String origin, BundleReceiver receiver) throws RemoteException;

    void setConditionalUserProperty(String origin, String name, Bundle params) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, BundleReceiver receiver) throws RemoteException;

    void setConsent(Bundle consent, long timestamp) throws RemoteException;

    void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle params) throws RemoteException;

    /**
     * Setting takes an explicit flag, while clearMeasurementEnabled below takes only a timestamp.
     */
    void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException;

    void clearMeasurementEnabled(long timestamp) throws RemoteException;

    void resetAnalyticsData(long timestamp) throws RemoteException;

    void setSessionTimeoutDuration(long duration) throws RemoteException;

    void setCurrentAppName(String name, long timestamp) throws RemoteException;

    void getAppInstanceId(BundleReceiver receiver) throws RemoteException;

    void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException;

    void getGmpAppId(BundleReceiver receiver) throws RemoteException;

    void getCurrentScreenClass(BundleReceiver receiver) throws RemoteException;

    void getSessionId(BundleReceiver receiver) throws RemoteException;

    void generateEventId(BundleReceiver receiver) throws RemoteException;

    /**
     * type is passed with the receiver to pick which test flag is reported.
     */
    void getTestFlag(BundleReceiver receiver, int type) throws RemoteException;

    /**
     * The only query that also takes a timestamp; the action goes as a bundle and any answer comes
     * through the receiver.
     */
    void performAction(Bundle action, BundleReceiver receiver, long timestamp) throws RemoteException;

    /**
     * Interceptor and listeners are all EventHandler callbacks, whose id lets the service match a
     * handler registered twice.
     */
    void setEventInterceptor(EventHandler interceptor) throws RemoteException;

    void registerOnMeasurementEventListener(EventHandler listener) throws RemoteException;

    void unregisterOnMeasurementEventListener(EventHandler listener) throws RemoteException;

    /**
     * Carries a level and message with up to three wrapped objects.
     */
    void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;
}
