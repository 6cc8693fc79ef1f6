/*
 * Receives binder transactions for the measurement service and turns each one into a call on the
 * abstract IMeasurementService methods that a subclass implements. Clients get an
 * IMeasurementService from asInterface. dispatchTransaction maps each transaction code to one
 * method and reads that method's arguments from the Parcel. Any callback binder among the
 * arguments is wrapped by bundleReceiver or eventHandler before the call. No method writes a
 * result into the reply. Callers that need data pass a receiver binder, and the result goes back
 * through that callback.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;
import app.support.ParcelHelper;

/**
 * The binder side of IMeasurementService: a service implements it, and a client reaches it through
 * asInterface, directly in the same process and through a proxy otherwise.
 */
public abstract class MeasurementServiceStub extends BinderBase implements IMeasurementService {
    /**
     * This token is what asInterface and queryLocalInterface look up, so both sides of the binder
     * must use exactly this string.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";

    public MeasurementServiceStub() {
        super(DESCRIPTOR);
    }

    /**
     * A null binder gives null. If the binder has a local object that implements
     * IMeasurementService, that object is returned as it is, so calls reach it with no parceling.
     * Any other binder is wrapped in a MeasurementServiceProxy.
     */
    public static IMeasurementService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IMeasurementService ? (IMeasurementService) local : new MeasurementServiceProxy(binder);
    }

    /**
     * Uses the same local-or-proxy pattern as asInterface, but for the result callbacks that come
     * in as arguments. A null binder stays null, so the implementation may be given a null
     * receiver.
     */
    private static BundleReceiver bundleReceiver(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(VerifyAttempt.DESCRIPTOR);
        return local instanceof BundleReceiver ? (BundleReceiver) local : new BundleReceiverProxy(binder);
    }

    /**
     * Wraps listener and interceptor binders. It looks them up under their own literal token
     * rather than a DESCRIPTOR constant.
     */
    private static EventHandler eventHandler(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        return local instanceof EventHandler ? (EventHandler) local : new EventHandlerProxy(binder);
    }

    /**
     * Each case reads its arguments in parameter order. Java evaluates call arguments left to
     * right, so the read order matches the order the caller wrote them. For example, code 2 reads
     * two strings, a typed Bundle, two booleans and then a long. Swapping two arguments in a call
     * would misread every value after them.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Reads the wrapped object binder, then a typed InitializationParams (which may be
                // absent, depending on ParcelHelper), then a long.
                initialize(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), ParcelHelper.readTypedObject(data, InitializationParams.CREATOR), data.readLong());
                break;
            case 2:
                logEvent(data.readString(), data.readString(), ParcelHelper.readTypedObject(data, Bundle.CREATOR), ParcelHelper.readBoolean(data), ParcelHelper.readBoolean(data), data.readLong());
                break;
            case 3:
                setCurrentScreen(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readString(), data.readString(), data.readLong());
                break;
            case 4:
                onActivityCreated(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), ParcelHelper.readTypedObject(data, Bundle.CREATOR), data.readLong());
                break;
            case 5:
                onActivityStarted(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readLong());
                break;
            case 6:
                onActivityResumed(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readLong());
                break;
            case 7:
                onActivityPaused(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readLong());
                break;
            case 8:
                onActivityStopped(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), data.readLong());
                break;
            case 9:
                // This case reads two binders in a row. The first is unwrapped as an ObjectWrapper
                // and the second becomes the BundleReceiver that gets the saved state.
                onActivitySaveInstanceState(ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), bundleReceiver(data.readStrongBinder()), data.readLong());
                break;
            case 10:
                beginAdUnitExposure(data.readString(), data.readLong());
                break;
            case 11:
                endAdUnitExposure(data.readString(), data.readLong());
                break;
            case 12:
                setUserId(data.readString(), data.readLong());
                break;
            case 13:
                setUserProperty(data.readString(), data.readString(), ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), ParcelHelper.readBoolean(data), data.readLong());
                break;
            case 14:
                setUserProperties(ParcelHelper.readTypedObject(data, Bundle.CREATOR), data.readLong());
                break;
            case 15:
                // Getter-style calls like this one return nothing in the reply. Their answer
                // travels back through the receiver read from the parcel.
                getUserProperties(data.readString(), data.readString(), ParcelHelper.readBoolean(data), bundleReceiver(data.readStrongBinder()));
                break;
            case 16:
                getMaxUserProperties(data.readString(), bundleReceiver(data.readStrongBinder()));
                break;
            case 17:
                setConditionalUserProperty(data.readString(), data.readString(), ParcelHelper.readTypedObject(data, Bundle.CREATOR));
                break;
            case 18:
                getConditionalUserProperties(data.readString(), data.readString(), bundleReceiver(data.readStrongBinder()));
                break;
            case 19:
                setConsent(ParcelHelper.readTypedObject(data, Bundle.CREATOR), data.readLong());
                break;
            case 20:
                setConsentThirdParty(ParcelHelper.readTypedObject(data, Bundle.CREATOR), data.readLong());
                break;
            case 21:
                setDefaultEventParameters(ParcelHelper.readTypedObject(data, Bundle.CREATOR));
                break;
            case 22:
                setMeasurementEnabled(ParcelHelper.readBoolean(data), data.readLong());
                break;
            case 23:
                clearMeasurementEnabled(data.readLong());
                break;
            case 24:
                resetAnalyticsData(data.readLong());
                break;
            case 25:
                setSessionTimeoutDuration(data.readLong());
                break;
            case 26:
                setCurrentAppName(data.readString(), data.readLong());
                break;
            case 27:
                getAppInstanceId(bundleReceiver(data.readStrongBinder()));
                break;
            case 28:
                getCachedAppInstanceId(bundleReceiver(data.readStrongBinder()));
                break;
            case 29:
                getGmpAppId(bundleReceiver(data.readStrongBinder()));
                break;
            case 30:
                getCurrentScreenClass(bundleReceiver(data.readStrongBinder()));
                break;
            case 31:
                getSessionId(bundleReceiver(data.readStrongBinder()));
                break;
            case 32:
                generateEventId(bundleReceiver(data.readStrongBinder()));
                break;
            case 33:
                // Here the int follows the receiver binder, unlike most cases, where a trailing
                // long comes last.
                getTestFlag(bundleReceiver(data.readStrongBinder()), data.readInt());
                break;
            case 34:
                performAction(ParcelHelper.readTypedObject(data, Bundle.CREATOR), bundleReceiver(data.readStrongBinder()), data.readLong());
                break;
            case 35:
                setEventInterceptor(eventHandler(data.readStrongBinder()));
                break;
            case 36:
                registerOnMeasurementEventListener(eventHandler(data.readStrongBinder()));
                break;
            case 37:
                unregisterOnMeasurementEventListener(eventHandler(data.readStrongBinder()));
                break;
            case 38:
                // Reads an int, a string and then three wrapped object binders, in that fixed
                // order.
                logHealthData(data.readInt(), data.readString(), ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()), ObjectWrapper.ObjectWrapperStub.asInterface(data.readStrongBinder()));
                break;
            default:
                // An unknown code returns false and nothing is written to the reply.
                return false;
        }
        // Reached only when the called method returns normally. If the method throws, this line is
        // skipped and the exception propagates out of dispatchTransaction.
        reply.writeNoException();
        return true;
    }
}
