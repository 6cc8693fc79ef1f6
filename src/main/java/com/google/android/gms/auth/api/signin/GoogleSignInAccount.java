/*
 * Carries a Google account's version code, id and email across a parcel. writeToParcel writes
 * fields 1, 2 and 4, and CREATOR reads them back by id in any order. Field 3 is neither written
 * nor read, so a field 3 in an incoming parcel is skipped.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;
import app.parcel.SafeParcelReader;

/**
 * A signed-in Google account as the sign-in service hands it over: field 1 version, 2 id, 4
 * email.
 */
public final class GoogleSignInAccount extends AbstractParcelable {
    private final int versionCode;
    private final String id;
    private final String email;

    public GoogleSignInAccount(int versionCode, String id, String email) {
        this.versionCode = versionCode;
        this.id = id;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position from beginObjectHeader must reach finishObjectHeader after the last
        // field is written.
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeString(out, 2, id, false);
        ParcelWriter.writeString(out, 4, email, false);
        ParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Missing fields keep these values: a parcel holding only field 4 gives version 0 and
            // a null id.
            int versionCode = 0;
            String id = null;
            String email = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        id = SafeParcelReader.createString(parcel, header);
                        break;
                    case 4:
                        email = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        // Unknown ids are skipped rather than failing the read, so parcels
                        // carrying extra fields still load.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new GoogleSignInAccount(versionCode, id, email);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
