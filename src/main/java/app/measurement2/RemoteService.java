/*
 * Declares the binder interface through which the client reaches the measurement service. Every
 * method can throw RemoteException, which ServiceCall catches and logs for its subclasses. The
 * calls cover events, user properties, conditional user properties, session start and end, app
 * registration and data reset, and most of them identify the app through AppMetadata.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * The measurement service's calls (IMeasurementService): MeasurementServiceProxy sends them and
 * MeasurementServiceStub receives them.
 */
public interface RemoteService extends IInterface {
    void logEvent(ConnectionInfo event, AppMetadata metadata) throws RemoteException;

    void setUserProperty(UserAttributeParcel property, AppMetadata metadata) throws RemoteException;

    void registerApp(AppMetadata metadata) throws RemoteException;

    void unregisterListener(ConnectionInfo event, String appId, String origin) throws RemoteException;

    void resetData(AppMetadata metadata) throws RemoteException;

    /**
     * Returns all properties for the metadata's app; GetAllUserPropertiesTask stores the list as
     * it is returned.
     */
    List<UserAttributeParcel> getUserProperties(AppMetadata metadata, boolean includeInternal) throws RemoteException;

    byte[] getSerializedEvent(ConnectionInfo event, String appId) throws RemoteException;

    void recordAction(long id, String name, String screenClass, String appId) throws RemoteException;

    String getAppInstanceId(AppMetadata metadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserPropertyParcel property, AppMetadata metadata) throws RemoteException;

    void clearConditionalUserProperty(ConditionalUserPropertyParcel property) throws RemoteException;

    /**
     * Name-based lookup paired with getUserPropertiesFor: the tasks pick this one when no appId is
     * given and pass metadata instead.
     */
    List<UserAttributeParcel> getUserPropertiesByName(String origin, String name, boolean includeInternal, AppMetadata metadata) throws RemoteException;

    List<UserAttributeParcel> getUserPropertiesFor(String appId, String origin, String name, boolean includeInternal) throws RemoteException;

    /**
     * Same split as the user-property lookups: this one is used without an appId, and
     * queryConditionalProperties is used with one.
     */
    List<ConditionalUserPropertyParcel> queryConditionalPropertiesFor(String origin, String name, AppMetadata metadata) throws RemoteException;

    List<ConditionalUserPropertyParcel> queryConditionalProperties(String appId, String origin, String name) throws RemoteException;

    void beginSession(AppMetadata metadata) throws RemoteException;

    void setDefaultEventParams(Bundle params, AppMetadata metadata) throws RemoteException;

    void endSession(AppMetadata metadata) throws RemoteException;
}
