/*
 * Routes each extra binder transaction from BaseBinder to handleTransaction, which subclasses
 * override. handleExtraTransaction is final so that route cannot change, and the default false
 * reports the code as not handled.
 */
package binder;

import android.os.Parcel;
import android.os.RemoteException;

import app.support.BaseBinder;

/**
 * {@link BaseBinder} whose subclasses handle their calls in {@link #handleTransaction}.
 */
public abstract class StubBase extends BaseBinder {
    public StubBase(String descriptor) {
        super(descriptor);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final boolean handleExtraTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }
}
