/*
 * Turns each IMeasurementService call into a binder transaction that returns no value. Every
 * method takes a fresh parcel from newParcelWithToken, writes its arguments in parameter order and
 * sends it with transactVoid under a fixed code from 1 to 38. Since no method returns anything,
 * calls that ask for data pass a BundleReceiver binder through which the other process answers.
 * The write order and the codes are the contract with the receiving side, so changing either on
 * one side alone makes the arguments read wrongly.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;
import app.support.ParcelHelper;

/**
 * An IMeasurementService in another process; transaction codes follow the interface's order.
 */
public final class MeasurementServiceProxy extends RemoteProxy implements IMeasurementService {
    /**
     * Uses the stub's DESCRIPTOR, so proxy and stub name the same interface.
     */
    public MeasurementServiceProxy(IBinder remote) {
        super(remote, MeasurementServiceStub.DESCRIPTOR);
    }

    @Override
    public void initialize(ObjectWrapper context, InitializationParams params, long timestamp) throws RemoteException {
        // The context goes first as a wrapped binder, then the params as a typed object, then the
        // timestamp, under code 1.
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, context);
        ParcelHelper.writeTypedObject(data, params);
        data.writeLong(timestamp);
        transactVoid(1, data);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean notifyListeners, boolean buildEvent, long timestamp) throws RemoteException {
        // Two strings, the params bundle, the two flags and then the timestamp, exactly in the
        // parameter order, under code 2.
        Parcel data = newParcelWithToken();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeTypedObject(data, params);
        ParcelHelper.writeBoolean(data, notifyListeners);
        ParcelHelper.writeBoolean(data, buildEvent);
        data.writeLong(timestamp);
        transactVoid(2, data);
    }

    @Override
    public void setCurrentScreen(ObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException {
        // The activity is written with writeInterface as a wrapped binder, followed by the two
        // screen strings and the timestamp.
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, activity);
        data.writeString(screenName);
        data.writeString(screenClass);
        data.writeLong(timestamp);
        transactVoid(3, data);
    }

    @Override
    public void onActivityCreated(ObjectWrapper activity, Bundle savedState, long timestamp) throws RemoteException {
        // The saved state bundle is written as a typed object between the activity wrapper and the
        // timestamp.
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, activity);
        ParcelHelper.writeTypedObject(data, savedState);
        data.writeLong(timestamp);
        transactVoid(4, data);
    }

    @Override
    public void onActivityStarted(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        // The four lifecycle calls with codes 5 to 8 share this layout of activity wrapper then
        // timestamp, so only the code tells them apart.
        ParcelHelper.writeInterface(data, activity);
        data.writeLong(timestamp);
        transactVoid(5, data);
    }

    @Override
    public void onActivityResumed(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, activity);
        data.writeLong(timestamp);
        transactVoid(6, data);
    }

    @Override
    public void onActivityPaused(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, activity);
        data.writeLong(timestamp);
        transactVoid(7, data);
    }

    @Override
    public void onActivityStopped(ObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, activity);
        data.writeLong(timestamp);
        transactVoid(8, data);
    }

    @Override
    public void onActivitySaveInstanceState(ObjectWrapper activity, BundleReceiver outState, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        // outState is a receiver binder, so the saved state is filled in by the other process
        // through it rather than carried in this parcel.
        ParcelHelper.writeInterface(data, activity);
        ParcelHelper.writeInterface(data, outState);
        data.writeLong(timestamp);
        transactVoid(9, data);
    }

    @Override
    public void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        // Ad-unit begin and end, codes 10 and 11, both send the id and then the timestamp.
        Parcel data = newParcelWithToken();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        transactVoid(10, data);
    }

    @Override
    public void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        data.writeString(adUnitId);
        data.writeLong(timestamp);
        transactVoid(11, data);
    }

    @Override
    public void setUserId(String userId, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        data.writeString(userId);
        data.writeLong(timestamp);
        transactVoid(12, data);
    }

    @Override
    public void setUserProperty(String origin, String name, ObjectWrapper value, boolean silent, long timestamp) throws RemoteException {
        // The value travels as a wrapped binder rather than a string or number, and silent is
        // written between it and the timestamp.
        Parcel data = newParcelWithToken();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeInterface(data, value);
        ParcelHelper.writeBoolean(data, silent);
        data.writeLong(timestamp);
        transactVoid(13, data);
    }

    @Override
    public void setUserProperties(Bundle properties, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeTypedObject(data, properties);
        data.writeLong(timestamp);
        transactVoid(14, data);
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includePrivate, BundleReceiver receiver) throws RemoteException {
        // The result comes back through the receiver written last; no timestamp is sent with this
        // query.
        Parcel data = newParcelWithToken();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeBoolean(data, includePrivate);
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(15, data);
    }

    @Override
    public void getMaxUserProperties(String origin, BundleReceiver receiver) throws RemoteException {
        // Only the origin and the receiver are sent; the answer arrives through the receiver.
        Parcel data = newParcelWithToken();
        data.writeString(origin);
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(16, data);
    }

    @Override
    public void setConditionalUserProperty(String origin, String name, Bundle params) throws RemoteException {
        // No timestamp here; the bundle carries the property's data.
        Parcel data = newParcelWithToken();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeTypedObject(data, params);
        transactVoid(17, data);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, BundleReceiver receiver) throws RemoteException {
        Parcel data = newParcelWithToken();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(18, data);
    }

    @Override
    public void setConsent(Bundle consent, long timestamp) throws RemoteException {
        // Consent and third-party consent, codes 19 and 20, share the layout of bundle then
        // timestamp.
        Parcel data = newParcelWithToken();
        ParcelHelper.writeTypedObject(data, consent);
        data.writeLong(timestamp);
        transactVoid(19, data);
    }

    @Override
    public void setConsentThirdParty(Bundle consent, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeTypedObject(data, consent);
        data.writeLong(timestamp);
        transactVoid(20, data);
    }

    @Override
    public void setDefaultEventParameters(Bundle params) throws RemoteException {
        // Default event parameters carry no timestamp, only the bundle.
        Parcel data = newParcelWithToken();
        ParcelHelper.writeTypedObject(data, params);
        transactVoid(21, data);
    }

    @Override
    public void setMeasurementEnabled(boolean enabled, long timestamp) throws RemoteException {
        // The flag is written before the timestamp; MeasurementEnabledTask sends its
        // startTimeMillis as that timestamp.
        Parcel data = newParcelWithToken();
        ParcelHelper.writeBoolean(data, enabled);
        data.writeLong(timestamp);
        transactVoid(22, data);
    }

    @Override
    public void clearMeasurementEnabled(long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        // Only the timestamp is sent, so codes 23 and 24 differ by code alone.
        data.writeLong(timestamp);
        transactVoid(23, data);
    }

    @Override
    public void resetAnalyticsData(long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        data.writeLong(timestamp);
        transactVoid(24, data);
    }

    @Override
    public void setSessionTimeoutDuration(long duration) throws RemoteException {
        Parcel data = newParcelWithToken();
        // The single long here is the timeout duration, not a timestamp.
        data.writeLong(duration);
        transactVoid(25, data);
    }

    @Override
    public void setCurrentAppName(String name, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        data.writeString(name);
        data.writeLong(timestamp);
        transactVoid(26, data);
    }

    @Override
    public void getAppInstanceId(BundleReceiver receiver) throws RemoteException {
        // Codes 27 to 32 each send only a receiver binder; the requested value comes back through
        // it.
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(27, data);
    }

    @Override
    public void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(28, data);
    }

    @Override
    public void getGmpAppId(BundleReceiver receiver) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(29, data);
    }

    @Override
    public void getCurrentScreenClass(BundleReceiver receiver) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(30, data);
    }

    @Override
    public void getSessionId(BundleReceiver receiver) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(31, data);
    }

    @Override
    public void generateEventId(BundleReceiver receiver) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, receiver);
        transactVoid(32, data);
    }

    @Override
    public void getTestFlag(BundleReceiver receiver, int type) throws RemoteException {
        Parcel data = newParcelWithToken();
        // The receiver is followed by the int type, which picks the flag asked for.
        ParcelHelper.writeInterface(data, receiver);
        data.writeInt(type);
        transactVoid(33, data);
    }

    @Override
    public void performAction(Bundle action, BundleReceiver receiver, long timestamp) throws RemoteException {
        Parcel data = newParcelWithToken();
        // Action bundle, then receiver, then timestamp, under code 34; any result is delivered
        // through the receiver.
        ParcelHelper.writeTypedObject(data, action);
        ParcelHelper.writeInterface(data, receiver);
        data.writeLong(timestamp);
        transactVoid(34, data);
    }

    @Override
    public void setEventInterceptor(EventHandler interceptor) throws RemoteException {
        Parcel data = newParcelWithToken();
        // Codes 35 to 37 each send only the handler binder, so only the code distinguishes setting
        // an interceptor from adding or removing a listener.
        ParcelHelper.writeInterface(data, interceptor);
        transactVoid(35, data);
    }

    @Override
    public void registerOnMeasurementEventListener(EventHandler listener) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, listener);
        transactVoid(36, data);
    }

    @Override
    public void unregisterOnMeasurementEventListener(EventHandler listener) throws RemoteException {
        Parcel data = newParcelWithToken();
        ParcelHelper.writeInterface(data, listener);
        transactVoid(37, data);
    }

    @Override
    public void logHealthData(int level, String message, ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException {
        Parcel data = newParcelWithToken();
        // Level and message come first, then the three wrapped objects in order, under the last
        // code, 38.
        data.writeInt(level);
        data.writeString(message);
        ParcelHelper.writeInterface(data, first);
        ParcelHelper.writeInterface(data, second);
        ParcelHelper.writeInterface(data, third);
        transactVoid(38, data);
    }
}
