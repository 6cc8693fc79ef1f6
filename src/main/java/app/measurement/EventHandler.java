package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The event handler the measurement service calls back: an event listener or the interceptor.
 */
public interface EventHandler extends IInterface {
    void onEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

    /**
     * Identifies the handler, so that the service can match a handler registered twice.
     */
    int id() throws RemoteException;
}
