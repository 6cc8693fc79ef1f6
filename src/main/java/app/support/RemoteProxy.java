package app.support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * The returned parcel starts with the interface token. Pass it to one of the transact methods,
     * which recycle it.
     */
    public final Parcel obtainRequestParcel() {
        Parcel data = Parcel.obtain();
        // The token must come first so the receiving side's enforceInterface check matches.
        data.writeInterfaceToken(descriptor);

        return data;
    }

    /**
     * Submits the transaction and reads reply parcel from the transaction to the caller. The data parcel
     * is recycled as it will be no longer required.
     *
     * @param transactionCode transaction code
     * @param data            data parcel with bundled parameters
     */
    public final Parcel transactAndRead(int transactionCode, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {

            // submit and read reply
            remote.transact(transactionCode, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {

            // handle error
            reply.recycle();
            // On a failure the reply is recycled here. On success, ownership passes to the
            // caller instead.
            throw e;
        } finally {

            // dispose
            data.recycle();
        }

        // The caller owns this reply and must recycle it after reading.
        return reply;
    }

    /**
     * Submits the transaction and checks the reply for an exception; the reply is not returned.
     * The data parcel is recycled as it will be no longer required.
     *
     * @param transactionCode transaction code
     * @param data            data parcel with bundled parameters
     */
    public final void transactVoid(int transactionCode, Parcel data)
            throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {

            // submit and read reply
            remote.transact(transactionCode, data, reply, 0);
            reply.readException();
        } finally {

            // dispose
            data.recycle();
            // Nothing is returned from the reply, so it is recycled on every path along with the
            // data.
            reply.recycle();
        }
    }

    /**
     * Submits a one-way transaction without reply parcel. The data parcel is recycled as it will be
     * no longer required.
     *
     * @param transactionCode transaction code
     * @param data            data parcel with bundled parameters
     */
    public final void transactOneway(int transactionCode, Parcel data)
            throws RemoteException {
        try {
            // With FLAG_ONEWAY the reply must be null, and the call returns without waiting for
            // the remote to run.
            remote.transact(transactionCode,
                    data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    private final IBinder remote;

    private final String descriptor;
}
