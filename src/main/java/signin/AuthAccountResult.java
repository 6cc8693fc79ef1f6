/*
 * Holds the outcome of an account authorization step as a version code, an integer connection
 * result code and an optional Intent. It flattens them into a tagged-field parcel with ids 1 to 3,
 * which AuthAccountResultCreator reads back. As a Result, it reports success only for code 0. The
 * public no-argument constructor yields version 2, code 0 and no intent.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api2.Result;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableSpec;
import nullness.Nullable;

@ParcelableSpec.CreatorSpec(creator = "AuthAccountResultCreator")
public final class AuthAccountResult extends AbstractParcelable implements Result {


    @ParcelableSpec.FieldInfo(id = 1)
    private final int versionCode;

    @ParcelableSpec.FieldSpec(getter = "getConnectionResultCode", id = 2)
    private int connectionResultCode;

    @ParcelableSpec.FieldSpec(getter = "getRawAuthResolutionIntent", id = 3)
    @Nullable
    private Intent authResolutionIntent;

    @ParcelableSpec.Marker
    public AuthAccountResult(@ParcelableSpec.IdField(id = 1) int versionCode,
                             @ParcelableSpec.IdField(id = 2) int connectionResultCode,
                             @ParcelableSpec.IdField(id = 3) @Nullable  Intent authResolutionIntent) {
        this.versionCode = versionCode;
        this.connectionResultCode = connectionResultCode;
        this.authResolutionIntent = authResolutionIntent;
    }

    private AuthAccountResult(int connectionResultCode, @Nullable Intent authResolutionIntent) {
        this(2, 0, null);
    }

    public AuthAccountResult() {
        this(0,null);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader returns a position that finishObjectHeader needs at the end, so every
        // field write must sit between the two calls.
        int pos = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, this.versionCode);
        ParcelWriter.writeInt(out, 2, this.connectionResultCode);
        ParcelWriter.writeParcelable(out, 3, this.authResolutionIntent, flags, false);
        ParcelWriter.finishObjectHeader(out, pos);
    }

    @Override
    public final Status getStatus() {
        // Only code 0 yields Status.RESULT_SUCCESS. Every other code, including negative ones, yields
        // Status.RESULT_CANCELED.
        return this.connectionResultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    /**
     * Points parcel readers at AuthAccountResultCreator, which decodes the layout that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<AuthAccountResult> CREATOR = new AuthAccountResultCreator();
}
