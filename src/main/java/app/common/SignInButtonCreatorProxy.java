/*
 * Client-side binder proxy for a remote sign-in button creator. Both methods write the wrapped
 * context first and then their arguments, and each sends one transaction, code 1 or 2. Each then
 * turns the strong binder in the reply back into an ObjectWrapper and recycles the reply
 * afterwards.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;
import app.support.RemoteParcels;
import app.support.RemoteProxy;

public final class SignInButtonCreatorProxy extends RemoteProxy implements ResolutionApi {
    public SignInButtonCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    @Override
    public final ObjectWrapper fetchResolution(ObjectWrapper context, int buttonSize, int colorScheme) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        RemoteParcels.writeInterface(request, context);
        // The two ints follow the context in a fixed order, and the receiving side must read them
        // in that same order.
        request.writeInt(buttonSize);
        request.writeInt(colorScheme);
        Parcel reply = this.transactAndRead(1, request);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final ObjectWrapper resolve(ObjectWrapper context, SignInButtonOptions options) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        RemoteParcels.writeInterface(request, context);
        // The options object is written through the parcelable helper after the context, matching
        // the order the remote side reads.
        RemoteParcels.writeParcelable(request, options);
        Parcel reply = this.transactAndRead(2, request);
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
