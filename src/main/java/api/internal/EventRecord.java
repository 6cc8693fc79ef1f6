package api.internal;

import android.os.RemoteException;

import api2.Api;
import tasks.Callback;

/**
 * The unregister half of a listener registration.
 */
public final class EventRecord {
    private EventRecord() {
    }

    /** Holds the remote call that unregisters the listener from the client. */
    public static final class Listener {
        private final Call call;

        public Listener(Call call) {
            this.call = call;
        }

        public static Call unwrap(Listener listener) {
            return listener.call;
        }

        /** Unregisters from the client; the callback tells whether it was registered. */
        public interface Call {
            void register(Api.AnyClient client, Callback<Boolean> callback) throws RemoteException;
        }
    }
}
