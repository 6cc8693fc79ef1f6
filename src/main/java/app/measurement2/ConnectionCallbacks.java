/*
 * Manages one connection attempt at a time to the measurement service, either by binding an intent
 * or through a MeasurementServiceClient on the main looper. The connecting flag, checked under
 * this object's lock, turns away a second attempt while one is pending. It is cleared on a null
 * binder, a failed bind, a failed connection or a dead service in onConnected3, and otherwise only
 * through setConnecting. Connect and disconnect events do not talk to MeasurementServiceClient2
 * directly; they post ConnectTask or ServiceConnectedRunnable to the config worker.
 */
package app.measurement2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.ConnectionResult;

import app.common.ServiceClient2;

/**
 * Binds the measurement service for MeasurementServiceClient2: Google Play services' through
 * MeasurementServiceClient, or the app's own AppMeasurementService by intent. The connected
 * service is handed to the client on the worker.
 */
public final class ConnectionCallbacks implements ServiceConnection, ServiceClient2.ConnectionListener, ServiceClient2.OnFailureListener {
    public final MeasurementServiceClient2 service;
    /**
     * Kept volatile because setConnecting writes it without taking the lock.
     */
    private volatile boolean connecting;
    /**
     * Only the Google Play services path sets this. stop() reads it once into a local because a
     * callback may null it at the same time.
     */
    private volatile MeasurementServiceClient client;

    public ConnectionCallbacks(MeasurementServiceClient2 service) {
        this.service = service;
    }

    /**
     * Static setter used from outside to set or clear the pending flag; it takes no lock.
     */
    public static void setConnecting(ConnectionCallbacks callbacks, boolean connecting) {
        callbacks.connecting = connecting;
    }

    /**
     * Binds the app's own measurement service.
     */
    public final void connect(Intent intent) {
        service.ensureInitialized();
        Context context = service.appMeasurement.getContext();
        synchronized (this) {
            if (connecting) {
                service.appMeasurement.getStorage().getVerboseLogger().log("Connection attempt already in progress");
                return;
            }
            service.appMeasurement.getStorage().getVerboseLogger().log("Using local app measurement service");
            connecting = true;
            // A false result means no connection callback will arrive. The flag is reset here, or
            // every later connect would be refused as already in progress.
            if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                connecting = false;
                service.appMeasurement.getStorage().getErrorLogger().log("Could not bind to the local measurement service");
            }
        }
    }

    /**
     * Connects to the measurement service of Google Play services.
     */
    public final void connect() {
        service.ensureInitialized();
        Context context = service.appMeasurement.getContext();
        synchronized (this) {
            if (connecting) {
                service.appMeasurement.getStorage().getVerboseLogger().log("Connection attempt already in progress");
                return;
            }
            // A client that is still connecting or already connected is left alone; a disconnected
            // one is replaced.
            if (client != null && (client.isConnectionInProgress() || client.isConnected())) {
                service.appMeasurement.getStorage().getVerboseLogger().log("Already awaiting connection attempt");
                return;
            }
            // Callbacks arrive on the main looper, and this object serves as both the connection
            // listener and the failure listener.
            client = new MeasurementServiceClient(context, Looper.getMainLooper(), this, this);
            service.appMeasurement.getStorage().getVerboseLogger().log("Connecting to remote service");
            connecting = true;
            client.connectToService();
        }
    }

    public final void stop() {
        // Working from a local copy keeps the null check and the disconnect on the same object,
        // even if a callback clears the field in between.
        MeasurementServiceClient current = client;
        if (current != null && (current.isConnected() || current.isConnectionInProgress())) {
            current.disconnect2();
        }
        client = null;
    }

    /**
     * When the binder lives in this process, queryLocalInterface can return the service object
     * itself, which is then used directly. Otherwise calls go through a MeasurementServiceProxy
     * over the binder.
     */
    private static RemoteService asRemoteService(IBinder binder) {
        IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        return local instanceof RemoteService ? (RemoteService) local : new MeasurementServiceProxy(binder);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            if (binder == null) {
                connecting = false;
                service.appMeasurement.getStorage().getErrorLogger().log("Service connected with null binder");
                return;
            }
            service.appMeasurement.getStorage().getVerboseLogger().log("Bound to IMeasurementService interface");
            // The RemoteService is handed over on the worker, not on the thread that delivered
            // this callback.
            service.appMeasurement.getConfig().post(new ConnectTask(this, asRemoteService(binder)));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service.appMeasurement.getStorage().getInfoLogger().log("Service disconnected");
        // The worker receives the name of the component that was lost.
        service.appMeasurement.getConfig().post(new ServiceConnectedRunnable(this, name));
    }

    @Override
    public final void onConnected3(Bundle bundle) {
        synchronized (this) {
            try {
                // If getService throws, the attempt is dropped and both the client and the flag
                // are cleared, so a later connect() can start over.
                RemoteService remote = (RemoteService) client.getService();
                service.appMeasurement.getConfig().post(new ConnectTask(this, remote));
            } catch (DeadObjectException | IllegalStateException e) {
                client = null;
                connecting = false;
            }
        }
    }

    @Override
    public final void onSuspended(int cause) {
        service.appMeasurement.getStorage().getInfoLogger().log("Service connection suspended");
        // A suspension is handled like a disconnect, with the service's component name built from
        // the app's context.
        service.appMeasurement.getConfig().post(new ServiceConnectedRunnable(this,
                new ComponentName(service.appMeasurement.getContext(), "com.google.android.gms.measurement.AppMeasurementService")));
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        service.appMeasurement.getStorage().getWarnLogger().logWithArg("Service connection failed", result);
        synchronized (this) {
            // Clearing both lets the next connect() create a new client instead of returning
            // early.
            connecting = false;
            client = null;
        }
    }
}
