/*
 * Binder stub that unmarshals transactions for the event handler proxy descriptor and forwards
 * them to the abstract EventHandler methods.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.support.ParcelHelper;

public abstract class EventHandlerStub extends BinderBase implements EventHandler {
    public EventHandlerStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads two strings, a typed Bundle and a long, in that order, and passes them to
        // onEvent. Code 2 writes id() back as an int. Any other code returns false, which leaves
        // the transaction unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int eventCount = id();
            // The no-exception status must be written before the payload, because the caller reads
            // the status first.
            reply.writeNoException();
            reply.writeInt(eventCount);
        } else {
            onEvent(data.readString(), data.readString(), ParcelHelper.readTypedObject(data, Bundle.CREATOR), data.readLong());
            reply.writeNoException();
        }
        return true;
    }
}
