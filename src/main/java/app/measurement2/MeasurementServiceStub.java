/*
 * Server side of the same Binder interface. handleExtraTransaction decodes an incoming parcel by
 * its transaction code, calls the matching RemoteService method that a subclass implements, and
 * writes any result into the reply. The reads must follow the order in which
 * MeasurementServiceProxy writes. Java evaluates call arguments left to right, so several read
 * calls inside one argument list consume the parcel in order.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.support.BaseBinder;
import app.support.ParcelHelper;

/**
 * Base class for implementing a Measurement service.
 */
public abstract class MeasurementServiceStub extends BaseBinder implements
        RemoteService {
    public MeasurementServiceStub() {
        // Uses the same descriptor string as MeasurementServiceProxy.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean handleExtraTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The cases are listed from 20 down, and their order has no effect on which one runs.
        switch (code) {
            default:
                // Any code not listed, such as 3 or 8, returns false to report it unhandled, and
                // nothing is written to the reply.
                return false;
            case 20:
                endSession(ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                // The no-exception marker is written before any result, so the reading side can
                // first check for a remote exception and then read the payload.
                reply.writeNoException();
                return true;
            case 19:
                setDefaultEventParams(ParcelHelper.readTypedObject(data, Bundle.CREATOR), ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 18:
                beginSession(ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 17: {
                List list = queryConditionalProperties(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                // writeTypedList writes the list in the form the proxy's createTypedArrayList
                // reads back. A null list is written as a null marker and arrives as null.
                reply.writeTypedList(list);
                return true;
            }
            case 16: {
                // Code 16 reads two strings and then the metadata, matching
                // queryConditionalPropertiesFor in the proxy.
                List list = queryConditionalPropertiesFor(data.readString(), data.readString(), ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 15: {
                List list = getUserPropertiesFor(data.readString(), data.readString(), data.readString(), ParcelHelper.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 14: {
                // The reads here follow code 14's layout: two strings, then the boolean, then the
                // metadata.
                List list = getUserPropertiesByName(data.readString(), data.readString(), ParcelHelper.readBoolean(data), ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 13:
                clearConditionalUserProperty(ParcelHelper.readTypedObject(data, ConditionalUserPropertyParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 12:
                setConditionalUserProperty(ParcelHelper.readTypedObject(data, ConditionalUserPropertyParcel.CREATOR), ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 11: {
                String id = getAppInstanceId(ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                reply.writeString(id);
                return true;
            }
            case 10:
                // readLong comes first because the proxy writes the time before the three strings.
                recordAction(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 9: {
                byte[] bytes = getSerializedEvent(ParcelHelper.readTypedObject(data, ConnectionInfo.CREATOR), data.readString());
                reply.writeNoException();
                // writeByteArray also accepts a null array, which the proxy then reads back as
                // null.
                reply.writeByteArray(bytes);
                return true;
            }
            case 7: {
                List list = getUserProperties(ParcelHelper.readTypedObject(data, AppMetadata.CREATOR), ParcelHelper.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(list);
                return true;
            }
            case 6:
                resetData(ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 5:
                unregisterListener(ParcelHelper.readTypedObject(data, ConnectionInfo.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            case 4:
                registerApp(ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                setUserProperty(ParcelHelper.readTypedObject(data, UserAttributeParcel.CREATOR), ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
                reply.writeNoException();
                return true;
            case 1:
                // Code 1 breaks out instead of returning, so it is the only code that reaches the
                // logEvent call after the switch, since every other listed case returns inside it.
                break;
        }
        logEvent(ParcelHelper.readTypedObject(data, ConnectionInfo.CREATOR), ParcelHelper.readTypedObject(data, AppMetadata.CREATOR));
        reply.writeNoException();
        return true;
    }
}
