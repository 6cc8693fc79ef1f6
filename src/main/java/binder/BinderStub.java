/*
 * Routes each extra binder transaction from BaseBinder to dispatchTransaction, which subclasses
 * override. handleExtraTransaction is final so that route cannot change, and the default false
 * reports the code as not handled.
 */
package binder;

import android.os.Parcel;
import android.os.RemoteException;

import app.support.BaseBinder;

/**
 * {@link BaseBinder} whose subclasses handle their calls in {@link #dispatchTransaction}.
 */
public abstract class BinderStub extends BaseBinder {
    public BinderStub(String descriptor) {
        super(descriptor);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final boolean handleExtraTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransaction(code, data, reply, flags);
    }
}
