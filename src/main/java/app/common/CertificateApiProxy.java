/*
 * Client-side binder proxy for a remote certificate-check interface, registered under the
 * descriptor string passed to its base. verifyCertificate marshals a query and a wrapped package
 * manager into a request parcel, sends transaction 5 and reads back a single boolean.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import api.GoogleCertificatesQuery;
import app.lifecycle.ObjectWrapper;
import binder.BinderProxy;
import binder.ParcelHelper;

public final class CertificateApiProxy extends BinderProxy implements GoogleCertificatesApi {
    public CertificateApiProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean verifyCertificate(GoogleCertificatesQuery query, ObjectWrapper packageManagerWrapper) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        ParcelHelper.writeParcelable(request, query);
        // Write order must match the order the remote side reads the parcel; swapping these two
        // calls would misalign the request.
        ParcelHelper.writeInterface(request, packageManagerWrapper);
        Parcel reply = this.transactAndRead(5, request);
        boolean result = ParcelHelper.readBoolean(reply);
        // The reply is recycled only after the boolean has been read from it.
        reply.recycle();
        return result;
    }
}
