/*
 * Packs an account request for another process. This class only writes; reading is left to
 * CREATOR. Each field goes out under the id listed in the class comment, inside one object header.
 */
package app.common;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * An account request: field 1 version, 2 callback binder, 3 scopes, 4 service id, 5 API version,
 * 6 account.
 */
public final class ServiceRequest extends AbstractParcelable {
    /**
     * The reader Android looks up by the name CREATOR; it has to read ids 1 to 6 as they are
     * written below.
     */
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ConnectionRequestCreator();

    private final int version;
    private final IBinder callbackBinder;
    private final Scope[] scopes;
    /**
     * Boxed so either may be null; they go out through writeIntegerObject rather than writeInt.
     */
    private final Integer serviceId;
    private final Integer apiVersion;
    private final Account account;

    public ServiceRequest(int version, IBinder callbackBinder, Scope[] scopes, Integer serviceId, Integer apiVersion, Account account) {
        this.version = version;
        this.callbackBinder = callbackBinder;
        // The array is kept by reference, so a caller who changes it before writeToParcel changes
        // what is written.
        this.scopes = scopes;
        this.serviceId = serviceId;
        this.apiVersion = apiVersion;
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, version);
        ParcelWriter.writeStrongBinder(out, 2, callbackBinder, false);
        ParcelWriter.writeParcelableArray(out, 3, scopes, flags, false);
        ParcelWriter.writeIntegerObject(out, 4, serviceId, false);
        ParcelWriter.writeIntegerObject(out, 5, apiVersion, false);
        ParcelWriter.writeParcelable(out, 6, account, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
