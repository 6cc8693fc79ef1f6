/*
 * Rebuilds a UserAccountRecord from a parcel in the field-id format. The object header gives the
 * end position, and each field header carries an id from 1 to 12 that picks which local to fill;
 * fields with other ids are skipped. Ten of the values go to the constructor, and the new-user
 * flag and the OAuth credential are applied afterwards through setters.
 */
package auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.SafeParcelReader;
import auth.OAuthCredential;
import auth.PhoneMultiFactorInfo;

/** Reads a UserAccountRecord back from a parcel. */
public final class UserAccountRecordCreator implements Parcelable.Creator<UserAccountRecord> {
    @Override
    public final UserAccountRecord createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String uid = null, email = null, displayName = null, photoUrl = null, phoneNumber = null;
        boolean emailVerified = false, newUser = false;
        List<ProviderUserInfo> providers = null;
        List<PhoneMultiFactorInfo> factors = null;
        // Each local starts at null, false or 0 and keeps that value when the parcel has no field
        // with its id.
        long created = 0, lastSignIn = 0;
        OAuthCredential credential = null;
        // Reading stops at the end position taken from this object's header, not at the end of the
        // parcel.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: uid = SafeParcelReader.createString(parcel, header); break;
                case 2: email = SafeParcelReader.createString(parcel, header); break;
                case 3: emailVerified = SafeParcelReader.readBoolean(parcel, header); break;
                case 4: displayName = SafeParcelReader.createString(parcel, header); break;
                case 5: photoUrl = SafeParcelReader.createString(parcel, header); break;
                case 6: phoneNumber = SafeParcelReader.createString(parcel, header); break;
                case 7: providers = SafeParcelReader.createTypedList(parcel, header, ProviderUserInfo.CREATOR); break;
                case 8: created = SafeParcelReader.readLong(parcel, header); break;
                case 9: lastSignIn = SafeParcelReader.readLong(parcel, header); break;
                case 10: factors = SafeParcelReader.createTypedList(parcel, header, PhoneMultiFactorInfo.CREATOR); break;
                case 11: newUser = SafeParcelReader.readBoolean(parcel, header); break;
                case 12: credential = SafeParcelReader.createParcelable(parcel, header, OAuthCredential.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        UserAccountRecord record = new UserAccountRecord(uid, email, emailVerified, displayName, photoUrl, phoneNumber,
                providers, created, lastSignIn, factors);
        // newUser and credential are not constructor arguments, so they are set on the built
        // record; with no field 11 or 12 they are set to false and null.
        record.setNewUser(newUser);
        record.setCredentialInfo(credential);
        return record;
    }

    @Override
    public final UserAccountRecord[] newArray(int size) {
        return new UserAccountRecord[size];
    }
}
