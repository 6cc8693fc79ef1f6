/*
 * Carries the result of resolving an account between processes. The constructor stores five
 * values, the getters expose four of them, and writeToParcel writes all five under fixed ids
 * between an object header start and finish. The account accessor is kept as a raw binder and is
 * only turned into an interface when asked for.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import api.ConnectionResult;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * The account a sign-in resolved: an account accessor binder and the outcome. Parcelled as field
 * 1 version, 2 accessor, 3 connection result, 4 save default account, 5 pending save.
 */
public final class ResolveAccountResponse extends AbstractParcelable {
    /**
     * Android finds a Parcelable's reader through this static field named CREATOR.
     */
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ServiceRequestCreator();

    private final int versionCode;
    private final IBinder accountAccessor;
    private final ConnectionResult connectionResult;
    private final boolean saveDefaultAccount;
    private final boolean pendingSaveDefault;

    public ResolveAccountResponse(int versionCode, IBinder accountAccessor, ConnectionResult connectionResult,
            boolean saveDefaultAccount, boolean pendingSaveDefault) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.pendingSaveDefault = pendingSaveDefault;
    }

    public AccountAccessor2 getAccountAccessor() {
        // Converts on every call; the raw binder, not the interface, is what gets parcelled.
        return AccountAccessor2.AccountAccessorStub.asInterface(accountAccessor);
    }

    public ConnectionResult getConnectionResult() {
        return connectionResult;
    }

    public boolean isSaveDefaultAccount() {
        return saveDefaultAccount;
    }

    public boolean isPendingSaveDefault() {
        return pendingSaveDefault;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position goes to finishObjectHeader, which runs after the last field so the
        // header can cover all five of them.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeStrongBinder(out, 2, accountAccessor, false);
        ParcelWriter.writeParcelable(out, 3, connectionResult, flags, false);
        ParcelWriter.writeBoolean(out, 4, saveDefaultAccount);
        ParcelWriter.writeBoolean(out, 5, pendingSaveDefault);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
