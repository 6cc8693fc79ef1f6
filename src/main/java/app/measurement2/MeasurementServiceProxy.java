/*
 * Client side of a Binder interface for a measurement service. Each method packs its arguments
 * into a request parcel, sends it under a fixed transaction code and, where the call returns data,
 * unpacks the reply. The codes and the order of writes must match the reads in
 * MeasurementServiceStub exactly. A parcel carries no field names, so any mismatch makes the other
 * side read the wrong values. Methods that return data recycle the reply parcel after copying out
 * its contents.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import app.support.ParcelHelper;
import app.support.RemoteProxy;

/**
 * Proxy that forwards calls to a remote MeasurementService.
 */
public final class MeasurementServiceProxy extends RemoteProxy implements RemoteService {
    public MeasurementServiceProxy(IBinder remote) {
        // MeasurementServiceStub passes this same descriptor string, and both sides name the
        // interface by it.
        super(remote, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void setUserProperty(UserAttributeParcel parcel, AppMetadata metadata) throws
            RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, parcel);
        ParcelHelper.writeTypedObject(param, metadata);
        // Code 2 returns nothing. The stub reads the user attribute and then the metadata, the
        // same order as written here.
        transactVoid(2, param);
    }

    @Override
    public final List<UserAttributeParcel> getUserProperties(AppMetadata appMetadata, boolean includeInternal) throws
            RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, appMetadata);
        ParcelHelper.writeBoolean(param, includeInternal);
        // Under code 7 the stub reads the metadata and then the boolean, so swapping these two
        // writes would misread both.
        Parcel reply = transactAndRead(7, param);
        // createTypedArrayList rebuilds each element through the given CREATOR. It must run before
        // recycle, which hands the parcel back to the pool.
        List<UserAttributeParcel> list =  reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalUserPropertyParcel parcel) throws
            RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, parcel);
        transactVoid(13, param);
    }

    @Override
    public final void resetData(AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, metadata);
        transactVoid(6, param);
    }

    @Override
    public final void registerApp(AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, metadata);
        transactVoid(4, param);
    }

    @Override
    public final void unregisterListener(ConnectionInfo request, String first, String second) throws
            RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, request);
        param.writeString(first);
        param.writeString(second);
        // Code 5 carries the connection info followed by two strings, and the stub reads them back
        // in that order.
        transactVoid(5, param);
    }

    @Override
    public final List<ConditionalUserPropertyParcel> queryConditionalProperties(String origin, String app,
                                                                                String name) throws
            RemoteException {
        // Code 17 sends three strings in origin, app, name order. The stub passes them on by
        // position, so their order is the only thing that ties each value to its parameter.
        Parcel param = obtainRequestParcel();
        param.writeString(origin);
        param.writeString(app);
        param.writeString(name);
        Parcel reply = transactAndRead(17, param);
        List<ConditionalUserPropertyParcel> list = reply.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<ConditionalUserPropertyParcel> queryConditionalPropertiesFor(String origin,
                                                                                   String name,
                                                                                   AppMetadata appMetadata) throws
            RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.writeTypedObject(parcel, appMetadata);
        // The variable now refers to the reply, so the recycle below releases the reply parcel,
        // not the request.
        parcel = transactAndRead(16, parcel);
        List<ConditionalUserPropertyParcel> conditionalUserPropertyParcels = parcel.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        parcel.recycle();
        return conditionalUserPropertyParcels;
    }

    @Override
    public final byte[] getSerializedEvent(ConnectionInfo request, String target) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, request);
        param.writeString(target);
        Parcel parcel = transactAndRead(9, param);
        // createByteArray yields null if the stub wrote a null array, so callers may receive null.
        byte[] bytes = parcel.createByteArray();
        parcel.recycle();
        return bytes;
    }

    @Override
    public final String getAppInstanceId(AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, metadata);
        Parcel reply = transactAndRead(11, param);
        // readString yields null when the service wrote a null ID.
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final void logEvent(ConnectionInfo event, AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, event);
        ParcelHelper.writeTypedObject(param, metadata);
        // Code 1 is the one the stub handles after its switch, reached through its break.
        transactVoid(1, param);
    }

    @Override
    public final List<UserAttributeParcel> getUserPropertiesByName(String origin, String name,
                                                                   boolean includeInternal,
                                                                   AppMetadata metadata) throws
            RemoteException {
        Parcel param = obtainRequestParcel();
        param.writeString(origin);
        param.writeString(name);
        // Code 14 places the boolean between the strings and the metadata, while code 7 puts it
        // last. The stub mirrors each layout separately.
        ParcelHelper.writeBoolean(param, includeInternal);
        ParcelHelper.writeTypedObject(param, metadata);
        Parcel reply = transactAndRead(14, param);
        List<UserAttributeParcel> list = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final List<UserAttributeParcel> getUserPropertiesFor(String app, String origin, String name,
                                                                boolean includeInternal) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        parcel.writeString(app);
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelHelper.writeBoolean(parcel, includeInternal);
        parcel = transactAndRead(15, parcel);
        List<UserAttributeParcel> list = parcel.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel.recycle();
        return list;
    }

    @Override
    public final void setConditionalUserProperty(ConditionalUserPropertyParcel parcel,
                                                 AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, parcel);
        ParcelHelper.writeTypedObject(param, metadata);
        transactVoid(12, param);
    }

    @Override
    public final void setDefaultEventParams(Bundle bundle, AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, bundle);
        ParcelHelper.writeTypedObject(param, metadata);
        // Code 19 writes the bundle before the metadata.
        transactVoid(19, param);
    }

    @Override
    public final void beginSession(AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, metadata);
        // Code 18 sends only the metadata.
        transactVoid(18, param);
    }

    @Override
    public final void endSession(AppMetadata metadata) throws RemoteException {
        Parcel param = obtainRequestParcel();
        ParcelHelper.writeTypedObject(param, metadata);
        // Code 20 has the same payload as code 18, so only the transaction code tells ending a
        // session from beginning one.
        transactVoid(20, param);
    }

    @Override
    public final void recordAction(long time, String target, String provider, String name) throws RemoteException {
        Parcel param = obtainRequestParcel();
        // Code 10 starts with a long, so the stub must call readLong first. Reading a string there
        // would consume the wrong bytes.
        param.writeLong(time);
        param.writeString(target);
        param.writeString(provider);
        param.writeString(name);
        transactVoid(10, param);
    }
}
