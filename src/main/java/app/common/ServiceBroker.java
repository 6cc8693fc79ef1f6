package app.common;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.BaseBinder;
import app.support.RemoteProxy;

/**
 * The service broker of Google Play services (IGmsServiceBroker): asked for a service, it answers
 * through the callbacks with the service's binder.
 */
public interface ServiceBroker extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";

    void getService(GmsCallbacks callbacks, ConnectionRequest request) throws RemoteException;

    /** The broker side; transaction 46 carries the callbacks and the request. */
    abstract class Stub extends BaseBinder implements ServiceBroker {
        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        public boolean handleExtraTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 46) {
                return false;
            }
            IBinder callbacks = data.readStrongBinder();
            ConnectionRequest request = data.readInt() != 0 ? ConnectionRequest.CREATOR.createFromParcel(data) : null;
            getService(callbacks == null ? null : new CallbackProxy(callbacks), request);
            reply.writeNoException();
            return true;
        }

        /** The client side of a broker in another process. */
        public static final class Proxy extends RemoteProxy implements ServiceBroker {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            @Override
            public void getService(GmsCallbacks callbacks, ConnectionRequest request) throws RemoteException {
                Parcel data = obtainRequestParcel();
                data.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
                if (request != null) {
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                transactVoid(46, data);
            }
        }
    }
}
