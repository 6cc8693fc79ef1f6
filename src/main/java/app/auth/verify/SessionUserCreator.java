/*
 * Rebuilds a RecaptchaFlow from a parcel, reading field ids 1 to 5 as a phone factor list, a
 * MultiFactorSession, a string, an OAuthCredential and a DefaultUser, each nested object through
 * its own CREATOR. Unknown ids are skipped, absent fields stay null, and the values go to
 * RecaptchaFlow's constructor in id order.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;

import java.util.List;

public final class SessionUserCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        List<PhoneMultiFactorInfo> phoneInfoList = null;
        MultiFactorSession sessionData = null;
        String verificationCode = null;
        OAuthCredential phoneAuthCredential = null;
        DefaultUser defaultFirebaseUser = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    phoneInfoList = ParcelReader.readTypedList(parcel, readFieldHeader, PhoneMultiFactorInfo.CREATOR);
                    break;
                case 2:
                    // The nested session is read by MultiFactorSessionCreator inside this field.
                    sessionData = ParcelReader.readParcelable(parcel, readFieldHeader, MultiFactorSession.CREATOR);
                    break;
                case 3:
                    verificationCode = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 4:
                    phoneAuthCredential = ParcelReader.readParcelable(parcel, readFieldHeader, OAuthCredential.CREATOR);
                    break;
                case 5:
                    // The user is rebuilt by DefaultUserCreator, so its anonymous flag comes from
                    // the parcel as written.
                    defaultFirebaseUser = ParcelReader.readParcelable(parcel, readFieldHeader, DefaultUser.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, validateObjectHeader);
        return new RecaptchaFlow(phoneInfoList, sessionData, verificationCode, phoneAuthCredential, defaultFirebaseUser);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array form for Parcelable.Creator, typed as RecaptchaFlow to match createFromParcel.
        return new RecaptchaFlow[i];
    }
}
