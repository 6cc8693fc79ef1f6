/*
 * Rebuilds a MultiFactorSession from a parcel by reading field headers up to the object's end
 * offset and matching ids 1 to 3 to the token, the pending credential and the phone factor list;
 * unknown ids are skipped and missing fields stay null.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import auth.PhoneMultiFactorInfo;

import java.util.List;

public final class MultiFactorSessionCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        List<PhoneMultiFactorInfo> phoneInfoList = null;
        String idToken = null;
        String pendingCredential = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    idToken = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 2:
                    pendingCredential = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 3:
                    // Each phone factor is rebuilt through PhoneMultiFactorInfo.CREATOR.
                    phoneInfoList = ParcelReader.readTypedList(parcel, readFieldHeader, PhoneMultiFactorInfo.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, validateObjectHeader);
        // Goes through the public constructor, so a parcel holding both a token and a credential
        // yields a session with both.
        return new MultiFactorSession(idToken, pendingCredential, phoneInfoList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MultiFactorSession[i];
    }
}
