package api.internal;

import android.os.RemoteException;

import api2.Api;
import tasks.Callback;

/**
 * The register half of a listener registration.
 */
public final class Registration {
    private Registration() {
    }

    /** Holds the remote call that registers the listener with the client. */
    public static final class Dispatcher {
        private final Call call;

        public Dispatcher(Call call) {
            this.call = call;
        }

        public static Call unwrap(Dispatcher dispatcher) {
            return dispatcher.call;
        }

        /** Registers with the client and completes the callback. */
        public interface Call {
            void dispatch(Api.AnyClient client, Callback<Void> callback) throws RemoteException;
        }
    }
}
