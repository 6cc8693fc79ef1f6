/*
 * Base for one-shot service calls. run() gets the bound service from the client and invokes the
 * subclass's call(). On success it asks the client to schedule an upload. When a reference is
 * given, a thread waiting on it is woken however the call ends.
 */
package app.measurement2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One call to the bound measurement service, run from MeasurementServiceClient2's queue. Without
 * a service it only logs; a reference waited on is always notified.
 */
public abstract class ServiceCall implements Runnable {
    public final MeasurementServiceClient2 client;
    private final String what;
    private final AtomicReference reference;

    protected ServiceCall(MeasurementServiceClient2 client, String what, AtomicReference reference) {
        this.client = client;
        this.what = what;
        this.reference = reference;
    }

    protected abstract void call(RemoteService service) throws RemoteException;

    @Override
    public final void run() {
        if (reference == null) {
            runCall();
            return;
        }
        // The call runs under the reference's lock, so a caller waiting on that lock sees the
        // value set by call() once it is notified. The finally block also notifies after a
        // RemoteException or when no service is connected.
        synchronized (reference) {
            try {
                runCall();
            } finally {
                reference.notify();
            }
        }
    }

    private void runCall() {
        RemoteService service = MeasurementServiceClient2.getService(client);
        if (service == null) {
            client.appMeasurement.getStorage().getErrorLogger().log("Failed to " + what + "; not connected to service");
            return;
        }
        try {
            call(service);
            MeasurementServiceClient2.scheduleUploadStatic(client);
        } catch (RemoteException e) {
            client.appMeasurement.getStorage().getErrorLogger().logWithArg("Failed to " + what, e);
        }
    }
}
