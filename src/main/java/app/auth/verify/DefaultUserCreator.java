/*
 * Rebuilds a DefaultUser from a parcel written by DefaultUser.writeToParcel. It reads the object
 * header to get the end offset, then reads field headers in a loop and dispatches on each field
 * id, 1 to 12, matching the writer's ids; unknown ids are skipped. It then hands every value,
 * possibly null, to DefaultUser's parcel constructor.
 */
package app.auth.verify;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;
import auth.OAuthCredential;
import auth.internal.TokenResponse;

import java.util.ArrayList;

public final class DefaultUserCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults. A null anonymous means
        // isAnonymous works the flag out again on first use.
        TokenResponse cachedTokenState = null;
        DefaultUserInfo defaultUserInfo = null;
        ArrayList<String> providers = null;
        Boolean anonymous = null;
        TimePair timePair = null;
        OAuthCredential oauthCredential = null;
        MultiFactorInfoList multiFactorInfoList = null;
        String firebaseAppName = null;
        String userType = null;
        ArrayList<DefaultUserInfo> userInfos = null;
        String version = null;
        boolean newUser = false;
        // Fields may arrive in any order; the loop stops at the end offset from the object header,
        // not after twelve reads.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            // Each case id and its reader must pair with the id and writer used in
            // DefaultUser.writeToParcel.
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    cachedTokenState = ParcelReader.readParcelable(parcel, readFieldHeader, TokenResponse.CREATOR);
                    break;
                case 2:
                    defaultUserInfo = ParcelReader.readParcelable(parcel, readFieldHeader, DefaultUserInfo.CREATOR);
                    break;
                case 3:
                    firebaseAppName = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 4:
                    userType = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 5:
                    // The list entries and the default info are read separately through
                    // DefaultUserInfo.CREATOR, so the default info comes back as its own object
                    // rather than one of the list entries.
                    userInfos = ParcelReader.readTypedList(parcel, readFieldHeader, DefaultUserInfo.CREATOR);
                    break;
                case 6:
                    providers = ParcelReader.readStringList(parcel, readFieldHeader);
                    break;
                case 7:
                    version = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 8:
                    anonymous = ParcelReader.readBooleanObject(parcel, readFieldHeader);
                    break;
                case 9:
                    timePair = ParcelReader.readParcelable(parcel, readFieldHeader, TimePair.CREATOR);
                    break;
                case 10:
                    newUser = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 11:
                    oauthCredential = ParcelReader.readParcelable(parcel, readFieldHeader, OAuthCredential.CREATOR);
                    break;
                case 12:
                    multiFactorInfoList = ParcelReader.readParcelable(parcel, readFieldHeader, MultiFactorInfoList.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, validateObjectHeader);
        // Argument order follows the parcel constructor's ids 1 to 12.
        return new DefaultUser(cachedTokenState, defaultUserInfo, firebaseAppName, userType, userInfos, providers, version, anonymous, timePair, newUser, oauthCredential, multiFactorInfoList);
    }

    @Override
    public final Object[] newArray(int i) {
        // Array form required by Parcelable.Creator; its elements start null.
        return new DefaultUser[i];
    }
}
